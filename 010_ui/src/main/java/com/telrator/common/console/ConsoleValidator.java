package com.telrator.common.console;

import java.util.Map;

/**
 * Decides whether a console action is enabled for the selected rows. Consoles name their
 * validators by class; a validator needs a public constructor without arguments.
 */
public abstract class ConsoleValidator {

	/**
	 * @param rows               the selected rows by key
	 * @param modelRuleProcessor what the action belongs to (its record element)
	 */
	public abstract boolean validate(Map<String, Object> rows, Object modelRuleProcessor);
}
