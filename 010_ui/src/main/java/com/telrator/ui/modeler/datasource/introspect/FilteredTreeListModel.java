/*
 * Wraps a TreeListModel and shows a filtered view of its nodes as a Swing tree and as a list of
 * branch nodes. applyFilter rebuilds filteredModel, a map from each shown branch's PathType to its
 * shown children, taken from the full tree or from the introspected, adds or removes set.
 * getChild, getChildCount and getIndexOfChild read that map, and the list side lists the map's
 * keys in insertion order. selectionChanged edits the adds and removes sets in place, and carries
 * each mark up to the ancestors. fireEntireModelChanged reruns the filter from the last
 * applyFilter call and notifies both kinds of listener.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class FilteredTreeListModel implements TreeModel, ListModel {
	
	TreeListModel introspectable;
	Set<PathType> introspected;
	/**
	 * The three sets are the caller's own; selectionChanged adds to and removes from adds and
	 * removes directly.
	 */
	Set<PathType> adds;
	Set<PathType> removes;
	/**
	 * Keys are branches only, so a missing key means the node shows no children.
	 */
	LinkedHashMap<PathType, List<PathType>> filteredModel;
	/**
	 * Null when the chosen set-based filter has nothing to show.
	 */
	ResourceIdValue root;
	private Set<ListDataListener> listDataListeners = new HashSet<ListDataListener>(); 
	private Set<TreeModelListener> treeModelListeners = new HashSet<TreeModelListener>();
	private IntrospectionFilterConstants currentFilter;
	

	public FilteredTreeListModel(TreeListModel introspectable, Set<PathType> introspected, Set<PathType> adds, Set<PathType> removes) {
		this.introspectable = introspectable;
		this.introspected = introspected;
		this.adds = adds;
		this.removes = removes;
		filteredModel = new LinkedHashMap<PathType, List<PathType>>();
		root = null;
	}
	
	/**
	 * For a branch, recurses into each child visible under the current filter. For a leaf,
	 * selecting an introspected item drops its pending removal, and selecting a new item records
	 * an add. Deselecting does the reverse. When a leaf joins a set, its ancestors join too. When
	 * a leaf leaves a set, each ancestor is dropped once none of its children remain there.
	 */
	public void selectionChanged(ResourceIdValue node, boolean isSelected) {
		if (!isLeaf(node)) {
			for (PathType pt : filteredModel.get(node.getPathType())) {
				selectionChanged(introspectable.get(pt), isSelected);
			}
		}
		else {
			if (isSelected) {
				if (introspected.contains(node.getPathType())) {
					// Acts only when the set really changes, so repeating a selection does
					// nothing.
					if (removes.contains(node.getPathType())) {
						removes.remove(node.getPathType());
						ResourceIdValue parent = getParent(node.getPathType().path);
						if (parent != null)
							deselectParent(parent, removes);
					}
				}
				else {
					if (!adds.contains(node.getPathType())) {
						adds.add(node.getPathType());
						ResourceIdValue parent = getParent(node.getPathType().path);
						if (parent != null)
							selectParent(parent, adds);
					}
				}
			}
			else {
				if (introspected.contains(node.getPathType())) {
					if (!removes.contains(node.getPathType())) {
						removes.add(node.getPathType());
						ResourceIdValue parent = getParent(node.getPathType().path);
						if (parent != null)
							selectParent(parent, removes);
					}
				}
				else {
					if (adds.contains(node.getPathType())) {
						adds.remove(node.getPathType());
						ResourceIdValue parent = getParent(node.getPathType().path);
						if (parent != null)
							deselectParent(parent, adds);
					}
				}
			}
		}
	}

	/**
	 * Climbs the ancestor chain, adding each ancestor to the set. It stops at the first ancestor
	 * already in the set or at the top.
	 */
	private void selectParent(ResourceIdValue parent, Set<PathType> set) {
		if (!set.contains(parent.getPathType())) {
			set.add(parent.getPathType());
			ResourceIdValue newParent = getParent(parent.getPathType().path);
			if (newParent != null) {
				selectParent(newParent, set);
			}
		}
	}

	/**
	 * Checks all of the parent's children, not just the filtered ones. An ancestor that still has
	 * a child in the set stops the climb. Otherwise the ancestor is removed and the next one up is
	 * checked.
	 */
	private void deselectParent(ResourceIdValue parent, Set<PathType> set) {
		boolean hasChild = false;
		for (PathType pt : parent.getChildren()) {
			if (set.contains(pt)) {
				hasChild = true;
				break;
			}
		}
		if (!hasChild) {
			set.remove(parent.getPathType());
			ResourceIdValue newParent = getParent(parent.getPathType().path);
			if (newParent != null) {
				deselectParent(newParent, set);
			}
		}
	}

	/**
	 * Drops the last path part and looks up the parent, trying PathType type 1 and then type 8.
	 * For example, parts a/b/c give a lookup of a/b. Returns null for an empty path or when
	 * neither type is found.
	 */
	private ResourceIdValue getParent(Path childPath) {
		if (childPath.getNumParts() == 0)
			return null;
		Path parentPath = childPath.subpath(0, childPath.getNumParts() - 1);
		ResourceIdValue parent = introspectable.get(new PathType(parentPath, (short) 1));
		if (parent == null)
			parent = introspectable.get(new PathType(parentPath, (short) 8));
		return parent;
	}
	
	/**
	 * Starts the chain at the first path part equal to the root's string form, or at index 0 if
	 * none matches. Each prefix is then looked up with type 1 or 8. For example, parts root/a/b
	 * give rootIndex 1, so the prefixes root and root/a are looked up, followed by resVal itself.
	 */
	private TreePath getTreePath(ResourceIdValue resVal) {
		String rootNode = introspectable.getRoot().toString();
		Path resPath = resVal.getPathType().path;
		int rootIndex = 0;
		for (int i = 0; i < resPath.getNumParts(); i++) {
			if (resPath.getPart(i).equals(rootNode)) {
				rootIndex = i + 1;
				break;
			}
		}
		
		List<ResourceIdValue> pathList = new ArrayList<>();
		for (int i = rootIndex; i < resPath.getNumParts(); i++) {
			Path path = resPath.subpath(0, i);
			ResourceIdValue res = introspectable.get(new PathType(path, (short) 1));
			if (res == null)
				res = introspectable.get(new PathType(path, (short) 8));
			pathList.add(res);
		}
		pathList.add(resVal);
		return new TreePath(pathList.toArray(new ResourceIdValue[pathList.size()]));		
	}

	/**
	 * Records the filter so fireEntireModelChanged can rerun it, then rebuilds filteredModel from
	 * the underlying root. Each set-based filter returns early with a null root when its set is
	 * empty. For Changes, both sets must be empty.
	 */
	public void applyFilter(IntrospectionFilterConstants modelType) {
		currentFilter = modelType;
		switch (modelType) {
		case Introspectable:
			root = (ResourceIdValue) introspectable.getRoot();
			addAllChildren(root);
			break;
		case Introspected:
			if (introspected.size() == 0) {
				root = null;
				return;
			}
			else {
				filteredModel.clear();
				root = (ResourceIdValue) introspectable.getRoot();
				addResourcesFromSet(root, introspected);
			}
			break;
		// Merges adds and removes into one map. addResourcesFromSet reuses existing lists and
		// skips duplicates, so a node in both sets is listed once.
		case Changes:
			if (adds.size() == 0 && removes.size() == 0) {
				root = null;
				return;
			}
			else {
				filteredModel.clear();
				root = (ResourceIdValue) introspectable.getRoot();
				addResourcesFromSet(root, adds);
				addResourcesFromSet(root, removes);
			}
			break;
		case Adds:
			if (adds.size() == 0) {
				root = null;
				return;
			}
			else {
				filteredModel.clear();
				root = (ResourceIdValue) introspectable.getRoot();
				addResourcesFromSet(root, adds);
			}
			break;
		case Removes:
			if (removes.size() == 0) {
				root = null;
				return;
			}
			else {
				filteredModel.clear();
				root = (ResourceIdValue) introspectable.getRoot();
				addResourcesFromSet(root, removes);
			}
			break;
		}
		
	}

	/**
	 * Copies every branch's full child list into the map, depth first. Leaves get no entry.
	 */
	private void addAllChildren(ResourceIdValue resVal) {
		if (introspectable.isLeaf(resVal))
			return;
		
		ArrayList<PathType> children = new ArrayList<PathType>(resVal.getChildren());
		filteredModel.put(resVal.getPathType(), children);
		for (PathType pt : children) {
			addAllChildren(introspectable.get(pt));
		}
	}
	
	/**
	 * Lists under res only the children in the set, and descends only into those. A node is
	 * reached only if it and every ancestor below the root are in the set, and selectParent's
	 * marking of ancestors is what makes this hold. Every branch visited gets an entry, even if
	 * its list is empty.
	 */
	private void addResourcesFromSet(ResourceIdValue res, Set<PathType> set) {
		if (introspectable.isLeaf(res))
			return;
		
	    List<PathType> filteredChildren = filteredModel.get(res.getPathType());
	    if (filteredChildren == null) {
	    	filteredChildren = new ArrayList<PathType>();
	    	filteredModel.put(res.getPathType(), filteredChildren);
	    }
		for (PathType pt : res.getChildren()) {
			if (set.contains(pt)) {
				if (!filteredChildren.contains(pt))
					filteredChildren.add(pt);
				addResourcesFromSet(introspectable.get(pt), set);
			}
		}
	}

	public ResourceIdValue get(PathType pt) {
		return introspectable.get(pt);
	}

	@Override
	public void addTreeModelListener(TreeModelListener l) {
		treeModelListeners.add(l);
	}

	/**
	 * Resolves the index-th visible child's PathType back to its node in the underlying model.
	 */
	@Override
	public Object getChild(Object parent, int index) {
		if (!(parent instanceof ResourceIdValue)) {
			return null;
		}
		
		ResourceIdValue resParent = (ResourceIdValue) parent;
		return introspectable.get(filteredModel.get(resParent.getPathType()).get(index));
	}

	@Override
	public int getChildCount(Object parent) {
		// A value that is not a ResourceIdValue gives -1. A branch with no map entry gives 0.
		if (!(parent instanceof ResourceIdValue)) {
			return -1;
		}
		
		ResourceIdValue resParent = (ResourceIdValue) parent;
		List<PathType> children = filteredModel.get(resParent.getPathType());
		if (children == null)
			return 0;
		return children.size();
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		if (!(parent instanceof ResourceIdValue)) {
			return -1;
		}
		if (!(child instanceof ResourceIdValue)) {
			return -1;
		}
		
		ResourceIdValue resParent = (ResourceIdValue) parent;
		ResourceIdValue resChild = (ResourceIdValue) child;
		// Compares by PathType, so any node with an equal PathType is found.
		return filteredModel.get(resParent.getPathType()).indexOf(resChild.getPathType());
	}

	@Override
	public Object getRoot() {
		return root;
	}

	@Override
	public boolean isLeaf(Object node) {
		// Leaf status comes from the underlying model, so a branch with no filtered children still
		// counts as a branch.
		if (!(node instanceof ResourceIdValue)) {
			return false;
		}
		
		return introspectable.isLeaf(node);
	}

	@Override
	public void removeTreeModelListener(TreeModelListener l) {
		treeModelListeners.remove(l);
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		// not used
	}

	@Override
	public void addListDataListener(ListDataListener l) {
		listDataListeners.add(l);
	}

	@Override
	public Object getElementAt(int index) {
		// Rebuilds the key array on every call. Index order is the depth-first insertion order of
		// the branches.
		return introspectable.get(filteredModel.keySet().toArray(new PathType[filteredModel.size()])[index]);
	}

	@Override
	public int getSize() {
		// Counts branches in the map, not leaves.
		return filteredModel.size();
	}

	@Override
	public void removeListDataListener(ListDataListener l) {
		listDataListeners.remove(l);		
	}

	/**
	 * Reruns the last filter so the map matches the current set contents. It then sends one
	 * structure change for the whole tree and one contents change covering indices 0 to getSize()
	 * - 1, which is -1 when the map is empty.
	 */
	void fireEntireModelChanged() {
		
		applyFilter(currentFilter);
		// A null root, when the current filter leaves nothing to show, is sent as a null path.
		TreeModelEvent treeModelEvent = new TreeModelEvent(this, getRoot() == null ? (TreePath) null : new TreePath(getRoot()));
		for(TreeModelListener listener : treeModelListeners) {
			listener.treeStructureChanged(treeModelEvent);
		}
		
		ListDataEvent listDataEvent = new ListDataEvent(this, 0, 0, getSize() - 1);
		for(ListDataListener listener : listDataListeners) {
			listener.contentsChanged(listDataEvent);
		}
	}

	/**
	 * Also true for branches that selectParent put into the set as ancestors.
	 */
	public boolean isAdds(ResourceIdValue node) {
		return adds.contains(node.getPathType());
	}

	public boolean isRemoves(ResourceIdValue node) {
		return removes.contains(node.getPathType());
	}
	
	
}
