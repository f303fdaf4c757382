package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Plan visualization dump action.
 */
public class DumpPlanAction extends CsAction
{
/**
 * Property key
 */
	public static final String KEY = "modeler.planvisualizationView.dumpPlan";

	/**
	 * Nulled in dispose, so doit checks it before use.
	 */
	public PlanVisualizationView planVisualizationView = null;

/**
 * Plan visualization dump action
 *
 * @param view Plan visualization view
 */
	public DumpPlanAction(PlanVisualizationView view)
	{
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
		planVisualizationView = view;
	}

/**
 * Do it with this action state
 */
	public void doit(@NotNull CsActionState state)
	{
		// After dispose the field is null and the action does nothing.
		if (planVisualizationView != null)
			planVisualizationView.dumpEntireTree();
	}

/**
 * Should this action be enabled?
 * @return true
 */
	protected boolean shouldBeEnabled()
	{
		return true;
	}

/**
 * When disposed, do the following.
 */
	public void dispose()
	{
		// Cleared before the superclass dispose so the view is no longer referenced from this
		// action.
		planVisualizationView = null;
		super.dispose();
	}

}
