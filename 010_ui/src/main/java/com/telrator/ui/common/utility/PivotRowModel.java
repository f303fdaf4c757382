package com.telrator.ui.common.utility;

import java.util.ArrayList;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.RowModel;
import org.netbeans.swing.outline.TreePathSupport;

/**
 * Acts as a proxy for the {@link TreeModel} instance wrapped by {@link org.netbeans.swing.outline.OutlineModel}
 * allowing columns to be dynamically added to and removed from the model.
 */
public abstract class PivotRowModel implements RowModel {

	private TreeModel treeModel;
	private TreePathSupport treePathSupport;

	private Object[] additionalColumns;
	private RangeArrayList<Object> columnList;

	/**
	 * Does not reset the cached column list, so a new tree shows its columns only if the list has
	 * not been built yet.
	 */
	public void updateTreeModel(TreeModel treeModel, TreePathSupport treePathSupport) {
		this.treeModel = treeModel;
		this.treePathSupport = treePathSupport;
	}

	public Object[] getAdditionalColumns() {
		return additionalColumns;
	}

	public void setAdditionalColumns(Object[] additionalColumns) {
		this.additionalColumns = additionalColumns;
	}

	@Override
	public Class getColumnClass(int column) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		// The column list is built once on first use and afterwards kept in step only through
		// expand, collapse, insert and remove.
		fetchColumns();
		return columnList.size();
	}

	@Override
	public String getColumnName(int column) {
		fetchColumns();
		String name = ""; //$NON-NLS-1$
		if (column < columnList.size()) {
			Object obj = columnList.get(column);
			if (obj != null) {
				name = getColumnNameFor(obj, column);
			}
		}
		return name;
	}

	public Object getColumnObject(int column) {
		fetchColumns();
		return columnList.get(column);
	}

	public abstract String getColumnNameFor(Object node, int column);

	@Override
	public Object getValueFor(Object rowNode, int column) {
		// Reads the cached list without building it, so getColumnCount or getColumnName must have
		// run first or this throws a NullPointerException.
		return getValueFor(rowNode, columnList.get(column), column);
	}

	public abstract Object getValueFor(Object rowNode, Object columnObject, int column);

	@Override
	public boolean isCellEditable(Object node, int column) {
		return false;
	}

	@Override
	public void setValueFor(Object node, int column, Object value) {
		// do nothing
	}

	/**
	 * Additional columns are added before the tree nodes, so the first tree node column sits at
	 * additionalColumns.length.
	 */
	private void fetchColumns() {
		if (this.columnList != null) {
			return;
		}
		this.columnList = new RangeArrayList<Object>();
		if (this.additionalColumns != null) {
			for (Object col : this.additionalColumns) {
				this.columnList.add(col);
			}
		}
		fetchColumns(new JTreePath(this.treeModel.getRoot()));
	}

	private void fetchColumns(TreePath path) {
		Object parent = path.getLastPathComponent();
		if (!isRoot(path)) {
			this.columnList.add(parent);
		}
		if (this.treePathSupport.isExpanded(path)) {
			int childCount = this.treeModel.getChildCount(parent);
			if (childCount > 0) {
				for (int i = 0; i < childCount; i++) {
					// Recursion visits children in model order, so each expanded node's subtree
					// follows it straight away, matching the layout that expand and insert assume.
					fetchColumns(new JTreePath(path, this.treeModel.getChild(parent, i)));
				}
			}
		}
	}

	public int columnIndexOf(Object node) {
		return this.columnList.indexOf(node);
	}

	/**
	 * Notifies of an expand event, to be called by OutlineModel. Do not use
	 * otherwise, you'll corrupt the model.
	 *
	 * @param parentPath
	 */
	public int expand(TreePath parentPath) {
		Object parent = parentPath.getLastPathComponent();
		// A root is not in the list, so its children go in right after any additional columns.
		int parentIndex = indexOfNode(parentPath);
		if ((parentIndex == -1 && !isRoot(parentPath))) {
			throw new IllegalStateException();
		}
		int childCount = this.treeModel.getChildCount(parent);
		if (childCount > 0) {
			ArrayList<Object> newColumns = new ArrayList<Object>(childCount);
			for (int i = 0; i < childCount; i++) {
				newColumns.add(this.treeModel.getChild(parent, i));
			}
			// Children go in right after the parent, so the parent must be expanded only after its
			// own ancestors are.
			this.columnList.addAll(parentIndex + 1, newColumns);
		}
		return childCount;
	}

	/**
	 * Notification of a collapse event, call from
	 * OutlineModel. Do not call otherwise, you'll corrupt the
	 * model
	 *
	 * @param parentPath
	 */
	public int collapse(TreePath parentPath) {
		Object parent = parentPath.getLastPathComponent();
		int childCount = this.treeModel.getChildCount(parent);
		if (childCount > 0) {
			int parentIndex = indexOfNode(parentPath);
			if ((parentIndex == -1 && !isRoot(parentPath))) {
				throw new IllegalStateException();
			}
			// Removes exactly childCount entries after the parent, e.g. a parent at 3 with 2
			// children drops indices 4 and 5. Expanded grandchildren are collapsed first by the
			// caller (PivotOutline), which removes as many header columns as this returns.
			this.columnList.removeRange(parentIndex + 1, parentIndex + childCount + 1);
		}
		return childCount;
	}

	/**
	 * Notification of a node insertion event from OutlineModel. Do
	 * not call otherwise, you'll corrupt the model.
	 *
	 * @param parentPath
	 * @param childIndex
	 * @param child
	 */
	public void insert(TreePath parentPath, int childIndex, Object child) {
		Object parent = parentPath.getLastPathComponent();
		int parentIndex = indexOfNode(parentPath);
		if ((parentIndex == -1 && !isRoot(parentPath))) {
			throw new IllegalStateException();
		}
		// The child goes in before the next sibling found in the list, so it follows the subtrees
		// of any expanded earlier siblings.
		this.columnList.add(subtreeEnd(parentPath, childIndex + 1, parentIndex + 1), child);
	}

	/**
	 * Notification of a node removal event from OutlineModel. Do not
	 * call otherwise, you'll corrupt the model.
	 * @param parentPath
	 * @param childIndex
	 * @param child
	 */
	public void remove(TreePath parentPath, int childIndex, Object child) {
		// Matches by equals, so with duplicate nodes the first match is removed. A missing child
		// is skipped, and the removed node's expanded subtree goes with it.
		int index = this.columnList.indexOf(child);
		if (index != -1) {
			this.columnList.removeRange(index, subtreeEnd(parentPath, childIndex, index + 1));
		}
	}

	private static boolean isRoot(TreePath path) {
		return path.getParentPath() == null;
	}

	private int indexOfNode(TreePath path) {
		if (isRoot(path)) {
			return (this.additionalColumns == null ? 0 : this.additionalColumns.length) - 1;
		}
		return this.columnList.indexOf(path.getLastPathComponent());
	}

	// Index of the first child of the parent from siblingIndex on found at or after from, else of
	// the next such entry for an ancestor, else the list size.
	private int subtreeEnd(TreePath parentPath, int siblingIndex, int from) {
		Object parent = parentPath.getLastPathComponent();
		for (int i = siblingIndex; i < this.treeModel.getChildCount(parent); i++) {
			int index = this.columnList.subList(from, this.columnList.size()).indexOf(this.treeModel.getChild(parent, i));
			if (index != -1) {
				return from + index;
			}
		}
		TreePath grandParentPath = parentPath.getParentPath();
		if (grandParentPath == null) {
			return this.columnList.size();
		}
		return subtreeEnd(grandParentPath,
				this.treeModel.getIndexOfChild(grandParentPath.getLastPathComponent(), parent) + 1, from);
	}

	// Exposes the protected removeRange of ArrayList
	private static class RangeArrayList<E> extends ArrayList<E> {
		public RangeArrayList() {
		}

		@Override
		public void removeRange(int fromIndex, int toIndex) {
			super.removeRange(fromIndex, toIndex);
		}
	}
}
