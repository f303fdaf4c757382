package com.telrator.ui.common.action;

/**
 * This interface should be marked any class that can be moved by the Move action.  The
 * object should expect to be told its new position by the <code>move</code> method.
 */
public interface Movable {

public boolean mayMove();
	
	/** @return true if movable to the new parent, false otherwise */
	public boolean mayMove(Object newParent);
	
	public void move(Object newParent);
	
}
