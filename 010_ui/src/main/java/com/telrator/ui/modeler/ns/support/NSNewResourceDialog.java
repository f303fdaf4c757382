/*
 * Contract for the dialog that asks for a new resource's name, folder and type.
 */
package com.telrator.ui.modeler.ns.support;

import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JCheckBox;

public interface NSNewResourceDialog {
	
	/**
	 * Interface fields are static, so every dialog shares this one checkbox.
	 */
	public static final JCheckBox inheritCheckbox = new JCheckBox(Utility.getResourceString("NewResourceDialog.inherit"));
	public		  void 			show();
	public		  boolean		isOk();
	public 		  String		getNewResourceName(); //e.g. Documents
	public 		  String		getSelectedPathToRemember(); //e.g. /repository/documents
	public 		  String		getNewResourceType(); //e.g. document
}
