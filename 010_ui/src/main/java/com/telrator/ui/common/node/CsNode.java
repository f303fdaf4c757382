/*
 * A Swing tree node that adds lazy child discovery, sorted insertion, model change notification
 * and clipboard transfer to DefaultMutableTreeNode. Structural edits such as add, insert, addAll
 * and the various remove methods keep an optional child index cache in step and pass the parent's
 * discovery filter down to new children. The notifying variants find the DefaultTreeModel by
 * walking up the parent chain, and fire only when isModelValid says a model was found. Children
 * are filled in by discoverChildren, which swaps a DummyNode placeholder for real children
 * produced by the doDiscoverChildren hook. Detaching a node through setParent(null) releases its
 * listeners and drops it from the shared clipboard.
 */
package com.telrator.ui.common.node;

import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.CsDataFlavor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CsNode extends DefaultMutableTreeNode implements Transferable, Comparable, Named {
    private static final Logger logger = Logger.getLogger(CsNode.class);

    /**
     * True once doDiscoverChildren has completed without throwing; isDiscovered also requires that
     * no DummyNode child remains.
     */
    protected boolean childrenDiscovered = false;
    protected String displayName = "";
    /**
     * Handed down to every child added through add, insert or addAll, so all nodes of a subtree
     * share their parent's filter.
     */
    protected DiscoveryFilter filter;
    private Icon icon;

    /**
     * Flavors this node can export; the constructors fill it with the node-reference and text
     * flavors, in that order.
     */
    protected List supportedFlavors = new ArrayList();
    /**
     * Array form of supportedFlavors, built lazily by getTransferDataFlavors and then reused.
     */
    protected DataFlavor[] flavors = null;

    public static final DataFlavor FLAVOR_NODE_REFERENCE = new CsDataFlavor(CsNodeReference.class);
    public static final DataFlavor FLAVOR_TEXT = DataFlavor.stringFlavor;

    /**
     * Maps each child to its position so getIndex avoids a linear scan; null means stale, and
     * every structural change resets it to null.
     */
    protected Map<TreeNode, Integer> indexMap = null;

    //---------------------------------------------------------------------
    //	Constructors
    //---------------------------------------------------------------------
    /**
     * Creates a tree node that has no parent and no children. This is used to create the root
     * node of a tree.
     */
    public CsNode() {
        super();
        initializeNode();
    }

    /**
     * Creates a tree node with no parent, no children, but which allows children. The Object
     * parameter is the user object.
     */
    public CsNode(Object userObject) {
        super(userObject);
        initializeNode();
    }

    public CsNode(Object userObject,
                  boolean allowsChildren) {
        super(userObject, allowsChildren);
        initializeNode();
    }

    /**
     * Each constructor calls this, so every node starts out exporting FLAVOR_NODE_REFERENCE and
     * FLAVOR_TEXT.
     */
    private void initializeNode() {
        supportedFlavors.add(FLAVOR_NODE_REFERENCE);
        supportedFlavors.add(FLAVOR_TEXT);
    }

    //---------------------------------------------------------------------
    //	Public access to tree information
    //---------------------------------------------------------------------
    public DefaultTreeModel getModel() {
        // Resolves the model recursively through the parents. A parentless node takes the warning
        // branch too, because null is not an instance of CsNode, so it logs and releases its
        // listeners before returning null. This base code itself never yields a model, so a
        // non-null result can only come from an ancestor class that overrides this method.
        TreeNode parent = getParent();
        if (!(parent instanceof CsNode)) {
            removeListeners();
            logger.info("Internal warning: Model not reachable from node: " + this);
        }
        // A parent that is not a CsNode makes this cast throw ClassCastException, which
        // isModelValid turns into false.
        CsNode csParent = (CsNode)parent;
        if (csParent != null) {
            return csParent.getModel();
        } else {
            return null;
        }
    }

    /**
     * Matches this node first, so a node of the requested type returns itself. Otherwise the
     * search climbs until an ancestor's class is assignable to the type, and it stops with null at
     * the first parent that is missing or is not a CsNode.
     */
    public CsNode getAncestorOfType(Class type) {
        if (type == null) {
            return null;
        }
        if (type.isAssignableFrom(getClass())) {
            return this;
        }

        TreeNode parent = getParent();
        if (parent == null || !(parent instanceof CsNode)) {
            return null;
        }
        return ((CsNode)parent).getAncestorOfType(type);
    }

    public void removeAllChildrenRecursively() {
        // The enumeration is copied into a list first, so removing nodes cannot disturb the walk.
        // Depth-first order is postorder, so every descendant comes before its ancestors and this
        // node comes last, where it is skipped.
        Enumeration iter = Collections.enumeration(Collections.list(depthFirstEnumeration()));
        while (iter.hasMoreElements()) {
            TreeNode child = (TreeNode)iter.nextElement();
            if (child != this && child instanceof MutableTreeNode) {
                if (child instanceof CsNode) {
                    CsNode csChild = (CsNode) child;
                    // Without a reachable model a CsNode child is detached directly; otherwise the
                    // model removes it, so listeners see a removal event.
                    if (!csChild.isModelValid()) {
                        deprivedRemoveFromParent(csChild);
                        continue;
                    }
                    DefaultTreeModel model = getModel();
                    model.removeNodeFromParent(csChild);
                } else if (child instanceof MutableTreeNode) {
                    deprivedRemoveFromParent((MutableTreeNode)child);
                }
            }
        }
    }

    protected void deprivedRemoveFromParent(MutableTreeNode child) {
        child.removeFromParent();
    }

    public void add(MutableTreeNode newChild) {
        // A node that is already a child is refused: the call is logged, the node's listeners are
        // released and nothing is added. The message casts to CsNode, so a foreign node type would
        // throw here.
        if (newChild.getParent() == this) {
            logger.info("Internal Error: Child already exists! : " + ((CsNode)newChild).getName());
            ((CsNode)newChild).removeListeners();
            return;
        }
        // The first real child replaces the DummyNode placeholder. Adding another DummyNode leaves
        // the existing children in place.
        if (!(newChild instanceof DummyNode)) {
            if (hasDummy()) {
                removeAllChildren();
            }
        }
        super.add(newChild);
        // super.add appends at the end, so cached positions for other children stay correct, but
        // the cache is still dropped and later rebuilt.
        clearIndexMap();

        // TODO:  splendid kludge...  fix this
        if (newChild instanceof CsNode) {
            CsNode childNode = (CsNode) newChild;
            childNode.setDiscoveryFilter(getDiscoveryFilter());
        }
    }

    /**
     * Adds without sorting and without computing indices, so no model event is fired.
     */
    public void addAll(Collection<? extends CsNode> newChildren) {
        addAllInternal(newChildren, false, false);
    }

    public <R extends CsNode> void addAllSorted(Collection<R> newChildren) {
        addAllInternal(newChildren, true, false);
    }

    /**
     * With notify set, the indices of the new nodes, already sorted ascending, are passed to
     * nodesWereInserted. Without it, no event is sent.
     */
    public <R extends CsNode> void addAllSorted(Collection<R> newChildren, boolean notify) {
        int[] indices = addAllInternal(newChildren, true, notify);
        if (notify) {
            fireNodesInserted(indices);
        }
    }

    /**
     * Orders children by getChildTypeSortPriority first and then by compareTo. For example, a
     * child with priority 0 named "z" sorts before one with priority Integer.MAX_VALUE named "a".
     */
    private final Comparator<CsNode> nodeSorter = new Comparator<CsNode>() {
        public int compare(CsNode left, CsNode right) {
            int value = Integer.valueOf(getChildTypeSortPriority(left)).compareTo(getChildTypeSortPriority(right));
            if (value != 0) return value;
            return left.compareTo(right);
        }
    };

    private <R extends CsNode> int[] addAllInternal(Collection<R> newChildren, boolean sorted, boolean calculateIndices) {
        // An empty collection returns an empty index array and changes nothing, not even an
        // existing placeholder.
        if (newChildren.size() == 0) {
            return new int[0];
        }

        if (hasDummy()) {
            removeAllChildren();
        }

        // ensure that children vector exists
        if (children == null) {
            children = new Vector();
        }

        clearIndexMap();

        // Nodes are appended straight to the children vector, skipping the removal from a former
        // parent and the duplicate check that add performs, so callers pass nodes that are not
        // already in a tree.
        children.addAll(newChildren);

        // for each new node, set its parent and make sure it can handle discovery filter
        for (R node : newChildren) {
            // setParent is called with a non-null parent here, so CsNode.setParent releases
            // nothing and leaves the clipboard alone.
            node.setParent((MutableTreeNode)this);
            // TODO:  splendid kludge...  fix this
            node.setDiscoveryFilter(getDiscoveryFilter());
        }

        // now sort child list, if needed
        return sortChildren(newChildren, sorted, calculateIndices);
    }

    private <R extends CsNode> int[] sortChildren(Collection<R> newChildren, boolean sorted, boolean calculateIndices) {
        // Sorting covers all children, old and new, so earlier positions may shift and the
        // returned indices reflect the final order.
        if (sorted && children != null) {
            // sort the entire child list
            Collections.sort((List) children, nodeSorter);
        }

        // integer array will hold node indices
        indexMap = null;
        int[] indices = null;
        if (calculateIndices) {
            // Index lookup uses a freshly built map, so each new node costs one hash lookup. The
            // indices are sorted because nodesWereInserted is given them in ascending order.
            buildIndexMap();
            indices = new int[newChildren.size()];
            int i = 0;
            for (R node : newChildren) {
                indices[i++] = indexMap.get(node);
            }
            // sort it
            Arrays.sort(indices);
        }
        return indices;
    }

    /**
     * Re-sorts all children with nodeSorter and leaves a fresh index map behind; the index array
     * it computes is discarded.
     */
    protected void sortChildren() {
        if (children == null) {
            children = new Vector();
        }
        sortChildren((Collection) children, true, true);
    }

    private void buildIndexMap() {
        // Sized at twice the child count so the map stays below the HashMap resize threshold while
        // it is filled.
        indexMap = new HashMap<TreeNode, Integer>(children.size() * 2);
        int i = 0;
        for (TreeNode node : children) {
            indexMap.put(node, i++);
        }
    }

    public void insert(MutableTreeNode newChild,
                       int childIndex) {
        // Duplicate check through getIndex, which may use the index map; a node already present is
        // logged, its listeners are released and nothing is inserted.
        if (getIndex(newChild) >= 0) {
            logger.info("Internal Error: Child already exists!" + ((CsNode)newChild).getName());
            ((CsNode)newChild).removeListeners();
            return;
        }
        if (!(newChild instanceof DummyNode)) {
            if (hasDummy()) {
                // Once the placeholder is gone, the requested index refers to a list that no
                // longer exists, so the new child goes to position 0.
                removeAllChildren();
                childIndex = 0;
            }
        }
        super.insert(newChild, childIndex);
        clearIndexMap();

        // TODO:  splendid kludge...  fix this
        if (newChild instanceof CsNode) {
            CsNode childNode = (CsNode) newChild;
            childNode.setDiscoveryFilter(getDiscoveryFilter());
        }
    }

    private void clearIndexMap() {
        indexMap = null;
    }

    public void remove(int childIndex) {
        // The child is fetched before removal so its listeners can be released afterwards.
        // super.remove also calls setParent(null) on it, which releases listeners as well, so
        // removeListeners may run twice for one removal.
        MutableTreeNode child = (MutableTreeNode)getChildAt(childIndex);
        super.remove(childIndex);
        clearIndexMap();
        if (child instanceof CsNode) {
            CsNode csChild = (CsNode)child;
            csChild.removeListeners();
        }
    }

    public void addAndNotify(MutableTreeNode newChild) {
        add(newChild);
        // Re-reads the index and checks that it really points at the new child before firing.
        // Nothing is fired when the child was not found or no model is reachable.
        int index = getIndex(newChild);
        if (index < 0) {
            return;
        }
        if (newChild != getChildAt(index)) {
            return;
        }
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodesWereInserted(this, new int[]{index});
    }

    public void insertAndNotify(MutableTreeNode newChild,
                                int childIndex) {
        // Because insert may reset the index to 0 when it removes a placeholder, the notification
        // uses the position found after insertion, not childIndex.
        insert(newChild, childIndex);
        // index of new child
        int index = getIndex(newChild);
        if (index < 0) {
            return;
        }
        if (newChild != getChildAt(index)) {
            return;
        }
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodesWereInserted(this, new int[]{index});
    }

    public void removeAndNotify(MutableTreeNode aChild) {
        // With a model, removal goes through removeNodeFromParent so views are told; without one
        // the child is detached silently.
        clearIndexMap();
        if (isModelValid()) {
            DefaultTreeModel model = getModel();
            if (model != null && aChild != null) {
                model.removeNodeFromParent(aChild);
            }
        } else {
            // no model to notify, so just remove
            aChild.removeFromParent();
        }
    }

    public int getIndex(TreeNode treeNode) {
        if (children == null) {
            return -1;
        }
        // Lists of more than 24 children get the hash map on the first lookup. Smaller lists, or a
        // null map below that size, use the superclass's linear search.
        if (indexMap == null && children.size() > 24) {
            buildIndexMap();
        }
        if (indexMap == null) {
            return super.getIndex(treeNode);
        }
        Integer index = indexMap.get(treeNode);
        // A node missing from the map gives -1, the same result the superclass returns for a
        // non-child.
        return index == null ? -1 : index;
    }

    public void removeAndNotify(int childIndex) {
        clearIndexMap();
        MutableTreeNode childNode = (MutableTreeNode)getChildAt(childIndex);
        if (isModelValid()) {
            DefaultTreeModel model = getModel();
            model.removeNodeFromParent(childNode);
        } else {
            // no model to notify, so just remove
            childNode.removeFromParent();
        }
    }

    /**
     * Clears the whole subtree, then sends one structure-changed event for this node rather than
     * one event per removed child.
     */
    public void removeAllChildrenAndNotify() {
        removeAllChildrenRecursively();
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodeStructureChanged(this);
    }

    public void removeFromParentAndNotify() {
        // The parent is cast to CsNode, so a foreign parent type throws. If the parent does not
        // list this node, the node detaches itself and releases its listeners before the parent's
        // removeAndNotify runs.
        CsNode parent = (CsNode)getParent();
        if (parent != null) {
            int index = parent.getIndex(this);
            if (index < 0) {
                setParent(null);
                removeListeners();
            }
            parent.removeAndNotify(this);
        }
    }

    public void sortedInsertAndNotify(CsNode newChild) {
        // The index returned by sortedInsert is reported to the model only when a model is
        // reachable.
        int index = sortedInsert(newChild);
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        if (model != null && this != null) {
            model.nodesWereInserted(this, new int[]{index});
        }
    }

    /**
     * Linear scan for the first sibling that should follow the new child. Example: siblings
     * (priority 0, "b") and (priority 1, "a"), new child (priority 0, "c"). At i=0 the priorities
     * are equal but "c" follows "b"; at i=1, 0 < 1, so the child is inserted at index 1. When no
     * sibling follows, the child is appended and the last index is returned.
     */
    public int sortedInsert(CsNode newChild) {
        int newChildPriority = getChildTypeSortPriority(newChild);

        for (int i = 0; i < getChildCount(); ++i) {
            CsNode sibling = (CsNode)getChildAt(i);
            int siblingPriority = getChildTypeSortPriority(sibling);

            if (newChildPriority < siblingPriority) {
                insert(newChild, i);
                return i;
            } else if (newChildPriority == siblingPriority && newChild.compareTo(sibling) < 0) {
                insert(newChild, i);
                return i;
            }
        }
        add(newChild);
        return (getChildCount() - 1);
    }

    // This method can be overridden by derived classes in order to insert
    // different types of child nodes in a sorted order.  All child types
    // with the same priority will be put into a sorted group by their names.
    // If you want to insert child types in a different order, return a number
    // indicating their order priority.  Priority starts at 0 and goes up from
    // there.  Returning Integer.MAX_VALUE indicates there is no special ordering
    // for this type of child.
    protected int getChildTypeSortPriority(CsNode child) {
        return Integer.MAX_VALUE;
    }

    /**
     * Nodes are ordered by display name, case-insensitively, so "abc" sorts before "ABD". A node
     * equal to the other gives 0, and a non-CsNode or a null name on the other side gives -1. A
     * null name on this side only gives 1.
     */
    public int compareTo(Object other) {
        if (equals(other)) {
            return 0;
        }
        if (!(other instanceof CsNode)) {
            return(-1);
        }
        CsNode otherNode = (CsNode)other;

        String thisName = getDisplayName();
        String otherName = otherNode.getDisplayName();

        if (otherName == null) {
            return(-1);
        }
        if (thisName == null) {
            return(1);
        }
        return thisName.compareToIgnoreCase(otherName);
    }
    //---------------------------------------------------------------------
    //	Public access to tree information
    //---------------------------------------------------------------------

    public TreePath getPathToRoot() {
        try {
            // create an array to hold the return values of
            // the getPathToRoot() function recursion
            int depth = 0;
            // DefaultMutableTreeNode's helper builds the array from the root down to this node.
            // Any exception is passed to Utility.handleException and the method returns null.
            TreeNode[] nodes = getPathToRoot(this, depth);
            return new TreePath(nodes);
        }
        catch (Exception ex) {
            Utility.handleException(ex);
            return null;
        }
    }

    public boolean isDiscovered() {
        return childrenDiscovered && !hasDummy();
    }


    public void needRediscover() {
        childrenDiscovered = false;
    }


    /**
     * Final, so every subclass follows the same sequence: return early if already discovered,
     * remove the placeholder, run doDiscoverChildren, then refresh VCS state.
     */
    public final void discoverChildren() {
        if (isDiscovered()) {
            return;
        }
        boolean hadDummy = hasDummy();
        if (hadDummy) {
            removeAllChildrenRecursively();
            childrenDiscovered = false;
        }
        try {
            doDiscoverChildren();
            // Reached only if doDiscoverChildren returned normally; any Throwable leaves the flag
            // false so a later call tries again.
            childrenDiscovered = true;
        } catch (Throwable e) {
            childrenDiscovered = false;
            // The placeholder comes back only if one was there before, so the node stays
            // expandable after a failed discovery.
            if (hadDummy) {
                // because we can't get the children, add the dummy
                add(new DummyNode());
            }
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
        // VCS refresh runs after both success and failure, and any exception it throws is ignored.
        try {
            // refresh VCS state of this node and its children
            VcsHelper.refreshVcsTreeNodeAndChildren(this);
        } catch (Exception ex) {
        }
    }

    /**
     * With force set, the flag is cleared first, so discovery runs again even on a node that is
     * already discovered.
     */
    public void discoverChildren(boolean force) {
        if (force) {
            childrenDiscovered = false;
        }
        discoverChildren();
    }


    /**
     * Hook that adds the real children; the base version adds nothing. An exception thrown here is
     * handled by discoverChildren.
     */
    public void doDiscoverChildren() throws Exception {
    }

    /**
     * Each direct child discovers its own children; a child that is not a CsNode makes the cast
     * throw.
     */
    public void discoverGrandChildren() {
        CsNode child;
        for (int i = 0; i < getChildCount(); ++i) {
            child = (CsNode)getChildAt(i);
            child.discoverChildren();
        }
    }


    /**
     * The flag is cleared at once, but the tree work is queued. The two tasks run in order on the
     * event dispatch thread, so the subtree is emptied before discovery repopulates it and before
     * the structure-changed event is sent.
     */
    public void rediscoverChildren() {
        childrenDiscovered = false;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                removeAllChildrenRecursively();
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                discoverChildren();
                fireNodeStructureChanged();
            }
        });
    }


    public void setDiscoveryFilter(DiscoveryFilter filter) {
        this.filter = filter;
    }

    public DiscoveryFilter getDiscoveryFilter() {
        return filter;
    }

    public void fireNodeChanged() {
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        if (model != null) {
            model.nodeChanged(this);
        }
    }

    public void fireNodeStructureChanged() {
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodeStructureChanged(this);
    }

    public void fireNodesInserted(int[] newNodeIndices) {
        if (newNodeIndices == null || newNodeIndices.length == 0) {
            return;
        }
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodesWereInserted(this, newNodeIndices);
    }

    public void fireNodesWereRemoved(int[] indicesOfRemovedNodes, CsNode[] removedChildren) {
        if (indicesOfRemovedNodes == null || indicesOfRemovedNodes.length == 0) {
            return;
        }
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodesWereRemoved(this, indicesOfRemovedNodes, removedChildren);
    }

    public void fireNodesChanged(int[] childIndices) {
        if (childIndices == null || childIndices.length == 0) {
            return;
        }
        if (!isModelValid()) {
            return;
        }
        DefaultTreeModel model = getModel();
        model.nodesChanged(this, childIndices);
    }

    /**
     * Returns null for a null or empty collection. Indices are sorted ascending; a node that is
     * not a child yields -1, which sorts to the front.
     */
    protected int[] getChildIndices(Collection children) {
        if (children == null || children.size() == 0) {
            return null;
        }
        int[] indices = new int[children.size()];
        int i = 0;
        int index;
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            TreeNode child = (TreeNode)iter.next();
            index = getIndex(child);
            indices[i++] = index;
        }
        Arrays.sort(indices);
        return indices;
    }

    /**
     * Scans every child, casting each to CsNode, so one foreign child type makes this throw.
     */
    public boolean hasDummy() {
        CsNode child;
        for (int i = 0; i < getChildCount(); ++i) {
            child = (CsNode)getChildAt(i);
            if (child instanceof DummyNode) {
                return true;
            }
        }
        return false;
    }

    public String getName() {
        return getDisplayName();
    }

    public void setName(String name) {
        setDisplayName(name);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getRenderName() {
        return getDisplayName();
    }

    /**
     * Joins display names from the root down with dots: a root named "A" with child "B" gives
     * "A.B".
     */
    public String getSystemName() {
        Object[] path = getPathToRoot().getPath();
        CsNode node;
        StringBuffer systemName = new StringBuffer();

        for (int i = 0; i < path.length; ++i) {
            node = (CsNode)path[i];

            if (i > 0) {
                systemName.append(".");
            }
            systemName.append(node.getDisplayName());
        }
        return systemName.toString();
    }

    public String toString() {
        return getDisplayName();
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public Icon getIcon() {
        return icon;
    }

    public void dump() {
        logger.info("Node ---------------------");
        dump(0);
        logger.info("Node ---------------------");
    }

    protected void dump(int level) {
        CsNode child;
        // Two spaces per level, so level 2 is indented by 4 characters.
        String indent = getIndentString(level * 2);
        logger.info(indent + "- " + this + " (Parent: " + getParent() + ")");

        if (children == null) {
            return;
        }
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            child = (CsNode)iter.next();
            child.dump(level + 1);
        }
    }

    //	Display helpers
    protected static StringBuffer indentBuffer = new StringBuffer();

    protected static String getIndentString(int depth) {
        // Grows in chunks of ten spaces: depth 12 extends an empty buffer to 20 characters and
        // returns the first 12.
        while (depth > indentBuffer.length()) {
            indentBuffer.append("          ");
        }
        return indentBuffer.substring(0, depth);
    }

    /**
     * The siblings and parent looked up are those of the node this method is called on.
     */
    protected CsNode getBestNodeToSelectAfterDelete(CsNode nodeToRemove) {
        // By default, after deleting a node, try to select the deleted node's
        // next sibling, or if that fails, its previous sibling,
        //  or if that fails, its parent node.
        CsNode node = (CsNode)getNextSibling();
        if (node != null) {
            return node;
        }

        node = (CsNode)getPreviousSibling();
        if( node != null )
            return node;

        node = (CsNode)getParent();
        return node;
    }
    //---------------------------------------------------------------------
    //	Data flavor methods
    //---------------------------------------------------------------------
    public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException {
        // A node-reference request gets a new CsNodeReference wrapper, a text request gets the
        // display name, and any other flavor throws UnsupportedFlavorException.
        if (flavor.equals(FLAVOR_NODE_REFERENCE)) {
            return new CsNodeReference(this);
        } else if (flavor.equals(FLAVOR_TEXT)) {
            return getDisplayName();
        }
        else {
            throw new UnsupportedFlavorException(flavor);
        }
    }

    public DataFlavor[] getTransferDataFlavors() {
        // Built once and then reused, so flavors added to supportedFlavors after the first call
        // are not reported unless flavors is reset to null.
        if (flavors == null) {
            flavors = new DataFlavor[0];
            flavors = (DataFlavor[])(supportedFlavors.toArray(flavors));
        }
        return flavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // Checks the live list, not the cached array.
        if (supportedFlavors.contains(flavor)) {
            return true;
        } else {
            return false;
        }
    }
    //---------------------------------------------------------------------
    //	Object access
    //---------------------------------------------------------------------
    /**
     * Retrieves the child object by name.
     * Use with caution!  This method relies on the names of the nodes
     * being unique.  It does not check that assumption.
     */
    public CsNode getChild(String name) {
        CsNode child;
        for (int i = 0; i < getChildCount(); ++i) {
            child = (CsNode)getChildAt(i);
            // Matches with equals on getName, so a child whose name is null throws
            // NullPointerException. Only the first match is returned.
            if (child.getName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    public CsNode getDisplayChild(String displayName) {
        CsNode child;
        for (int i = 0; i < getChildCount(); ++i) {
            child = (CsNode)getChildAt(i);
            String childDisplayName =child.getDisplayName();
            // Null display names are skipped, so this lookup tolerates unnamed children; the match
            // is case-sensitive, unlike compareTo.
            if (childDisplayName != null && childDisplayName.equals(displayName)) {
                return child;
            }
        }
        return null;
    }

    public Path getCommonPath() {
        TreePath treePath = getPathToRoot();
        // Builds an absolute Path of getName values from the root down to this node, skipping null
        // names.
        Path path = new Path();
        path.setAbsolute(true);
        for (int i = 0; i < treePath.getPathCount(); ++i) {
            String name = ((CsNode)treePath.getPathComponent(i)).getName();
            if (name != null) {
                path.append(name);
            }
        }
        return path;
    }

    public Path getCommonDisplayPath() {
        TreePath treePath = getPathToRoot();
        // Like getCommonPath, but uses display names, which matches what findDisplayNode looks up.
        Path path = new Path();
        path.setAbsolute(true);
        for (int i = 0; i < treePath.getPathCount(); ++i) {
            String name = ((CsNode)treePath.getPathComponent(i)).getDisplayName();
            if (name != null) {
                path.append(name);
            }
        }
        return path;
    }

    /**
     * Resolves the parts relative to this node, one child level per part. For parts ["A", "B"] it
     * finds child "A", then its child "B"; a missing part yields null, and a null or empty path
     * yields this node.
     */
    public CsNode findDisplayNode(Path displayPath) {
        if (displayPath == null || displayPath.getNumParts() == 0) {
            return this;
        }
        CsNode node = this;
        for (int i = 0; i < displayPath.getNumParts(); ++i) {
            String part = displayPath.getPart(i);
            node = node.getDisplayChild(part);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    public CsNode findDisplayNodeWithRediscovery(Path displayPath) {
        if (displayPath == null || displayPath.getNumParts() == 0) {
            return this;
        }
        CsNode node = this;
        for (int i = 0; i < displayPath.getNumParts(); ++i) {
            String part = displayPath.getPart(i);
            // Undiscovered nodes are discovered before lookup, so the walk can reach children that
            // have not been loaded yet.
            if (!node.isDiscovered()) {
                node.discoverChildren();
            }
            node = node.getDisplayChild(part);
            if (node == null) {
                return null;
            }
        }
        return node;
    }
    //---------------------------------------------------------------------
    //	Object access
    //---------------------------------------------------------------------
    /**
     * Called by superclass to release node listeners
     * In particular, we remove ourselves if we are not connected to a tree
     **/
    public void setParent(MutableTreeNode newParent) {
        super.setParent(newParent);
        // Dummy placeholders hold no listeners and are not put on the clipboard, so they skip the
        // release step.
        if (this instanceof DummyNode) {
            // nothing to release for dummy nodes
            return;
        }
        // Only detaching triggers cleanup. The clipboard is emptied when its contents are this
        // very node, so a removed node is not left there for a later paste.
        if (newParent == null) {
            removeListeners();
            // Make sure old clipboard contents are removed
            Object clip = CsClipboard.getClipboard().getContents(this);
            if (clip == this) {
                CsClipboard.getClipboard().setContents(null, null);
            }
        }
    }

    // This method should be overridden by every subclass that needs to do cleanup when
    // its parent is released (during yourNode.removeFromParent())
    protected void removeListeners() {
    }

    /**
     * Any exception raised while resolving the model counts as no model, and this node's listeners
     * are released as well.
     */
    public boolean isModelValid() {
        try {
            return getModel() != null;
        } catch (Exception ex) {
            removeListeners();
            return false;
        }
    }
}
