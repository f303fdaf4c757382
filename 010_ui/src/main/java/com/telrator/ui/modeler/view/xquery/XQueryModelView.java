/*
 * Shows the XQuery model of a transformation node as an editable tree table under a toolbar, and
 * keeps four actions (choose source, clear source, expand all, collapse all) in step with it. edit
 * stores the node and calls doUpdate. doUpdate disposes any old table model, builds a new one from
 * the node's XQuery model, and swaps it in while keeping the tree's expansion state. Column widths
 * are shared state: the inner column listener records them whenever a margin changes, and
 * setTableWidth applies them after each model swap. The actions, the toolbar and the tree renderer
 * all use the table's highlight manager, and dispose unregisters the actions and drops the
 * references.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.xquery.XQueryModel;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class XQueryModelView extends CsView implements SelectableAndEditable
{
    protected DynamicToolbar xqueryToolbar;
    /**
     * Built together with the view, so the constructor can read the table's highlight manager
     * before any layout is done.
     */
    protected XQueryTreeTable xqueryTable = new XQueryTreeTable(this);
    protected XQueryTreeTableModel model;

    protected XQueryTableListener parameterTableListener = new XQueryTableListener();
    /**
     * Preferred width for each column. It is null until setTableWidth first computes it; after
     * that it holds whatever widths the column listener last recorded.
     */
    protected Integer[] colWidth;
    protected XQueryTableListener xqueryTableListener = new XQueryTableListener();
    protected JPanel toolbarPanel = new JPanel();

    /**
     * Every action in this list is refreshed by updateEnabling and unregistered in dispose.
     */
    protected List<CsAction> actions = new ArrayList<CsAction>();
    protected ChooseSourceAction chooseSourceAction;
    protected ClearSourceAction clearSrouceAction;

    /**
     * Set by edit before doUpdate runs, because doUpdate reads the XQuery transformation from it.
     */
    protected OldXQueryTransformationNode node;

    /**
     * Caps recursion in expand all and collapse all. The root is called with 20 and each level
     * takes one off, so nodes 20 or more levels below the root are left alone.
     */
    private static final int MAX_EXPAND_ALL_DEPTH = 20;

    public XQueryModelView()
    {
        super(Utility.getResourceBundle(), "modeler.view.xquerymodel.title");

        // highlightManager is inherited. It is read from the table first because every action is
        // built with it.
        highlightManager = xqueryTable.getHighlightManager();

        chooseSourceAction = new ChooseSourceAction(this, highlightManager);
        actions.add(chooseSourceAction);

        clearSrouceAction = new ClearSourceAction(this, highlightManager);
        actions.add(clearSrouceAction);

        actions.add(new ExpandAllAction(this, highlightManager));
        actions.add(new CollapseAllAction(this, highlightManager));
    }

    public void initializeGUI()
    {
        setLayout(new BorderLayout());

        toolbarPanel.setLayout(new BorderLayout());
        toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
        xqueryToolbar = MenuManager.getMenuManager().getToolbar("modeler.view.xquerymodel.toolbar", xqueryTable.getHighlightManager());
        toolbarPanel.add(xqueryToolbar, BorderLayout.WEST);

        add(toolbarPanel, BorderLayout.NORTH);

        xqueryTable.setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT, UserPreference.DEFAULT_TABLE_ROW_HEIGHT));
        xqueryTable.setEditable(true);
        xqueryTable.setTreeRootVisible(true);
        xqueryTable.setTreeShowsRootHandles(true);
        xqueryTable.setTreeExpandsSelectedPaths(true);
        xqueryTable.setShowGrid(false);
        xqueryTable.setBackground(Color.WHITE);
        xqueryTable.setFillsViewportHeight(true);

        ToolTipManager.sharedInstance().registerComponent(xqueryTable);

        // One plain renderer serves Object and String cells. Resource and settings cells get their
        // own renderers, chosen by the column class the model reports.
        XQueryTableCellRenderer renderer = new XQueryTableCellRenderer();
        xqueryTable.setDefaultRenderer(Object.class, renderer);
        xqueryTable.setDefaultRenderer(String.class, renderer);
        xqueryTable.setDefaultRenderer(NSResource.class, new ResourceRenderer(this));
        xqueryTable.setDefaultRenderer(SettingsIcon.class, new SettingsRenderer(this));

        XQueryNameCellRenderer treeCellRenderer = new XQueryNameCellRenderer(xqueryTable.getHighlightManager());
        xqueryTable.setTreeCellRenderer(treeCellRenderer);

        final CsScrollPane scrollPanel = new CsScrollPane(xqueryTable);
        add(scrollPanel, BorderLayout.CENTER);

        // Actions are refreshed before the column listener is attached. setTableWidth later
        // detaches the listener and reattaches it around its own width changes.
        updateEnabling();
        addListeners();
        revalidate();
        repaint();
    }

    public void edit(Object data, Object view)
    {
        initGUI();
        // The node is stored before doUpdate, which reads the transformation from it.
        node = (OldXQueryTransformationNode)data;
        doUpdate(null);

        revalidate();
        repaint();
    }

    public void doUpdate(PropertyChangeEvent e)
    {
        // Nothing is built before the GUI is initialized.
        if (!isInitialized()) return;

        NSXQueryTransformation nsXQuery = node.getXQueryTransformation();
        XQueryModel xqueryModel = nsXQuery.getXQueryModel();

        // Any previous model is disposed before a new one is built for the current XQuery model.
        if (model != null)
        {
            model.dispose();
        }

        model = new XQueryTreeTableModel(this, xqueryModel);
        // Expansion state is read from the old model before setModel and restored afterwards, so a
        // rebuild after a property change keeps the open branches open.
        Object treeState = xqueryTable.getTreeState();

        xqueryTable.setModel(model);
        xqueryTable.setTreeState(treeState);

        // Reapplies the remembered widths, or computes them on the first call, after the model
        // swap.
        setTableWidth();
        updateEnabling();

        revalidate();
        repaint();
    }

    /**
     * Each action decides its own enabled state. This is called after model swaps, after
     * modification changes and at GUI setup.
     */
    public void updateEnabling()
    {
        Iterator<CsAction> iter = actions.iterator();
        while (iter.hasNext())
        {
            CsAction action = iter.next();
            action.updateEnabling();
        }

        revalidate();
        repaint();
    }

    public void expandAllNodes()
    {
        // Does nothing when the root is not an XQueryTreeTableNode.
        Object object = model.getRoot();
        if (object instanceof XQueryTreeTableNode)
        {
            XQueryTreeTableNode root = (XQueryTreeTableNode)object;
            expandAllNodes(root, MAX_EXPAND_ALL_DEPTH);
            revalidate();
            repaint();
        }
    }

    /**
     * Expands depth-first: children are discovered and expanded before this node's own path.
     * Descent stops when maxDepth reaches zero or when the node's element repeats an ancestor's.
     */
    private void expandAllNodes(XQueryTreeTableNode node, int maxDepth)
    {
        if (maxDepth > 0)
        {
            TreePath pathToRoot = node.getPathToRoot();
            boolean foundSameElementInPath = false;
            // Checks ancestors only, because the last path component is the node itself. Example:
            // for root A, child B and grandchild A, the grandchild matches the root by qualified
            // name, so it is neither discovered nor expanded, which ends recursion through
            // self-referencing types.
            for (int i = 0; i < (pathToRoot.getPathCount()-1); i++)
            {
                TreeNode n = (TreeNode)pathToRoot.getPathComponent(i);
                if (n instanceof XQueryTreeTableNode &&
                    ((XQueryTreeTableNode)n).getElement().getQualifiedName().equals(node.getElement().getQualifiedName()))
                {
                    foundSameElementInPath = true;
                    break;
                }
            }

            if (!foundSameElementInPath)
            {
                try
                {
                    // Discovery is forced first so the loop below sees the node's children.
                    node.doDiscoverChildren();
                    for (int j = 0; j < node.getChildCount(); j++)
                    {
                        TreeNode child = node.getChildAt(j);
                        expandAllNodes((XQueryTreeTableNode)child, maxDepth-1);
                    }
                }
                catch (Exception e)
                {
                    // do nothing
                }

                // This runs after the children, and also when the try block ended early on an
                // exception, so this node is expanded whatever happened in its subtree.
                xqueryTable.expandTreePath(pathToRoot);
            }
        }
    }

    public void collapseAllNodes()
    {
        Object object = model.getRoot();
        if (object instanceof XQueryTreeTableNode)
        {
            XQueryTreeTableNode root = (XQueryTreeTableNode)object;
            collapseAllNodes(root, MAX_EXPAND_ALL_DEPTH);
            revalidate();
            repaint();
        }
    }

    /**
     * Mirrors expandAllNodes with the same ancestor check and depth limit. It skips children that
     * are not XQueryTreeTableNode and collapses each node only after its children.
     */
    private void collapseAllNodes(XQueryTreeTableNode node, int maxDepth)
    {
        if (maxDepth > 0)
        {
            TreePath pathToRoot = node.getPathToRoot();
            boolean foundSameElementInPath = false;
            for (int i = 0; i < (pathToRoot.getPathCount()-1); i++)
            {
                TreeNode n = (TreeNode)pathToRoot.getPathComponent(i);
                if (n instanceof XQueryTreeTableNode &&
                    ((XQueryTreeTableNode)n).getElement().getQualifiedName().equals(node.getElement().getQualifiedName()))
                {
                    foundSameElementInPath = true;
                    break;
                }
            }

            if (!foundSameElementInPath)
            {
                try
                {
                    node.doDiscoverChildren();
                    for (int i = 0; i < node.getChildCount(); i++)
                    {
                        TreeNode child = node.getChildAt(i);
                        if (child instanceof XQueryTreeTableNode)
                        {
                            collapseAllNodes((XQueryTreeTableNode)child, maxDepth-1);
                        }
                    }
                }
                catch (Exception e)
                {
                    // do nothing
                }

                // Collapsing the children first and then this node means that when the node is
                // opened again, its inner nodes show collapsed instead of in their remembered
                // expanded state.
                xqueryTable.collapseTreePath(node.getPathToRoot());
            }
        }
    }

    @Override
    public void webAPISave()
    {
    }

    @Override
    public void setModified(boolean modified)
    {
        // The actions are refreshed so that their enabling follows the modified flag.
        super.setModified(modified);
        updateEnabling();
    }

    private void addListeners()
    {
        xqueryTable.getColumnModel().addColumnModelListener(xqueryTableListener);
    }

    private void removeListeners()
    {
        xqueryTable.getColumnModel().removeColumnModelListener(xqueryTableListener);
    }

    @Override
    public void dispose()
    {
        // Returns at once on a second call, because the fields below are already null.
        if (disposed) return;

        // unregister all actions
        Iterator<CsAction> iter = actions.iterator();
        while (iter.hasNext())
        {
            CsAction action = iter.next();
            ActionManager.getActionManager().unregisterAction(action);
        }

        // Listeners are removed while the table still exists; the table is set to null a few lines
        // later.
        removeListeners();
        if (model != null)
        {
            model.setRoot(null);
        }

        xqueryToolbar = null;
        xqueryTableListener = null;
        xqueryTable = null;
        model = null;
        parameterTableListener = null;
        colWidth = null;
        toolbarPanel = null;
        actions.clear();

        super.dispose();
    }

    @Override
    public void doStopEditing()
    {
        // Guards against a call after dispose, which sets the table to null.
        if (xqueryTable != null)
        {
            xqueryTable.stopEditing();
        }
    }

    public SelectionManager getSelectorHighlightManager()
    {
        return xqueryTable.getHighlightManager();
    }

    public void select(CsNode node)
    {
        xqueryTable.selectTreeNode(node);
    }

    public void select(MultipleSelection multi)
    {
        xqueryTable.selectMultipleNodes(multi);
    }

    public void selectAndEdit(CsNode node)
    {
        xqueryTable.selectAndEditTreeNode(node);
    }

    public void stopTreeEditing()
    {
        xqueryTable.stopEditing();
    }

    public void doChooseSource()
    {
        // Runs this view's own action instance and passes this view to it.
        chooseSourceAction.invoke(this);
    }

    public void doClearSource()
    {
        clearSrouceAction.invoke(this);
    }

    /**
     * Widths are computed only once, from the view's current width, as shares of 16, 12, 6, 5 and
     * 5 out of 44 for the first five columns. For example, at 880 pixels they come to 320, 240,
     * 120, 100 and 100. This assumes the model has at least five columns. Later calls reuse the
     * stored widths.
     */
    private void setTableWidth()
    {
        if (colWidth == null && model != null)
        {
            colWidth = new Integer[model.getColumnCount()];
            int totalWidth = getWidth();
            colWidth[0] = new Integer(16 * totalWidth / 44);
            colWidth[1] = new Integer(12 * totalWidth / 44);
            colWidth[2] = new Integer( 6 * totalWidth / 44);
            colWidth[3] = new Integer( 5 * totalWidth / 44);
            colWidth[4] = new Integer( 5 * totalWidth / 44);
        }

        if (colWidth != null)
        {
            // The column listener is detached while widths are set. Each width change fires
            // columnMarginChanged, which would rebuild colWidth from half-applied widths in the
            // middle of this loop.
            removeListeners();
            for (int i = 0; i < model.getColumnCount(); i++)
            {
                xqueryTable.getColumnModel().getColumn(i).setPreferredWidth(colWidth[i]);
            }

            addListeners();
        }
    }

    /**
     * Only margin changes matter here. Each one records every column's current width, so the next
     * model swap restores the widths the user set.
     */
    class XQueryTableListener implements TableColumnModelListener
    {
        public void columnAdded(TableColumnModelEvent e)
        {
        }

        public void columnMarginChanged(ChangeEvent e)
        {
            if (model == null)
                return;

            // Rebuilt from scratch on each change, with one entry per model column.
            colWidth = new Integer[model.getColumnCount()];
            for (int i = 0; i < model.getColumnCount(); i++)
            {
                TableColumn col = xqueryTable.getColumnModel().getColumn(i);
                colWidth[i] = new Integer(col.getWidth());
            }
        }

        public void columnMoved(TableColumnModelEvent e)
        {
        }

        public void columnRemoved(TableColumnModelEvent e)
        {
        }

        public void columnSelectionChanged(ListSelectionEvent e)
        {
        }
    }
}
