/*
 * Toggle action that switches the relationship graph view to hierarchical layout and clears the
 * selected flag on each action it was given to deselect, so the other layout toggles show as
 * unselected.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

public class HierarchicalLayoutAction extends RelationshipGraphViewAction implements CsToggleAction {

  public static final String KEY = "modeler.view.relationship.action.hierarchicalLayout";
  /**
   * Actions whose SWING_SELECTED_KEY is set to false on every run; it must be set through
   * setActionsToDeselect before doit first runs, because doit iterates it directly.
   */
  private Action[] actionsToDeselect;

  public HierarchicalLayoutAction(Object context, RelationshipGraphicalView relationshipGraphView) {
    super(Utility.getResourceBundle(), KEY, context, relationshipGraphView);
  }

  public void setActionsToDeselect(Action[] actionsToDeselect) {
    this.actionsToDeselect = actionsToDeselect;
  }

  public void doit(@NotNull CsActionState state) {
    getSubject().setUseHierarchicalLayout(true);
    for (Action action : actionsToDeselect) {
      action.putValue(SWING_SELECTED_KEY, Boolean.FALSE);
    }
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
