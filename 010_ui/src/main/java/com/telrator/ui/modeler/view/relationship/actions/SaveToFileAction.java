/*
 * Always-enabled action that saves a relationship view to a file when the view is the table kind;
 * for other views it has no effect.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipTableView;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import org.jetbrains.annotations.NotNull;

public class SaveToFileAction extends RelationshipViewAction {

  public SaveToFileAction(Object context, RelationshipView relationshipView) {
    super(Utility.getResourceBundle(), "modeler.view.relationship.action.saveToFile", context, relationshipView);
  }

  public void doit(@NotNull CsActionState state) {
    // The action is built for any RelationshipView, but only the table view has saveToFile, so
    // other views are skipped.
    if (getSubject() instanceof RelationshipTableView) {
      ((RelationshipTableView) getSubject()).saveToFile();
    }
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
