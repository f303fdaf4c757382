/*
 * Action that re-runs the layout of a relationship view when that view is the graphical kind; for
 * any other view it does nothing, although it is always enabled.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

public class RefreshLayoutAction extends RelationshipViewAction {

  public RefreshLayoutAction(Object context, RelationshipView relationshipView) {
    super(Utility.getResourceBundle(), "modeler.view.relationship.action.refreshLayout", context, relationshipView);
  }

  public void doit(@NotNull CsActionState state) {
    // The instanceof test lets one action serve any RelationshipView, while only the graphical
    // view gets a refreshLayout call, made with false.
    if (getSubject() instanceof RelationshipGraphicalView) {
      ((RelationshipGraphicalView) getSubject()).refreshLayout(false);
    }
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
