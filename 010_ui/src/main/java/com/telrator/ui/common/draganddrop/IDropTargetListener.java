package com.telrator.ui.common.draganddrop;

import java.awt.Component;
import java.awt.Point;

/**
 * The IDropTargetListener interface is for receiving notification about a drag
 * event.
 * @see MDropTarget
 */
public interface IDropTargetListener {

	/**
	* Checks to see whether the sourceObject can be dropped on the given location
	* of the targetObject.
	*
	* @param targetObject	the targetObject component object that is going to be accepting drop.
	* @param location		the location in current View's coordinate
	* @return			true if the sourceObject can be dropped on this object;
	*					false if it's not.
	*/
	public boolean okToDrop(Component targetObject, Point location);

	/**
	* Accepts the object being dragged and links the soure and target.
	* @param targetObject	the targetObject component object that is going to be accepting drop.
	* @param location		the location in current View's coordinate
	* @param sourceObject	the object that is dragged
	*/
	public void accept(Component targetObject, Point location, Object sourceObject);

}
