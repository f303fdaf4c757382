package com.telrator.ui.common.command;

import java.util.List;

/**
 * The action to be implemented when a command is executed.
 */
public interface InvokableAction
{
	/**
	 * Validates that the given args are valid.
	 * @param command   The command being invoked.
	 * @param argValues The arg values converted according to the command instructions.
	 * @return true iff argValues can be validated by this action to produce a consistent command.
	 */
	boolean validateArguments(Command command, List <Object> argValues);
	
	/**
	 * Executes an invokable action, having already validated the argValues.
	 * Validation is done in the InvokableCommand before this is invoked.
	 *
	 * @param command   The command being invoked.
	 * @param argValues The validated arg values.
	 */
	void invoke(Command command, List <Object> argValues);
}
