/*
 * Toggles a DefinitionsView between design mode and normal mode. Turning design mode on only shows
 * an information dialog, with different text when the definition set is an introspected child.
 * Turning it off asks for confirmation, and a No resets the check box and aborts. The action is
 * enabled only when the view is modifiable and allows the mode to change.
 */
package com.telrator.ui.modeler.view.defset.sql;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class ToggleDesignModeAction extends CsAction
{
	// the view associated with this action
	DefinitionsView view;
	
	public ToggleDesignModeAction(DefinitionsView view, Object context)
	{
		super(Utility.getResourceBundle(), "modeler.view.parameter.action.toggleDesignMode", context);
		this.view = view;
	}

	public void doit(final @NotNull CsActionState state)
	{
		// toggle
		final boolean designable = !view.isDesignable();
		final boolean physical = view.nsDefinitionSet.isIntrospectedChild();

		if (designable)
		{
			if (physical) JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.parameter.overrideWarning"), Utility.getResourceString("modeler.view.parameter.overrideTitle"), JOptionPane.INFORMATION_MESSAGE);
			else JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.parameter.designWarning"), Utility.getResourceString("modeler.view.parameter.designTitle"), JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			final int reply = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.parameter.revertDesignWarning"), Utility.getResourceString("modeler.view.parameter.revertDesignTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			// Only an explicit No aborts; any other reply, including closing the dialog, goes on
			// to leave design mode.
			if (reply == JOptionPane.NO_OPTION)
			{
				// The check box is set back to the current mode before the abort, so it matches
				// the unchanged view.
				view.getToggleDesignCheck().setSelected(!designable);
				throw new AbortActionException();
			}
		}
		view.setDesignable(designable);
	}

	protected boolean shouldBeEnabled()
	{
		if (!view.isModifiable()) return false;
		
		return view.mayChangeDesignMode();
	}

	public void dispose()
	{
		// Dropping the view reference stops the disposed action from holding on to it.
		view = null;
		super.dispose();
	}
}
