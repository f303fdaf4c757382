/*
 * Opens the dialog for adding discovered relationships to a model view. It uses candidates passed
 * in by the caller or, when none are given, asks the view for candidates. The action reports
 * itself as always enabled.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ModelView;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public class AddDiscoveredRelationshipsAction extends CsAction {
  public static final String KEY = "modeler.modelview.relationships";

  private ModelView modelView;

  public AddDiscoveredRelationshipsAction(ModelView modelView) {
    super(Utility.getResourceBundle(), KEY, modelView.getHighlightManager());
    this.modelView = modelView;
  }

  @Override
  public void doit(@NotNull CsActionState state) {
    // Menu use passes null, so the view supplies the candidate list.
    showDialog(null);
  }

  public void showDialog(Collection<SelectRelationshipsTableEntry> relationshipCandidates) {
    if (relationshipCandidates == null) {
      // Only null triggers this lookup. An empty, non-null collection is shown as given.
      relationshipCandidates = modelView.getRelationshipCandidates(null, -1);
    }

    AddDiscoveredRelationshipsDialog showDiscoveryRelationshipsDialog = new AddDiscoveredRelationshipsDialog(modelView, relationshipCandidates);
    // Placing the dialog relative to the view's parent keeps it over the modeler window area.
    showDiscoveryRelationshipsDialog.setLocationRelativeTo(modelView.getParent());
    showDiscoveryRelationshipsDialog.setVisible(true);
  }

  @Override
  protected boolean shouldBeEnabled() {
    return true;
  }

}
