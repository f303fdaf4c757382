package com.telrator.ui.common.command;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class CommandManager
{
	TreeSet <Command> commands = new TreeSet <Command> ();
	Map <String, CommandArgValidator> validators = new HashMap <String, CommandArgValidator> ();
	CommandKeywordValidator keywordValidator = new CommandKeywordValidator();

	public CommandManager()
	{
		// Keyword arg types are looked up under the null key, so this registration must stay for
		// any keyword to validate.
		registerArgValidator(null, keywordValidator);
	}

	public void registerCommand(Command command)
	{
		commands.add(command);
	}

	// Returns 0 or more parsed commands.
	// The string is tokenized first, merging quoted sections, then the args are
	// matched left to right against the arg types of each command.
	public TreeSet <InvokableCommand> parseCommand(String text)
	{
		assert text != null;

		// Tokenizes this command bar, merging quoted sections together.
		String[] args = text.trim().split("\\s+");
		List <String> mergedArgs = mergeQuotedParts(args);

		// Iterate the commands.  Prune those that don't match.
		// Remember matching args for later instantiation of InvokableCommand.
		TreeSet <Command> possibleCommands = new TreeSet <Command> (commands);
		Map <Command, List <Object>> commandArgValueMap = new HashMap <Command, List <Object>> ();
		for (int i = 0; i < mergedArgs.size(); ++i)
		{
			String arg = mergedArgs.get(i);
			Iterator <Command> iter = possibleCommands.iterator();
			while (iter.hasNext())
			{
				Command possibleCommand = iter.next();
				// Every command left is checked at every index; one with fewer arg types than the
				// sentence gets a null type here and is dropped.
				Object argValue = validate(possibleCommand, i, arg);
				if (argValue == null)
				{
					iter.remove();
					// Keeps the value map in step with the set, so only surviving commands have
					// values.
					commandArgValueMap.remove(possibleCommand);
				}
				else
				{
					List <Object> argValues = commandArgValueMap.get(possibleCommand);
					if (argValues == null)
					{
						argValues = new ArrayList <Object> ();
						commandArgValueMap.put(possibleCommand, argValues);
					}
					argValues.add(argValue);
				}
			}
		}

		// Create the list of commands.  The last stage is figuring out which are invokable.
		// InvokableCommand is not Comparable, so they are ordered by their commands.
		TreeSet <InvokableCommand> invokableCommands = new TreeSet <InvokableCommand> (new Comparator <InvokableCommand> ()
		{
			public int compare(InvokableCommand first, InvokableCommand second)
			{
				return first.getCommand().compareTo(second.getCommand());
			}
		});
		// Each survivor matched every token, so its value list is non-null and has one entry per
		// token.
		for (Command possibleCommand : possibleCommands)
		{
			List <Object> argValues = commandArgValueMap.get(possibleCommand);
			InvokableCommand invokableCommand = new InvokableCommand(possibleCommand, argValues);
			invokableCommands.add(invokableCommand);
		}
		return invokableCommands;
	}

	private List <String> mergeQuotedParts(String[] args)
	{
		List <String> mergedArgs = new ArrayList <String> ();
		boolean inQuote = false;
		StringBuilder mergedArg = null;
		for (String arg : args)
		{
			if (inQuote)
			{
				mergedArg.append(" ");
				mergedArg.append(arg);
				// A closing quote inside a later token ends the part only at a token end; an
				// unclosed quote drops the merged part, since it is never added.
				if (arg.endsWith("\""))
				{
					mergedArg.deleteCharAt(mergedArg.length() - 1);
					mergedArgs.add(mergedArg.toString());
					mergedArg = null;
					inQuote = false;
				}
			}
			else if (arg.startsWith("\""))
			{
				inQuote = true;
				mergedArg = new StringBuilder();
				mergedArg.append(arg);
				mergedArg.delete(0, 1);
				// A quoted part made of a single token is closed right away.
				if (arg.length() > 1 && arg.endsWith("\""))
				{
					mergedArg.deleteCharAt(mergedArg.length() - 1);
					mergedArgs.add(mergedArg.toString());
					mergedArg = null;
					inQuote = false;
				}
			}
			else
				mergedArgs.add(arg);
		}
		return mergedArgs;
	}
	
	public void registerArgValidator(String type, CommandArgValidator validator)
	{
		validators.put(type, validator);
	}
	
	private Object validate(Command command, int argIndex, String arg)
	{
		String argType = command.getArgType(argIndex);
		if (argType == null)
			return null;
		
		if (Command.isKeyword(argType))
			argType = null;
		CommandArgValidator validator = validators.get(argType);
		if (validator == null)
			throw new IllegalStateException("No validator registered for " + argType);
		return validator.validate(command, argIndex, arg);
	}

	public Command getCommand(String commandName)
	{
		for (Command command : commands)
		{
			// Assumes every command's first arg type is a keyword; a "<type>" name here would
			// throw on null.
			if (command.getArgKeyword(0).equals(commandName))
				return command;
		}
		return null;
	}
}
