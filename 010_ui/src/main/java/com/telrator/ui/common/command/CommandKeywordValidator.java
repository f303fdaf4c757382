/*
 * Accepts an arg only if it equals the command's keyword at that index.
 */
package com.telrator.ui.common.command;

public class CommandKeywordValidator implements CommandArgValidator <String>
{
	public String validate(Command command, int argIndex, String arg)
	{
		assert arg != null;

		if (arg.equals(command.getArgKeyword(argIndex)))
			return arg;
		return null;
	}
}
