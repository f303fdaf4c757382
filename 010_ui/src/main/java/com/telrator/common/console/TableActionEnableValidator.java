package com.telrator.common.console;

import java.util.Map;

/**
 * Enables an action on the selected rows of a console table. The decision is the delegate's, which the program sets; without one the action is enabled.
 */
public class TableActionEnableValidator extends ConsoleValidator {

	/**
	 * One delegate is shared by every instance, because consoles create validators by class.
	 */
	private static ConsoleValidator delegate;

	public static void setDelegate(ConsoleValidator validator) {
		delegate = validator;
	}

	public boolean validate(Map<String, Object> rows, Object modelRuleProcessor) {
		// With no delegate set, the action is enabled for any selection.
		return delegate == null || delegate.validate(rows, modelRuleProcessor);
	}
}
