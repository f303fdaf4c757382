/*
 * Callback that FunctionDialog invokes with the built function string each time OK succeeds.
 */
package com.telrator.ui.modeler.dialog.function;

public interface FunctionDialogListener {
	public void FunctionCreated(FunctionDialogEvent event);
}
