/*
 * Event carrying the function string a FunctionDialog built, with the dialog as its source and an
 * ID of -1.
 */
package com.telrator.ui.modeler.dialog.function;

import java.awt.AWTEvent;

public class FunctionDialogEvent extends AWTEvent {

	private String funcString;
	
	public FunctionDialogEvent(Object source, String funcString) {
		super(source, -1);
		this.funcString = funcString;
	}
	
	public String getFuncString() {
		return funcString;
	}
}
