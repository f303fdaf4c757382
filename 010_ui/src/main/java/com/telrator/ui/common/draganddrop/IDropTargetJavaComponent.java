package com.telrator.ui.common.draganddrop;

import java.awt.datatransfer.DataFlavor;

/**
 * Each drop target must implement this interface.
 */
public interface IDropTargetJavaComponent {

	/**
	* @return the DataFlavor that describes the object can take.
	*/
	public DataFlavor getDataFlavor();

}
