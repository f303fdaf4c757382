/*
 * Exposes a TreeModelNode hierarchy to Swing as a filtered, sorted TreeModel that loads children
 * only when first asked. The first query for a parent's children runs them through the filter,
 * sorts them with NSResourceComparator, caches the list for that parent and records leaf state,
 * with child-loading start and completion events around the load. The same load registers a
 * property listener on the parent. That listener keeps the cached list in step with later
 * additions and removals and reports them to tree listeners as insert and remove events with
 * root-first paths.
 */
package com.telrator.ui.discovery;

import com.telrator.ui.common.utility.TreeModelListenerList;
import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class NSResourceTreeModel implements TreeModel {

    private TreeModelNode root;
    private AddRemoveResourcesDiscoveryFilter filter;
    /**
     * Sorted, filtered child lists keyed by parent node; an entry stays until that parent fires
     * resourceRemoved.
     */
    private HashMap<Object,ArrayList<Object>> cacheMap;
    /**
     * Nodes currently known to have no children; isLeaf reads it only for containers.
     */
    private HashSet<Object> leafSet;
    private TreeModelListenerList listenerList;
    private EventListenerList childLoadingListenerList;

    public NSResourceTreeModel(TreeModelNode root, AddRemoveResourcesDiscoveryFilter filter) {
        this.root = root;
        this.filter = filter;
        cacheMap = new HashMap<Object,ArrayList<Object>>();
        leafSet = new HashSet<Object>();
        listenerList = new TreeModelListenerList();
        childLoadingListenerList = new EventListenerList();
    }

    /**
     * All three child queries go through the cache, so the first one on a parent triggers the load
     * and the others reuse the result.
     */
    public Object getChild(Object parent, int index) {
        ArrayList<Object> children = fetchFilteredChildren(parent);
        return children.get(index);
    }

    public int getChildCount(Object parent) {
        ArrayList<Object> children = fetchFilteredChildren(parent);
        return children.size();
    }

    public int getIndexOfChild(Object parent, Object child) {
        ArrayList<Object> children = fetchFilteredChildren(parent);
        return children.indexOf(child);
    }

    protected ArrayList<Object> fetchFilteredChildren(Object parent) {
        // A cache hit returns the same list instance that the property listener later edits in
        // place.
        ArrayList<Object> children = cacheMap.get(parent);
        if(children != null) {
            return children;
        }
        this.fireChildLoadingStarted();
        children = new ArrayList<Object>();
        TreeModelNode modelContainer = (TreeModelNode) parent;
        int count = modelContainer.getChildCount();
        for(int i = 0; i < count; i++) {
            TreeModelNode child = modelContainer.getChild(i);
            // Children the filter rejects are skipped, so indices and counts refer to the filtered
            // list only. The leaf state recorded below uses the child's unfiltered count and is
            // corrected when that child's own list is fetched.
            if(filter.shouldCreateChildNode(child)) {
                children.add(child);
                // -1 means the child count has not been cached yet
                if(child instanceof TreeModelNode && child.getCachedChildCount() > 0) {
                    leafSet.remove(child);
                }
                else if(child instanceof TreeModelNode && child.getCachedChildCount() == -1) {
                    if(child.getChildCount() > 0) {
                        leafSet.remove(child);
                    }
                    else {
                        leafSet.add(child);
                    }
                }
                else {
                    leafSet.add(child);
                }
            }
        }
        // An empty filtered list makes the parent a leaf even if it has unfiltered children.
        if(children.size() != 0) {
            leafSet.remove(parent);
        }
        else {
            leafSet.add(parent);
        }
        // The list is sorted before it is cached, so later insertions can keep the order with a
        // simple scan.
        Collections.sort(children, new NSResourceComparator());
        cacheMap.put(parent, children);
        // Only non-leaf parents get a listener, one per load. resourceRemoved drops both the
        // listener and the cache entry, so the next fetch reloads the list and registers a new
        // listener.
        if(!((TreeModelNode) parent).isLeaf()) {
            final TreeModelNode container = (TreeModelNode) parent;
            container.addPropertyChangeListener(new PropertyChangeListener() {
                @SuppressWarnings("unchecked")
                public void propertyChange(PropertyChangeEvent evt) {
                    String name = evt.getPropertyName();
                    if(name.equals("resourceRemoved")) {
                        cacheMap.remove(container);
                        container.removePropertyChangeListener(this);
                    }
                    else if(name.equals("childResourceAdded")) {
                        if(filter.shouldCreateChildNode(evt.getNewValue())) {
                            ArrayList<Object> children = cacheMap.get(container);
                            // Make sure we don't have dupes
                            TreeModelNode newChild = (TreeModelNode) evt.getNewValue();
                            if(children.contains(newChild)) {
                                return;
                            }
                            NSResourceComparator comparator = new NSResourceComparator();
                            int index = 0;
                            // Linear scan to the first child that sorts after the new one, so an
                            // equal key goes after the existing ones; inserting b into [a, c]
                            // gives index 1.
                            while(index < children.size() && comparator.compare(newChild, children.get(index)) >= 0) {
                                index++;
                            }
                            children.add(index, newChild);
                            leafSet.remove(container);
                            // The event index is the position in the filtered list, matching
                            // getIndexOfChild.
                            listenerList.fireNodeInserted(this, getPath(container), evt.getNewValue(), index);
                        }
                    }
                    else if(name.equals("childResourceRemoved")) {
                        // For removals the event's new value carries the removed child. The filter
                        // check means children that were never cached are ignored.
                        if(filter.shouldCreateChildNode(evt.getNewValue())) {
                            ArrayList<Object> children = cacheMap.get(container);
                            int index = children.indexOf(evt.getNewValue());
                            if(index >= 0) {
                                children.remove(index);
                                // Removing the last child turns the container into a leaf.
                                if(children.size() == 0) {
                                    leafSet.add(container);
                                }
                                listenerList.fireNodeRemoved(this, getPath(container), evt.getNewValue(), index);
                            }
                        }
                    }
                }
            });
        }
        this.fireChildLoadingCompleted();
        return children;
    }

    public Object getRoot() {
        return root;
    }

    public boolean isLeaf(Object node) {
        // Non-containers, and containers that are not TreeModelNode, are always leaves. A
        // container not yet in leafSet reads as expandable until its children are loaded and found
        // empty.
        boolean isLeaf = true;
        if(filter.isContainer(node)) {
            if(node instanceof TreeModelNode) {
                isLeaf = leafSet.contains(node);
            }
        }
        return isLeaf;
    }

    /**
     * Root-first path, as TreeModelEvent expects. A server-root parent is mapped to the model root,
     * since another getResourceRoot() object may have become the parent of a cached child.
     */
    private Object[] getPath(TreeModelNode resource) {
        ArrayList<Object> path = new ArrayList<Object>();
        while(resource != null) {
            if(resource instanceof NSServerRoot) {
                path.add(root);
                break;
            }
            path.add(resource);
            resource = resource.getParent();
        }
        Collections.reverse(path);
        return path.toArray(new Object[path.size()]);
    }

    public void addTreeModelListener(TreeModelListener l) {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }
    
    public void addChildLoadingListener(ChildLoadingListener l) {
        childLoadingListenerList.add(ChildLoadingListener.class, l);
    }

    public void removeChildLoadingListener(ChildLoadingListener l) {
        childLoadingListenerList.remove(ChildLoadingListener.class, l);
    }

    /**
     * Edits from the view are ignored.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void fireChildLoadingStarted() {
        // EventListenerList returns class and listener entries interleaved; the instanceof check
        // skips the Class entries, and listeners are called in registration order.
        for(Object o : childLoadingListenerList.getListenerList()) {
            if(o instanceof ChildLoadingListener) {
                ((ChildLoadingListener) o).childrenLoadingStarted();
            }
        }
    }

    public void fireChildLoadingCompleted() {
        // Fired only after the list is cached and the parent's listener is registered.
        for(Object o : childLoadingListenerList.getListenerList()) {
            if(o instanceof ChildLoadingListener) {
                ((ChildLoadingListener) o).childrenLoadingCompleted();
            }
        }
    }
}
