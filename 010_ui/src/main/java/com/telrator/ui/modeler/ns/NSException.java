/*
 * Checked exception that carries only a message.
 */
package com.telrator.ui.modeler.ns;

public class NSException extends Exception {
	public NSException(String message) {
		super(message);
	}
}
