/*
 * Runs the plan visualization for the current context when the action fires. If the view was
 * opened from a manager, it shows the plan for the view's stored request id. Otherwise it asks the
 * active editor to display its plan, if that editor is an SQL table editor or a script editor,
 * using that editor's own plan visualization view. Any other editor type is ignored.
 */
package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Generate the plan visualization.
 */
public class GeneratePlanAction extends CsAction
{
/**
 * Property key
 */
	public static final String KEY = "modeler.planVisualizationView.generatePlan";

	private PlanVisualizationView pView;

/**
 * Generate the plan
 *
 * @param view plan visualization view
 */
	public GeneratePlanAction(PlanVisualizationView view)
	{
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
		pView = view;
	}

	private static File curDir = null;

/**
 * Do it with this action state
 */
	public void doit(@NotNull CsActionState state)
	{

		// The manager path takes priority and returns at once, so the active editor is never
		// consulted for a view that was opened from a manager.
		if (pView.getFromManager())
		{
		    pView.displayPlanById(pView.getRequestId());
		    return; 
		}
		 
		// The plan is drawn through the active editor's own plan view rather than through pView,
		// so it lands in whichever editor currently has focus.
		Editor ed = EditorManager.getEditorManager().getActiveEditor();
		if (ed instanceof SqlTableEditor)
		{
			SqlTableEditor ve = (SqlTableEditor) ed;
			ve.getPlanVisualizationView().displayPlan();
		}
		else if (ed instanceof ScriptEditor)
		{
			ScriptEditor ve = (ScriptEditor) ed;
			ve.getPlanVisualizationView().displayPlan();
		}
	}

/**
 * Should this action be enabled?
 * @return true
 */
	protected boolean shouldBeEnabled()
	{
		return true;
	}
}
