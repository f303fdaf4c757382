/*
 * Base for actions that are also UserListeners: each userChanged notification calls the inherited
 * updateEnabling, and subclasses supply doit and the shouldBeEnabled test.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public abstract class CsUserAction extends CsAction implements UserListener {
	
	public CsUserAction( ResourceBundle rb, String key, Object context) {
		super( rb, key, context);
	}
	
	public void userChanged() {
		updateEnabling();
	}
	
	public abstract void doit( @NotNull CsActionState state);
	protected abstract boolean shouldBeEnabled();
}
