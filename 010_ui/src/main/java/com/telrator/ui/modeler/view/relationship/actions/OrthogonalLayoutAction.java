/*
 * Toggle action that switches the relationship graph view to orthogonal layout by turning
 * hierarchical layout off, and clears the selected flag on each action it was given to deselect.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

public class OrthogonalLayoutAction extends RelationshipGraphViewAction implements CsToggleAction {

  public static final String KEY = "modeler.view.relationship.action.orthogonalLayout";
  /**
   * Actions whose SWING_SELECTED_KEY is set to false on every run; it must be set through
   * setActionsToDeselect before doit first runs, because doit iterates it directly.
   */
  private Action[] actionsToDeselect;

  public OrthogonalLayoutAction(Object context, RelationshipGraphicalView relationshipGraphView) {
    super(Utility.getResourceBundle(), KEY, context, relationshipGraphView);
  }

  public void setActionsToDeselect(Action[] actionsToDeselect) {
    this.actionsToDeselect = actionsToDeselect;
  }

  public void doit(@NotNull CsActionState state) {
    getSubject().setUseHierarchicalLayout(false);
    for (Action action : actionsToDeselect) {
      action.putValue(SWING_SELECTED_KEY, Boolean.FALSE);
    }
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
