/*
 * Always-enabled action that asks the model view's relationship model to refresh itself.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.ModelView;

import org.jetbrains.annotations.NotNull;

public class RefreshModelAction extends ModelViewAction {

  public RefreshModelAction(Object context, ModelView modelView) {
    super(Utility.getResourceBundle(), "modeler.view.relationship.action.refreshModel", context, modelView);
  }

  public void doit(@NotNull CsActionState state) {
    // The refresh is skipped when the view has no model, so the action can stay enabled without
    // failing.
    if (getRelationshipModel() != null) {
      getRelationshipModel().refresh();
    }
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
