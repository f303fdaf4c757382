/*
 * Contract for objects moved in and out, with a permission check for each direction.
 */
package com.telrator.ui.common.action;

public interface MoveFieldInOutAble {

	void moveIn();
	void moveOut();
	boolean mayMoveIn();
	boolean mayMoveOut();
}
