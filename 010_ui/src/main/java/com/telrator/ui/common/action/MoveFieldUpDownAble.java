/*
 * Contract for fields reordered up or down, each direction with its own permission check.
 */
package com.telrator.ui.common.action;

public interface MoveFieldUpDownAble {

	public void moveUp();
	public void moveDown();
	public boolean mayMoveUp();
	public boolean mayMoveDown();
}
