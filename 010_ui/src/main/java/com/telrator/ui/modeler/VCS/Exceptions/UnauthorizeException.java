/*
 * Checked exception with an optional message and cause, adding nothing beyond what Exception
 * itself stores.
 */
package com.telrator.ui.modeler.VCS.Exceptions;

public class UnauthorizeException extends Exception {

	public UnauthorizeException(){
		
	}

	public UnauthorizeException(String errorMsg){
		super(errorMsg);
	}
	
	public UnauthorizeException(String errorMsg, Exception e) {
		super(errorMsg, e);
	}
}
