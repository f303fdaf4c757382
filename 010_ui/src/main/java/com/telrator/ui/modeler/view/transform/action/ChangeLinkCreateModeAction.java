/*
 * Swing toggle action that puts a transform graph view into one fixed link-creation mode.
 * Performing it only calls the view's setter; the checked state and display name are refreshed
 * afterwards by updateEnabling, which compares the view's current mode with this action's mode.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkCreateMode;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

public class ChangeLinkCreateModeAction
	extends CsAction
	implements CsToggleAction
{
	public static final String BASE_KEY =
			"modeler.action.transform.changeLinkCreateMode"; //$NON-NLS-1$

	private TransformGraphView view;
	private String hideString;
	private String showString;

	private TgLinkCreateMode linkCreateMode;		// mode this item is linked to...

	/**
	 * Construct a new ChangeLinkCreateModeAction.
	 *
	 * @param view The TransformView this action handles.
	 * @param linkCreateMode The link create mode this action selects.
	 */
	public ChangeLinkCreateModeAction(TransformGraphView view,TgLinkCreateMode linkCreateMode)
	{
		// The resource key is the base key, a dot and the mode's string form, so each mode needs
		// its own entry in the resource bundle.
		super(Utility.getResourceBundle(), BASE_KEY+"."+linkCreateMode, view.getActionContext()); //$NON-NLS-1$

		this.view = view;
		this.linkCreateMode = linkCreateMode;

		this.hideString = Utility.getResourceString(BASE_KEY+"."+linkCreateMode);
		this.showString = Utility.getResourceString(BASE_KEY+"."+linkCreateMode);
	}

	@Override // from com.telrator.ui.common.action.CsAction
	protected void doit(@NotNull CsActionState state)
	{
		view.setLinkCreateMode(linkCreateMode);
	}

	@Override // from com.telrator.ui.common.action.CsAction
	protected boolean shouldBeEnabled()
	{
		// Always enabled; only the selected state varies.
		return true;
	}

	@Override // from com.telrator.ui.common.action.CsAction
	public void updateEnabling()
	{
		super.updateEnabling();

		// Modes are compared by reference, so only the action holding the view's current mode
		// object is marked selected.
		if (view.getLinkCreateMode() == linkCreateMode)
		{
			setDisplayName(hideString);
			// Swing toggle buttons and check menu items read Action.SELECTED_KEY for their checked
			// state.
			putValue(Action.SELECTED_KEY, true);
		}
		else
		{
			setDisplayName(showString);
			putValue(Action.SELECTED_KEY, false);
		}
	}
} // class ChangeLinkCreateModeAction
