package com.telrator.ui.common.command;

import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.autocomplete.AutoCompleteParser;
import com.telrator.common.autocomplete.AutoCompleteWordParser;
import com.telrator.common.autocomplete.TextWithPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;

public class CommandMatcher extends AutoCompleteMatcher <String>
{
	private static final String DELIMITER = " ";
	private AutoCompleteWordParser parser = new AutoCompleteWordParser(DELIMITER, false);
	private CommandManager manager;
	/**
	 * Keyed by the full arg type text, e.g. "<table>", as returned by Command.getArgType.
	 */
	Map <String, AutoCompleteMatcher <String>> argumentTypeMatchers = new HashMap <String, AutoCompleteMatcher <String>> ();

	public CommandMatcher(CommandManager manager)
	{
		this.manager = manager;
	}
	
	/**
	 * The CommandMatcher allows additional tokens that are argument types to be
	 * registered with a validator (irrelevant here).  But, there are also
	 * matchers registered with an argument type, for matching the
	 * actual thing in an autocomplete dropdown.  This method registers the latter.
	 * @param type
	 * @param matcher
	 */
	public void registerArgumentTypeMatcher(@NotNull String type, @NotNull AutoCompleteMatcher <String> matcher)
	{
		argumentTypeMatchers.put(type, matcher);
	}

	@Override
	public AutoCompleteParser getParser()
	{
		return parser;
	}

	@Override
	public List <String> getPossibilities(String fullText, TextWithPosition word)
	{
		List <String> possibilities;
		// Word 0 is the command name; later words are completed by the matcher of that position's
		// arg type.
		if (word.getWordNumber() == 0)
			possibilities = getCommandPossibilities(word.getText());
		else
			possibilities = getCommandArgumentPossibilities(fullText, word);
		Collections.sort(possibilities);
		return possibilities;
	}
	
	private List <String> getCommandPossibilities(String partialCommandName)
	{
		List <String> commandNames = new ArrayList <String> ();
		for (Command command : manager.commands)
		{
			String name = command.getArgKeyword(0);
			if (name.startsWith(partialCommandName))
				commandNames.add(name + " ");
		}
		return commandNames;
	}
	
	private List <String> getCommandArgumentPossibilities(String fullText, TextWithPosition word)
	{
		// Word numbers above 0 imply a delimiter is present, so index is not -1 here.
		int index = fullText.indexOf(DELIMITER);
		String commandName = fullText.substring(0, index);
		Command command = manager.getCommand(commandName);
		if (command == null)
			return Collections.emptyList();
		
		String type = command.getArgType(word.getWordNumber());
		AutoCompleteMatcher <String> argMatcher = argumentTypeMatchers.get(type);
		if (argMatcher == null)
			return Collections.emptyList();
		
		// Pretending to match the prefixed thing to the whole word.
		TextWithPosition textWithPosition = argMatcher.getTextWithPosition(word.getText(), word.getText().length());
		if (textWithPosition == null)
			return Collections.emptyList();
		
		List <String> possibilities = argMatcher.getPossibilities(word.getText(), textWithPosition);
		return possibilities;
	}

	/**
	 * Returns the actual thing to replace on autocomplete.  Mostly the entire word,
	 * but watch out for command arguments that must potentially be nested substrings.
	 * @param fullText
	 * @param pos
	 */
	@Override
	public TextWithPosition getActualWordToReplace(String fullText, int pos)
	{
		TextWithPosition fullWord = getTextWithPosition(fullText, pos);
		if (fullWord == null || fullWord.getWordNumber() == 0)
			return fullWord;
		
		int index = fullText.indexOf(DELIMITER);
		String commandName = fullText.substring(0, index);
		Command command = manager.getCommand(commandName);
		if (command == null)
			return fullWord;
		
		String type = command.getArgType(fullWord.getWordNumber());
		AutoCompleteMatcher <String> argMatcher = argumentTypeMatchers.get(type);
		if (argMatcher == null)
			return fullWord;
		TextWithPosition argWord = argMatcher.getTextWithPosition(fullWord.getText(), fullWord.getText().length());
		if (argWord == null)
			return fullWord;
		
		// If we get this far, we have a word and a sub-word.  Return the sub-word.
		fullWord = new TextWithPosition(fullWord.getWordNumber(), fullWord.getWordStart() + argWord.getWordStart(), argWord.getText());
		return fullWord;
	}

	@Override
	public List <KeyStroke> getAlternateAcceptKeyStrokes()
	{
		// No extra keys accept a completion.
		return null;
	}

	@Override
	public String toPossibilityString(String possibility)
	{
		return possibility;
	}
}
