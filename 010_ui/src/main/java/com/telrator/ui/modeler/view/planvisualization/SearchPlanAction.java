package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Search Plan action.
 */
public class SearchPlanAction extends CsAction
{
/**
 * Search Plan property key.
 */
	public static final String KEY = "modeler.planVisualizationView.searchPlan";

	/**
	 * Public and initialised from the constructor; doit skips the search while it is null.
	 */
	public PlanVisualizationView planVisualizationView = null;

/**
 * Search Plan action
 *
 * @param view plan visualization view
 */
	public SearchPlanAction(PlanVisualizationView view)
	{
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
		planVisualizationView = view;
	}

/**
 * Do it with this action state.
 */
	public void doit(@NotNull CsActionState state)
	{
		if (planVisualizationView != null)
			planVisualizationView.showSearch();
	}

/**
 * Always allow search.
 *
 * @return true
 */
	protected boolean shouldBeEnabled()
	{
		return true;
	}
}
