/*
 * Callback that is told when the user has changed.
 */
package com.telrator.ui.modeler.mainpanel;

public interface UserListener
{
	public void userChanged();
}
