/*
 * Checked exception type that carries an optional message and cause, and adds nothing beyond
 * Exception.
 */
package com.telrator.ui.modeler.VCS.Exceptions;

public class AttachFolderExistInVcsException extends Exception {

	public AttachFolderExistInVcsException(){
		
	}

	public AttachFolderExistInVcsException(String errorMsg){
		super(errorMsg);
	}
	
	public AttachFolderExistInVcsException(String errorMsg, Exception e) {
		super(errorMsg, e);
	}
}
