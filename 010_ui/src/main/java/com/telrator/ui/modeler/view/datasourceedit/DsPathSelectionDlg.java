/*
 * Shows a dialog holding a lazily loaded tree of server directories, from which the user picks one
 * path. The tree is built from the top-level directories fetched through WDataSource. Each entry
 * that reports children gets a DummyNode placeholder so that it shows an expand handle, and the
 * will-expand listener later replaces that placeholder with the real subdirectories on the event
 * queue. The selection listener records the chosen node and enables OK. Once the dialog is hidden,
 * callers read isOk and getPathText. The root row can't be chosen, and the user can't expand or
 * collapse it.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.cdms.datasource.file.ExplorerNode;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * This class presents a tree view of the current file system(s) on the server.
 */
public class DsPathSelectionDlg extends CsDialog {

    private JTree dsTree;
    /**
     * Carries no ExplorerNode object, so buildOneLevelTree leaves it untouched and getPathText
     * would return an empty string for it.
     */
    private DbTreeNode rootNode = new DbTreeNode(Utility.getResourceString("DsPathSelectionDlg.serverFileSystem"), -1);
    /**
     * Last node the user selected. The selection listener never resets it, so it stays set even
     * after the selection is cleared.
     */
    private DbTreeNode selectedNode = null;

    private boolean bOk = false;

    public static int PWIDTH = 700;
    public static int PHEIGHT = 500;

    /**
     * Constructor.
     *
     * @param path the initial path (not used)
     */
    public DsPathSelectionDlg(String path) {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("DsPathSelectionDlg.pathSelection"), true);
        setLayout();
    }


    /**
     * Constructor.
     *
     * @param parent the parent dialog
     * @param path   the initial path (not used)
     */
    public DsPathSelectionDlg(final JDialog parent, String path) {
        super(parent, Utility.getResourceString("DsPathSelectionDlg.pathSelection"), true);
        setLayout();
    }


    private void setLayout() {
        final JPanel bannerPanel = new JPanel();
        bannerPanel.setLayout(new BorderLayout());

        try {
            // A null path fetches the entries placed directly under the root node.
            final ExplorerNode[] temp = WDataSource.fetchSubDirectories(Utility.getSession(), null);

            for (int i = 0; i < temp.length; i++) {
                final DbTreeNode tNode = new DbTreeNode(temp[i].getName(), 20);
                tNode.setObject(temp[i]);
                rootNode.sortedInsert(tNode);
                // The placeholder only gives the node an expand handle; treeWillExpand removes it
                // before the real children are fetched.
                if (temp[i].hasChildren()) {
                    tNode.sortedInsert(new DummyNode());
                }
            }
        }
        catch (final Exception e) {
            // If the fetch fails, the error is reported and the rest of the layout is skipped,
            // leaving the dialog with no tree or buttons.
            Utility.handleException(e);
            return;
        }

        dsTree = new JTree(rootNode);

        dsTree.setRootVisible(true);
        dsTree.setSelectionRow(0);
        dsTree.setCellRenderer(new PathTreeCellRenderer());
        // Expanding row 0 before the will-expand listener is attached is the only way the root
        // opens, because that listener vetoes every root expansion.
        final TreePath path = dsTree.getSelectionPath();
        dsTree.expandPath(path);
        dsTree.addTreeWillExpandListener(new NodeWillExpandListener());
        dsTree.addMouseListener(new PathTreeMouseListener());
        dsTree.addTreeSelectionListener(new DsTreeSelectionListener());

        final CsScrollPane dsPane = new CsScrollPane(dsTree);
        dsPane.setPreferredSize(new Dimension(580, 300));

        final JPanel treePanel = new JPanel();
        treePanel.setLayout(new BoxLayout(treePanel, BoxLayout.X_AXIS));
        treePanel.add(Box.createHorizontalStrut(5));
        treePanel.add(dsPane);
        treePanel.add(Box.createHorizontalStrut(5));

        final JPanel tPanel = new JPanel();
        tPanel.setLayout(new BoxLayout(tPanel, BoxLayout.Y_AXIS));
        tPanel.add(Box.createVerticalStrut(5));
        tPanel.setBorder(BorderFactory.createEmptyBorder());
        tPanel.add(treePanel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(dsPane, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        // OK stays disabled until the selection listener sees a non-root node.
        okButton.setEnabled(false);
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                bOk = true;
                DsPathSelectionDlg.this.setVisible(false);
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                bOk = false;
                DsPathSelectionDlg.this.setVisible(false);
            }
        });

        setSize(500, 400);
    }


    /**
     * Fetches the direct subdirectories of the node's ExplorerNode path and inserts them in sorted
     * order. Each one gets a folder icon, plus a placeholder when it has children. Fetch errors
     * are reported and leave whatever children were inserted before the failure. The wait cursor
     * is reset in finally on every path, including the early return for a node without an
     * ExplorerNode.
     */
    private void buildOneLevelTree(final DbTreeNode node) {

        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            final ExplorerNode eNode = (ExplorerNode)node.getObject();
            if (eNode == null) {
                return;
            }

            final ExplorerNode[] temp = WDataSource.fetchSubDirectories(Utility.getSession(), eNode.getPath());

            for (int ii = 0; ii < temp.length; ii++) {
                final DbTreeNode dNode = new DbTreeNode(temp[ii].getName(), 20);
                dNode.setObject(temp[ii]);
                node.sortedInsert(dNode);
                dNode.setIcon(IconUtil.getIcon("modeler/node/folder.png"));
                if (temp[ii].hasChildren()) {
                    dNode.sortedInsert(new DummyNode());
                }
            }
        }
        catch (final Exception ex) {
            Utility.handleException(ex);
        }
        finally {
            setCursor(null);
        }
    }


    /**
     * Check if user has pressed the OK button or not.
     *
     * @return true if OK button was pressed.
     */
    public boolean isOk() {
        return bOk;
    }


    /**
     * Get the currently selected path.
     *
     * @return the selected path
     */
    public String getPathText() {
        // Returns an empty string when nothing has been selected or the selected node has no
        // ExplorerNode.
        if (selectedNode == null) {
            return "";
        }

        final ExplorerNode node = (ExplorerNode)selectedNode.getObject();
        if (node != null) {
            return node.getPath();
        }
        return "";
    }


    // -- Classes ----------------------------------------------------------------

    class NodeWillExpandListener implements TreeWillExpandListener {

        /**
         * Together these pair an expansion with the next collapse of the same node, so that
         * exactly one such collapse is vetoed.
         */
        private boolean veto = false;
        private DbTreeNode justNode;


        @Override
        public void treeWillExpand(final TreeExpansionEvent evt) throws ExpandVetoException {
            final TreePath path = evt.getPath();

            if (path != null && path.getLastPathComponent() instanceof DbTreeNode) {
                final DbTreeNode node = (DbTreeNode)path.getLastPathComponent();

                // The root always stays open because its expansion is vetoed here and its collapse
                // in treeWillCollapse.
                if (node == rootNode) {
                    throw new ExpandVetoException(evt);
                }
                justNode = node;
                veto = true;
                // For an undiscovered node, the rebuild is deferred with invokeLater until the
                // current expansion event has been handled. The rebuild removes all children,
                // including the placeholder, fetches one level and redraws the tree.
                if (!node.isDiscovered()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            justNode.removeAllChildren();
                            buildOneLevelTree(justNode);
                            dsTree.treeDidChange();
                            dsTree.updateUI();
                        }
                    });
                }
            }
        }


        @Override
        public void treeWillCollapse(final TreeExpansionEvent evt) throws ExpandVetoException {
            final TreePath path = evt.getPath();
            final DbTreeNode node = (DbTreeNode)path.getLastPathComponent();

            if (node == rootNode) {
                throw new ExpandVetoException(evt);
            }
            // Example: after node A is expanded, the first collapse request for A is vetoed and
            // clears the flag, so a second request collapses it. Collapsing any other node resets
            // the flag and makes that node the new justNode.
            if (veto && node == justNode) {
                veto = false;
                throw new ExpandVetoException(evt);
            }
            veto = false;
            justNode = node;
        }
    }


    private void setCurrentSelectedNode(final DbTreeNode node) {
        selectedNode = node;
    }


    class DsTreeSelectionListener implements TreeSelectionListener {

        @Override
        public void valueChanged(final TreeSelectionEvent event) {
            final int[] sel = dsTree.getSelectionRows();
            // With no selection, or with the root row selected, the selection is cleared so the
            // root can never be chosen. Any exception from clearing is ignored.
            if (sel == null || sel[0] == 0) {
                try {
                    dsTree.setSelectionRow(-1);
                }
                catch (final Exception ex) {

                }
            }
            else {
                try {
                    setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    final Object nodeObj = dsTree.getLastSelectedPathComponent();

                    if (nodeObj instanceof DbTreeNode) {
                        final DbTreeNode node = (DbTreeNode)nodeObj;
                        setCurrentSelectedNode(node);
                        // Nothing in the dialog disables OK again, so it stays enabled once any
                        // non-root node has been chosen.
                        okButton.setEnabled(true);
                    }
                }
                finally {
                    setCursor(null);
                }
            }
        }
    }


    class PathTreeMouseListener implements MouseListener {
        @Override
        public void mouseEntered(final MouseEvent event) {
        }


        @Override
        public void mousePressed(final MouseEvent event) {
        }


        /**
         * A click within 15 pixels of the left edge of a non-root row toggles the selected flag of
         * selectedNode, the last selected node rather than necessarily the row under the pointer.
         * The model is then told that this node changed so it repaints. Clicks outside any row
         * give null bounds and are ignored.
         */
        @Override
        public void mouseClicked(final MouseEvent event) {
            if (selectedNode == null) {
                return;
            }

            if (dsTree.getRowForLocation(event.getX(), event.getY()) == 0) {
                return;
            }

            final TreePath selPath = dsTree.getPathForLocation(event.getX(), event.getY());
            final Rectangle pathBounds = dsTree.getPathBounds(selPath);

            if (pathBounds != null && event.getX() - pathBounds.x < 15) {
                selectedNode.setSelected(!selectedNode.isSelected());
                ((DefaultTreeModel)dsTree.getModel()).nodeChanged(selectedNode);
            }
        }


        @Override
        public void mouseExited(final MouseEvent event) {
        }


        @Override
        public void mouseReleased(final MouseEvent event) {
        }
    }


    class PathTreeCellRenderer
      extends DefaultTreeCellRenderer {

        public PathTreeCellRenderer() {
            setTextSelectionColor(Color.white);
        }


        @Override
        public Component getTreeCellRendererComponent(
                                                     final JTree tree,
                                                     final Object object,
                                                     final boolean sel,
                                                     final boolean expanded,
                                                     final boolean leaf,
                                                     final int row,
                                                     final boolean hasFocus) {
            // Selected rows get white text and other rows black. Every row, the root included, is
            // drawn with the same folder icon, whatever icon was set on the node.
            super.getTreeCellRendererComponent(tree, object, sel, expanded, leaf, row, hasFocus);

            if (sel) {
                setForeground(Color.WHITE);
            }
            else {
                setForeground(Color.BLACK);
            }

            setIcon(IconUtil.getIcon("modeler/node/folder.png"));

            return this;
        }

    }
}
