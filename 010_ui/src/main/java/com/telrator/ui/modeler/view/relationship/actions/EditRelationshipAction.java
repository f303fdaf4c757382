/*
 * Opens the edit dialog for the single selected relationship in a graphical relationship view and
 * hands it the same relationship model. The action is enabled only when exactly one relationship
 * is selected and that relationship reports itself editable. The class also holds a readable
 * folder filter and a writable folder checker that follow the same rules as those in the create
 * view action.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WRelationship;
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

/**
 * The implementation of the edit relationship action.
 */
public class EditRelationshipAction extends RelationshipGraphViewAction {
	public EditRelationshipAction(Object context, RelationshipGraphicalView relationshipGraphView) {
		super(Utility.getResourceBundle(), "modeler.view.relationship.action.editRelationship", context, relationshipGraphView);
	}

	/**
	 * the doit method does the work of the action.
	 */
	@Override
    public void doit(@NotNull CsActionState state) {
		// The dialog's parent is the frame that contains the graph view.
		final JFrame parent = ((JFrame)getSubject().getGraph2DView().getTopLevelAncestor());
		final String title = Utility.getResourceString("modeler.view.relationship.dialog.relationship.editTitle");
		final EditRelationshipDialog dlg = new EditRelationshipDialog(parent, title);
		dlg.setRelationshipModel(getRelationshipModel());
		// When the action is enabled, the selection holds exactly one relationship, and next()
		// returns it.
		dlg.setRelationship(getSubject().getSelectedRelationships().iterator().next());
		dlg.pack();
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	}

	@Override
    protected boolean shouldBeEnabled() {
		// No selection, or several, disables the action before the iterator is used.
		if (getSubject().getNumSelectedRelationships() != 1) {
			return false;
		}
		Iterator<WRelationship> selectedList = getSubject().getSelectedRelationships().iterator();
		if (selectedList.hasNext()) {
			final WRelationship relationship = selectedList.next();
			return relationship.isEditable();
		}
		return false;
	}
	                
	/**
	 * Keeps only NSContainer nodes whose privilege mask has its lowest bit set; other objects are
	 * dropped, and so are containers whose privileges throw on read, after the error is reported.
	 */
	class ReadableFolderFilter implements DiscoveryFilter {
        @Override
        public boolean shouldCreateChildNode(Object childObject) {
			// Everything is allowed except files and tables, sequences, procedures, views, etc
			if (childObject instanceof NSContainer) {
				try {
					final NSContainer res = (NSContainer)childObject;
					if ((res.getWResource().getPrivileges() & 1) <= 0) {
						return false;   // not accessible
					}
				}
				catch (final Exception ex) {
					Utility.handleException(ex);
					return false;   // ignore
				}
				return true;
			}
			return false;
		}
	}

	// =================================================================================

	/**
	 * Accepts writable folders, Shared Data Source folders or user folders only.
	 */
    class WritableFolderChecker implements FolderSelectionDialog.ValidityChecker {
        @Override
        public boolean isValidChoice(CsNode node) {
            // Valid only for a folder, shared data sources or user resource node whose resource
            // can be written.
            return (node instanceof FolderNode || node instanceof SharedDataSourcesNode || node instanceof UserResourceNode)
                    && ((NamespaceNode) node).getResource().canWrite();
        }
    }
}
