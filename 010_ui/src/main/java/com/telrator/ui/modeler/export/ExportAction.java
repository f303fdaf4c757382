package com.telrator.ui.modeler.export;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Action for exporting all kinds of things from the repository
 */
public class ExportAction extends CsHighlightAction {

    public static final String KEY="modeler.action.export";

    public ExportAction(final SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
    }

    @Override
    public void doit(@NotNull final CsActionState actionState) {
        NamespaceNode[] nodes = null;

        Object selection = getSubject();

        // If the desktop, export everything selected
        if (selection instanceof DesktopNode) {
            selection = Utility.getDbTreesPanel().getServerRoot();
        }

        // If a single selection, it must be a NamespaceNode
        if (selection instanceof NamespaceNode) {
            final NamespaceNode node = (NamespaceNode) selection;

            nodes = new NamespaceNode[1];
            nodes[0] = node;

        // Otherwise, it should be a MultipleSelection so loop over all the selections to find NamespaceNodes
        } else if (selection instanceof MultipleSelection) {
            final MultipleSelection multi = (MultipleSelection) selection;
            // Sized for the whole selection; entries that are not namespace nodes leave trailing
            // null slots, and the length check below still counts them.
            nodes = new NamespaceNode[multi.size()];
            int i = 0;
            for (final Iterator iter = multi.iterator(); iter.hasNext();) {
                Object sel = iter.next();

                // If the desktop, export everything selected
                if (sel instanceof DesktopNode) {
                    sel = Utility.getDbTreesPanel().getServerRoot();
                }

                if (sel instanceof NamespaceNode) {
                    nodes[i] = (NamespaceNode) sel;
                    i++;
                }
            }
        }

        // If we have a list of nodes, display the export dialog
        if (nodes != null && nodes.length > 0) {
            // A multiple selection whose first entry was not a namespace node gives a null at
            // index zero here.
            displayExportDialog(nodes);
        }
    }

    /**
     * Display the dialog for exporting the given nodes
     */
    private void displayExportDialog(final NamespaceNode[] nodes) {
        final NamespaceNode node = nodes[0];
        // The dialog title names only the first node; "..." is appended when there are more.
        final String sqlName = new Path(node.getResource().getWResource().getPathname()).toSqlString();
        String title = Utility.getResourceString("exportAction.export") + " " + sqlName;

        if (nodes.length > 1) {
            title += "...";
        }
        // Runs after the title is built but before the dialog, so cancelling the save question
        // aborts the export.
        if (!checkModified()) {
            return;
        }
        final ExportDialog dlg = new ExportDialog(title, nodes);
        dlg.pack();
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }

    /**
     * Check if the opened editors are modified, if so ask to save them.
     *
     * @return false if they choose to cancel
     */
    protected boolean checkModified() {
        boolean bRequireAns = false;

        final List edList = EditorManager.getEditorManager().getEditorList();
        for (int ii = 0; ii < edList.size(); ii++) {
            final Editor ed = (Editor) edList.get(ii);
            if (ed.isModified()) {
                bRequireAns = true;
                break;
            }
        }

        if (bRequireAns) {
            // Answering No exports the last saved versions without saving the open editors.
            final int userChoice = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("exportAction.SaveQuestion"),
                    Utility.getResourceString("common.dialog.confirmation"),
                    JOptionPane.YES_NO_CANCEL_OPTION);

            if (userChoice == JOptionPane.CANCEL_OPTION) {
                return false;
            }

            if (userChoice == JOptionPane.YES_OPTION) {
                try {
                    // A failed save is reported but the export still goes ahead, since true is
                    // returned.
                    Utility.saveAllEditors();
                } catch (final Exception e) {
                    Utility.handleException(e);
                }
            }
        }

        return true;
    }

    /**
     * Check to see if this node supports being exported.
     */
    protected boolean checkNamespaceNode(final NamespaceNode node) {
        // The checks run in order and the first match decides, so unreadable resources are
        // rejected before any type test.
        if (!node.getResource().canRead()) {
            return false;
        }

        // Resources of sub types -4001 and -4004 are not exportable.
        if (node.getResource().getWResource().getSubType() == -4001 ||
            node.getResource().getWResource().getSubType() == -4004) {
            return false;
        }

        // If it is an adapter, we don't support exporting it.
        if (node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter"))) {
            return false;
        }

        // If this is inside a data source and it is not the data source node
        if (node.getParentDatabaseNode() != null && !(node instanceof PhysicalDataSourceNode)) {
            return false;
        }

        // If it is a link node, it is supported.
        if (node instanceof LinkNode) {
            return true;
        }

        // If it is associated with a database
        if (node.getDbNode() != null) {

            // WSDL data source nodes are supported
            if (node.getDbNode().getDbNodeType() == DbTreeCommon.TYPE_WSDL_DATABASE) {
                return true;
            }

            // If it is a composite data source, we support
            if (node.getDbNode() instanceof CompositeDatabaseNode) {
                return true;
            }

            // If this node is not the database, then we should not be able to select it.
            if (node != node.getDbNode()) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Columns are tested first because a column may also be a namespace node and would
        // otherwise pass the checks below.
        if (getSubject() instanceof ColumnNode) {
            return false;
        }
        if (getSubject() instanceof NamespaceNode) {
            final NamespaceNode node = (NamespaceNode) getSubject();
            return checkNamespaceNode(node);
        }
        if (getSubject() instanceof MultipleSelection) {
            final MultipleSelection multi = (MultipleSelection) getSubject();
            // The counter is never read; the decision depends only on each element passing.
            int i = 0;
            for (final Iterator iter = multi.iterator(); iter.hasNext();) {
                final Object sel = iter.next();
                // One unsupported entry disables the action for the whole selection; an empty
                // selection enables it.
                if (!(sel instanceof NamespaceNode) || sel instanceof ColumnNode) {
                    return false;
                }

                final NamespaceNode node = (NamespaceNode) sel;
                node.getResource();
                if (!checkNamespaceNode(node)) {
                    return false;
                }
                i++;
            }
            return true;
        }
        if (getSubject() instanceof DesktopNode) {
            // Exporting from the desktop needs all three read rights, because the whole server is
            // exported.
            if (!Utility.hasRight(CaUserRight.READ_ALL_RESOURCES, CaUserRight.READ_ALL_CONFIG, CaUserRight.READ_ALL_USERS)) {
                return false;
            }
            return true;
        }
        return false;
    }


}
