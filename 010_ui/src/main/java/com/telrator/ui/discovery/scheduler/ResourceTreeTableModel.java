package com.telrator.ui.discovery.scheduler;

import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.discovery.NSResourceTreeModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.netbeans.swing.outline.RowModel;

/**
 * Row model for a resource tree table with three tri-state columns (index, from, to). Each cell
 * holds 1 for selected, 0 for not selected and -1 for mixed children.
 */
public class ResourceTreeTableModel extends NSResourceTreeModel implements RowModel {

    protected static final int COL_COUNT = 3;
    protected static final int COL_INDEX = 0;
    protected static final int COL_FROM = 1;
    protected static final int COL_TO = 2;
    protected static final String[] columnTitles = {
        Utility.getResourceString("com.telrator.ui.discovery.scheduler.resourceTreeTableModel.index"),
        Utility.getResourceString("com.telrator.ui.discovery.scheduler.resourceTreeTableModel.from"),
        Utility.getResourceString("com.telrator.ui.discovery.scheduler.resourceTreeTableModel.to"),
    };
    protected static final Class[] columnClasses = {
        Integer.class,
        Integer.class,
        Integer.class
    };
    /**
     * Check states are created lazily per node. A node with no entry inherits its parent's state
     * on first access, so a fresh subtree shows the same state as its ancestor.
     */
    private HashMap<TreeModelNode, CheckState> checkStateMap;
    private ITaskSelectionChangeListener taskSelectionChangeListener;
    public List<Integer> indexResourceIDList;
    public List<Integer> toRelationshipResourceIDList;
    public List<Integer> fromRelationshipResourceIDList;

    public ResourceTreeTableModel(TreeModelNode root, AddRemoveResourcesDiscoveryFilter filter, ITaskSelectionChangeListener taskSelectionChangeListener) {
        super(root, filter);

        checkStateMap = new HashMap<TreeModelNode,
                CheckState>();

        this.indexResourceIDList = new ArrayList<Integer>();
        this.toRelationshipResourceIDList = new ArrayList<Integer>();
        this.fromRelationshipResourceIDList = new ArrayList<Integer>();

        //  Tracking and notification of selection changes
        this.taskSelectionChangeListener = taskSelectionChangeListener;
    }

    /**
     * Recursion climbs to the root on a miss, so every ancestor gets an entry too. The root has no
     * parent and starts from CheckState's defaults.
     */
    CheckState getCheckState(TreeModelNode node) {
        CheckState checkState = checkStateMap.get(node);
        if (checkState == null) {
            checkState = new CheckState();
            TreeModelNode parentNode = getParentNodeOf(node);
            if (parentNode != null) {
                CheckState parentState = getCheckState(parentNode);
                checkState.nIndexSelected = parentState.nIndexSelected;
                checkState.nFromRelationshipSelected = parentState.nFromRelationshipSelected;
                checkState.nToRelationshipSelected = parentState.nToRelationshipSelected;
            }
            checkStateMap.put(node, checkState);
        }
        return checkState;
    }

    @Override
    public int getColumnCount() {
        return COL_COUNT;
    }

    @Override
    public String getColumnName(int column) {
        return columnTitles[column];
    }

    @Override
    public Class getColumnClass(int column) {
        return columnClasses[column];
    }

    @Override
    public Object getValueFor(Object node, int column) {
        // Reading a value can create and store a state for the node, so this getter is not free of
        // side effects.
        CheckState checkState = getCheckState((TreeModelNode) node);
        switch (column) {
            case COL_INDEX:
                return checkState.nIndexSelected;

            case COL_FROM:
                return checkState.nFromRelationshipSelected;

            case COL_TO:
                return checkState.nToRelationshipSelected;

            default:
                return null;
        }
    }

    @Override
    public void setValueFor(Object node, int column, Object value) {
        TreeModelNode treeNode = (TreeModelNode) node;
        CheckState checkState = getCheckState(treeNode);
        //
        //  Update the row state for the current action
        //
        switch (column) {
            case COL_INDEX:
                // The value must be an Integer. Any other type fails the cast, and null fails on
                // unboxing.
                checkState.nIndexSelected = (Integer) value;
                // Each edit propagates up to the ancestors and down to the descendants before the
                // listener hears of it.
                fireSelectionChange(treeNode);
                break;

            case COL_FROM:
                checkState.nFromRelationshipSelected = (Integer) value;
                fireSelectionChange(treeNode);
                break;

            case COL_TO:
                checkState.nToRelationshipSelected = (Integer) value;
                fireSelectionChange(treeNode);
                break;
            default:
        }
    }

    /**
     * Update row dependencies based on the current state.
     *
     * @param changedRow - the row that caused the update.
     */
    private void dependencyUpdateOnSelectionChange(TreeModelNode changedRow) {
        // Parents are recomputed first. Descendants are then pushed from the changed row's own
        // state, which updateParent does not alter.
        updateParent(changedRow);
        updateDescendants(changedRow, getCheckState(changedRow));
    }

    private TreeModelNode getParentNodeOf(TreeModelNode treeModelNode) {
        TreeModelNode parentRow = treeModelNode.getParent();
        // A server-root parent is mapped to the model root, so propagation stops there instead of
        // climbing into nodes outside this model.
        if (parentRow instanceof NSServerRoot) {
            return (TreeModelNode) getRoot();
        } else {
            return parentRow;
        }
    }

    /**
     * After a change in selection state, the parent state depends on the state
     * of its children. From the children states we get three pieces of
     * information:
     *
     * <ul>
     * <li>Count of children with state YES. </li>
     * <li>Count of children with state NO. </li>
     * <li>Count of children with state PARTIAL. </li>
     * </ul>
     *
     * With this we deduce the state of the parent. Then we walk up the
     * hierarchy and update its parents.
     *
     * @param changedRow - the row that caused the update.
     */
    private void updateParent(TreeModelNode changedRow) {
        TreeModelNode parentRow = getParentNodeOf(changedRow);
        if (parentRow == null) {
            return;
        }

        TristateComputer index = new TristateComputer();
        TristateComputer from = new TristateComputer();
        TristateComputer to = new TristateComputer();
        CheckState childState;

        // Only children already loaded count. Unloaded children neither vote nor block the
        // parent's value.
        int childCount = parentRow.getCachedChildCount();
        for (int i = 0; i < childCount; i++) {
            TreeModelNode childRow = parentRow.getChild(i);
            // Null children are skipped. If every child is null, the parent becomes -1 because no
            // counter was hit.
            if (childRow != null) {
                childState = getCheckState(childRow);
                // get the count of each child selection state
                index.add(childState.nIndexSelected);
                from.add(childState.nFromRelationshipSelected);
                to.add(childState.nToRelationshipSelected);
            }
        }

        CheckState parentState = getCheckState(parentRow);
        parentState.nIndexSelected = index.getValue();
        parentState.nFromRelationshipSelected = from.getValue();
        parentState.nToRelationshipSelected = to.getValue();

        // The recursion ends at the node whose parent lookup returns null, normally the root.
        updateParent(parentRow);
    }

    /**
     * Update the states of all descendants of row.
     */
    private void updateDescendants(TreeModelNode parentNode, CheckState parentState) {
        TreeModelNode childNode;
        CheckState childState;

        // Only loaded children are pushed. Children loaded later pick the state up through
        // inheritance in getCheckState.
        int childCount = parentNode.getCachedChildCount();
        for (int i = 0; i < childCount; i++) {
            childNode = parentNode.getChild(i);
            childState = getCheckState(childNode);

            // A mixed parent (-1) leaves the children's own values alone. Only a definite 0 or 1
            // is forced downward.
            if (parentState.nIndexSelected >= 0) {
                childState.nIndexSelected = parentState.nIndexSelected;
            }

            if (parentState.nFromRelationshipSelected >= 0) {
                childState.nFromRelationshipSelected = parentState.nFromRelationshipSelected;
            }

            if (parentState.nToRelationshipSelected >= 0) {
                childState.nToRelationshipSelected = parentState.nToRelationshipSelected;
            }

            // The child's state is passed, not the parent's, so a column left untouched at this
            // level keeps the child's value for its own subtree.
            updateDescendants(childNode, childState);
        }
    }

    void fireSelectionChange(TreeModelNode treeNode) {
        dependencyUpdateOnSelectionChange(treeNode);

        if (taskSelectionChangeListener != null) {
            taskSelectionChangeListener.onTaskSelectionChange();
        }
    }

    //
    //  Determine whether there is anything that could be acted on for this tree
    //
    public boolean isActionable() {
        CheckState rootState = getCheckState((TreeModelNode) getRoot());

        // Indexing alone is enough. Relationships need both a from side and a to side, so from
        // without to (or the reverse) is not actionable. A mixed -1 counts as nonzero.
        return ((rootState.nIndexSelected != 0)
                || ((rootState.nFromRelationshipSelected != 0) && (rootState.nToRelationshipSelected != 0)));
    }

    @Override
    public boolean isCellEditable(Object node, int column) {
        return true;
    }

    /**
     * Rebuilds all three lists from scratch and starts with every column still undecided at the
     * root.
     */
    public void computeTaskResourceIDLists() {

        indexResourceIDList.clear();
        fromRelationshipResourceIDList.clear();
        toRelationshipResourceIDList.clear();

        TreeModelNode topTableRow = (TreeModelNode) getRoot();
        collectTaskResourceIDs(topTableRow, true, true, true);
    }

    //
    //  Clear all existing checkbox selections
    //
    public void clearCheckBoxes() {
        // Dropping every entry resets all nodes to their defaults the next time they are read,
        // since none has a stored parent state to inherit.
        checkStateMap.clear();
    }

    //
    //  Recursive routine to acquire the resourceID lists and exclude descendants appropriately...
    //
    private void collectTaskResourceIDs(TreeModelNode tableRow, boolean doIndex, boolean doFrom, boolean doTo) {
        // Every visited row must be an NSResource, or the cast fails.
        int resourceID = ((NSResource) tableRow).getWResource().getId();
        CheckState checkState = getCheckState(tableRow);

        if (doIndex) {
            // A definite state, 1 or 0, settles the whole subtree for that column. Only -1 keeps
            // searching deeper. So a fully selected folder adds its own ID, not its children's
            // IDs.
            if (checkState.nIndexSelected > 0) {
                //  Add resourceID to the list; exclude further descendants
                indexResourceIDList.add(resourceID);
                doIndex = false;
            } else if (checkState.nIndexSelected == 0) {
                //  Not needed, but exclude further descendants
                doIndex = false;
            }
        }
        if (doFrom) {
            if (checkState.nFromRelationshipSelected > 0) {
                //  Add resourceID to the list; exclude further descendants
                fromRelationshipResourceIDList.add(resourceID);
                doFrom = false;
            } else if (checkState.nFromRelationshipSelected == 0) {
                //  Not needed, but exclude further descendants
                doFrom = false;
            }
        }
        if (doTo) {
            if (checkState.nToRelationshipSelected > 0) {
                //  Add resourceID to the list; exclude further descendants
                toRelationshipResourceIDList.add(resourceID);
                doTo = false;
            } else if (checkState.nToRelationshipSelected == 0) {
                //  Not needed, but exclude further descendants
                doTo = false;
            }
        }
        //  If there's anything interesting going on here, descend further...
        //
        if (doIndex || doFrom || doTo) {
            // Descends only while at least one column is still mixed, which limits the walk to
            // partially selected branches.
            int childCount = tableRow.getCachedChildCount();
            for (int i = 0; i < childCount; i++) {
                TreeModelNode childRow = tableRow.getChild(i);
                collectTaskResourceIDs(childRow, doIndex, doFrom, doTo);
            }
        }
    }

}
