/*
 * Opens the relationship dialog prefilled with a new user-defined relationship between tables of
 * the current relationship model. The endpoints come from the graph view's selection: the first
 * selected table is the source and the second the target. With no selection the model's first
 * table path supplies the source, and a missing second table makes a self-relationship. The action
 * is enabled only for an editable view whose model has resources.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.tree.FolderSelectionDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.UserResourceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.EditRelationshipDialog;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.util.Iterator;

import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

public class NewRelationshipAction extends RelationshipGraphViewAction {

  public NewRelationshipAction(Object context, RelationshipGraphicalView relationshipGraphView) {
    super(Utility.getResourceBundle(), "modeler.view.relationship.action.newRelationship", context, relationshipGraphView);
  }

  /**
   * The dialog is given the model and the new relationship, then sized by pack before it is
   * centered, so centering uses its final size; its parent is the view's top-level window cast to
   * JFrame.
   */
  public void doit(@NotNull CsActionState state) {
    WRelationship relationship = createInitialRelationship();

    JFrame parent = (JFrame) getSubject().getGraph2DView().getTopLevelAncestor();

    String title = Utility.getResourceString("modeler.view.relationship.dialog.relationship.newTitle");
    EditRelationshipDialog dlg = new EditRelationshipDialog(parent, title);
    dlg.setRelationshipModel(getRelationshipModel());
    dlg.setRelationship(relationship);
    dlg.pack();
    Utility.centerOverApplication(dlg);
    dlg.setVisible(true);
  }

  private WRelationship createInitialRelationship() {
    // Initialize the relationship fields.
    WTable fromTable = null;
    WTable toTable = null;

    // At most two tables are taken from the selection, in iterator order; any further selected
    // tables are ignored.
    Iterator<WTable> selections = getSubject().getSelectedResources().iterator();
    if (selections.hasNext()) {
      fromTable = selections.next();
    }
    else {
      // With nothing selected, the source is the table at the first path the model reports; next()
      // throws if that collection is empty.
      String path = getRelationshipModel().getTableResourcePaths().iterator().next();
      fromTable = getRelationshipModel().getResource(path);
    }
    if (selections.hasNext()) {
      toTable = selections.next();
    }
    else {
      // With one table selected or none, the target is the same table as the source, giving a
      // self-relationship.
      toTable = fromTable;
    }

    WRelationship relationship = new WRelationship();
    // Fixed starting values: a literal privilege value, type code and type name, then
    // user-defined, valid, one-to-many and a score of 1.0.
    relationship.privs = 3;
    relationship.setType((short) 18);
    relationship.setTypeName("Relationship");
    relationship.SetRelationshipType(RelationshipType.USER_DEFINED);
    relationship.SetRelationshipStatus(RelationshipStatus.VALID);
    relationship.SetRelationshipCardinality(RelationshipCardinality.ONE_TO_MANY);
    relationship.score = 1.0f;
    // Both column sets are built from whole tables by the dialog's helper, so a self-relationship
    // has the same table's columns on both sides.
    relationship.SetFromColumns(EditRelationshipDialog.createColumnSet(fromTable));
    relationship.SetToColumns(EditRelationshipDialog.createColumnSet(toTable));
    return relationship;
  }

  /**
   * The null check on the model runs before getResources is called, so a missing model disables
   * the action instead of throwing.
   */
  protected boolean shouldBeEnabled() {
    return getSubject().isEditable()
        && getRelationshipModel() != null && getRelationshipModel().getResources().size() > 0;
  }

  /**
   * Accepts only NSContainer children whose resource privileges have the lowest bit (value 1) set;
   * any other object gives false, and an exception while reading privileges is passed to the
   * shared handler and also gives false.
   */
  class ReadableFolderFilter implements DiscoveryFilter {
    public boolean shouldCreateChildNode(Object childObject) {
      if (childObject instanceof NSContainer) {
        try {
          NSContainer res = (NSContainer) childObject;
          if ((res.getWResource().getPrivileges() & 1) > 0) {
            return true;
          }
          return false;
        }
        catch (Exception ex) {
          Utility.handleException(ex);
          return false;
        }
      }
      return false;
    }
  }

  /**
   * Accepts folder, shared data source and user resource nodes whose resource can be written; the
   * && short-circuits, so the NamespaceNode cast runs only after one instanceof test has passed.
   */
  class WritableFolderChecker implements FolderSelectionDialog.ValidityChecker {
    public boolean isValidChoice(CsNode node) {
      return (node instanceof FolderNode || node instanceof SharedDataSourcesNode || node instanceof UserResourceNode)
          && ((NamespaceNode) node).getResource().canWrite();
    }
  }
}
