/*
 * Action that asks a query node editor to add a plan visualization.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;

import org.jetbrains.annotations.NotNull;

public class ShowQueryNodePlanAction extends CsAction {

  public static final String KEY = "modeler.action.transform.showPlan";

  protected QueryNodeEditor editor;

  public ShowQueryNodePlanAction(QueryNodeEditor editor, Object context) {
    super(Utility.getResourceBundle(), KEY, context);
    this.editor = editor;
  }

  @Override
  protected void doit(@NotNull CsActionState state) {
    // There is no null check, so the editor passed to the constructor must be non-null.
    editor.addPlanVisualization();
  }

  @Override
  protected boolean shouldBeEnabled()
  {
    // Returns the action's current enabled state, so recomputing enabling leaves it unchanged.
    return isEnabled();
  }
}
