package com.telrator.ui.common.command;

import java.util.List;

/**
 * An invokable command is a Command with argument values filled in,
 * corresponding to matched argument types.
 *
 * An invokable command represents a singular instance of the original
 * command that can potentially be executed.
 */
public class InvokableCommand
{
	private Command command;
	private List <Object> argValues;    // List of the validated values of all args, in the order they were submitted.

	public InvokableCommand(Command command, List <Object> argValues)
	{
		this.command = command;
		this.argValues = argValues;
	}

	public Command getCommand()
	{
		return command;
	}

	public List <Object> getArgValues()
	{
		return argValues;
	}

	/**
	 * Returns false, without calling the action, when the command has no action, the wrong arg
	 * count, or args the action rejects.
	 */
	public boolean invoke()
	{
		if (isInvokable())
		{
			command.getAction().invoke(command, argValues);
			return true;
		}
		return false;
	}
	
	public boolean isInvokable()
	{
		if (command.getAction() == null)
			return false;
		// Checked before the action's own validation, so the action always sees exactly one value
		// per arg type.
		if (!command.isArgCountSufficient(argValues.size()))
			return false;
		return command.getAction().validateArguments(command, argValues);
	}
}
