package com.telrator.ui.common.draganddrop;

import java.awt.Component;

/**
 * Each DropTarget should implement this interface.
 */
public interface IDropTarget {

	/**
	* @return the Java component object that is going to be the DnD target.
	*/
	public Component getJavaComponent();

}
