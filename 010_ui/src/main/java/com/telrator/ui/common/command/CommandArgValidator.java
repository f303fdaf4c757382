/*
 * Checks one arg against a command's arg type; null rejects the match.
 */
package com.telrator.ui.common.command;

public interface CommandArgValidator <T>
{
	T validate(Command command, int argIndex, String arg);
}
