package com.telrator.ui.common.utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RenderDataProvider;
import org.netbeans.swing.outline.TreePathSupport;

/**
 * A subclass of Outline (which is a subclass of JTable) for pivot table displays.
 *
 * <p>
 * In addition to extra controls:
 * <ul>
 * <li> setPreferredTreeColumnWidth(int) - sets the width of the leftmost tree column
 * <li> getPreferredTreeColumnWidth() - gets the width of the leftmost tree column
 * <li> setPreferredColumnWidth(int) - sets the preferred width of all data display columns
 * <li> getPreferredColumnWidth() - gets the preferred width of all data display columns
 * <li> setMinimumColumnWidth(int) - sets the minimum width of all data display columns
 * <li> getMinimumColumnWidth() - gets the minimum width of all data display columns
 * </ul>
 * <p>
 * A pivot table displays a collapsable set of header cells at the top of the table display
 * corresponding to the column nodes of a tree.  That is, each of the rows of the tree in the
 * existing Outline class represents a column in the pivot table display.
 *
 * <p>
 * For this to work, a PivotOutlineModel must be used as the data source. This model incorporates
 * two models: a TreeModel for the tree ("row model") and a
 * PivotRowModel for the column information ("column model"). Each node of the PivotRowModel is
 * shown as a header cell in the header area of the Table.
 * @see PivotTableHeader
 * @see PivotTableHeaderUI
 * @see PivotOutlineModel
 * @see PivotRowModel
 */
public class PivotOutline extends Outline {

	/**
	 * Stays false while the superclass constructor runs. The JTable constructor calls setModel
	 * before this class's fields exist, so setModel skips the model-type check and the row-header
	 * update until pivotInit has run.
	 */
	private boolean pivotInitialized;
	private Outline rowHeaderOutline;
	private int minimumColumnWidth;
	private int preferredColumnWidth;
	private TreeExpansionListener treeExpansionListener;
	private TreeWillExpandListener treeWillExpandListener;
	private TreeModelListener treeModelListener;
	private PivotTableHeader pivotTableHeader;
	private ArrayList<TreePath> collapseList;

	/**
	 * Everything the pivot view needs is built here, after the Outline superclass constructor has
	 * finished.
	 */
	public PivotOutline() {
		pivotInit();
	}

	/**
	 * Gets the width of the leftmost tree column.
	 */
	public int getPreferredTreeColumnWidth() {
		return rowHeaderOutline.getColumnModel().getColumn(0).getPreferredWidth();
	}

	/**
	 * Sets the preferred width of the leftmost tree column.
	 */
	public void setPreferredTreeColumnWidth(int width) {
		rowHeaderOutline.getColumnModel().getColumn(0).setPreferredWidth(width);
	}

	/**
	 * Gets the minimum width of the data display columns.
	 * @see org.netbeans.swing.outline.Outline.OutlineColumn#sizeWidthToFit
	 */
	public int getMinimumColumnWidth() {
		return minimumColumnWidth;
	}

	/**
	 * Sets the minimum width of the data display columns.
	 * @see org.netbeans.swing.outline.Outline.OutlineColumn#sizeWidthToFit
	 */
	public void setMinimumColumnWidth(int width) {
		minimumColumnWidth = width;
		ShiftedTableColumnModel columnModel = getShiftedColumnModel();
		int columnCount = columnModel.getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			columnModel.getColumn(i).setMinWidth(width);
		}
	}

	/**
	 * Gets the preferred width of the data display columns.
	 * <p>
	 * If the preferred width is 0, then the column sizes will be dynamically sized
	 * to fit the contents based on the header column font.
	 */
	public int getPreferredColumnWidth() {
		return preferredColumnWidth;
	}

	/**
	 * Sets the preferred width of the data display columns.
	 * <p>
	 * If the preferred width is 0, then the column sizes will be dynamically sized
	 * to fit the contents based on the header column font.
	 */
	public void setPreferredColumnWidth(int width) {
		preferredColumnWidth = width;
		ShiftedTableColumnModel columnModel = getShiftedColumnModel();
		int columnCount = columnModel.getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			columnModel.getColumn(i).setPreferredWidth(width);
		}
	}

	/**
	 * Initializes the PivotOutline.
	 */
	private void pivotInit() {
		pivotInitialized = true;
		// A second Outline over the same model, placed in the scroll pane's row-header area. Only
		// its tree column is visible; every other column is squeezed to zero width.
		rowHeaderOutline = new Outline() {
			@Override
			protected TableColumn createColumn(int modelIndex) {
				TableColumn column = new PivotOutlineColumn(modelIndex);
				if (modelIndex != 0) {
					column.setMinWidth(0);
					column.setPreferredWidth(0);
					column.setWidth(0);
					column.setMaxWidth(0);
					column.setResizable(false);
				}
				return column;
			}

			@Override
			public Dimension getPreferredScrollableViewportSize() {
				Dimension prefSize = super.getPreferredScrollableViewportSize();
				// The row header's viewport width is the tree column's width alone, so the
				// zero-width data columns don't widen it.
				prefSize.width = getColumnModel().getColumn(0).getWidth();
				return prefSize;
			}
		};
		treeExpansionListener = new PivotOutlineExpansionListener();
		treeWillExpandListener = new PivotOutlineWillExpandListener();
		treeModelListener = new PivotOutlineTreeModelListener();
		// The header shares this table's column model, so header cells follow column adds, removes
		// and moves.
		pivotTableHeader = new PivotTableHeader(getColumnModel());
		setTableHeader(pivotTableHeader);
		collapseList = new ArrayList<>();

		rowHeaderOutline.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		rowHeaderOutline.setColumnHidingAllowed(false);
		rowHeaderOutline.setRowSelectionAllowed(false);
		rowHeaderOutline.setFillsViewportHeight(true);
		rowHeaderOutline.getTableHeader().setReorderingAllowed(false);

		// the default JTable is set row selection
		setColumnHidingAllowed(false);
		setColumnSelectionAllowed(true);
		setRowSelectionAllowed(true);
		setFillsViewportHeight(true);
		getTableHeader().setReorderingAllowed(false);
	}

	@Override
	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();
		JScrollPane scrollPane = getScrollPane();
		if (scrollPane != null) {
			// The row header's own table header fills the upper-left corner above the tree column.
			scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowHeaderOutline.getTableHeader());
			scrollPane.setRowHeaderView(rowHeaderOutline);
		}
	}

	private JScrollPane getScrollPane() {
		JScrollPane result = null;
		if ( getParent() instanceof JViewport &&
				((JViewport) getParent()).getParent() instanceof JScrollPane) {
			result = (JScrollPane) ((JViewport) getParent()).getParent();
		}
		return result;
	}

	@Override
	public void setRenderDataProvider(RenderDataProvider provider) {
		super.setRenderDataProvider(provider);
		rowHeaderOutline.setRenderDataProvider(provider);
	}

	@Override
	public void setModel(TableModel mdl) {
		// Once initialized, only a PivotOutlineModel is accepted, because column creation and
		// layout read its PivotRowModel.
		if (pivotInitialized) {
			if ( ! (mdl instanceof PivotOutlineModel)) {
				throw new IllegalStateException("Invalid model type for pivot outline: " + mdl);
			}
		}

		// Listeners move from the old model to the new one, so events from a replaced model no
		// longer reach this table.
		OutlineModel currentModel = getOutlineModel();
		if (currentModel != null) {
			currentModel.getTreePathSupport().removeTreeExpansionListener(treeExpansionListener);
			currentModel.getTreePathSupport().removeTreeWillExpandListener(treeWillExpandListener);
			currentModel.removeTreeModelListener(treeModelListener);
		}

		super.setModel(mdl);
		if (pivotInitialized) {
			// Both tables show the same model, which keeps tree rows and data rows aligned.
			rowHeaderOutline.setModel(mdl);
		}
		if (mdl instanceof OutlineModel) {
			OutlineModel newModel = (OutlineModel) mdl;
			newModel.getTreePathSupport().addTreeExpansionListener(treeExpansionListener);
			newModel.getTreePathSupport().addTreeWillExpandListener(treeWillExpandListener);
			newModel.addTreeModelListener(treeModelListener);
			syncHeader();
		}
	}

	public PivotOutlineModel getPivotOutlineModel() {
		TableModel mdl = getModel();
		if (mdl instanceof PivotOutlineModel) {
			return (PivotOutlineModel) mdl;
		} else {
			return null;
		}
	}

	/**
	 * Listens for elements in the tree model expanding and collapsing.
	 */
	private class PivotOutlineExpansionListener implements TreeExpansionListener {

		@Override
		public void treeExpanded(TreeExpansionEvent event) {
			// The event names only the node that was opened. Its still-expanded descendants
			// reappear with it, so their columns are added too, top down, because each child's
			// position depends on its parent's columns already being present.
			expanded(event.getPath());
			childrenExpanded(event.getPath());
			syncHeader();
		}

		@Override
		public void treeCollapsed(TreeExpansionEvent event) {
			// The list was filled by treeWillCollapse just before this event: descendants bottom
			// up, then the collapsed node last. Inner columns are therefore removed before the
			// outer node's count is taken.
			for (TreePath path : collapseList) {
				collapsed(path);
			}
			collapseList.clear();
			syncHeader();
		}
	}

	/**
	 * Captures the expanded children of a node about to collapse, so the header can be
	 * adjusted for them after the collapse.
	 */
	private class PivotOutlineWillExpandListener implements TreeWillExpandListener {

		@Override
		public void treeWillExpand(TreeExpansionEvent event) {
		}

		@Override
		public void treeWillCollapse(TreeExpansionEvent event) {
			// This runs before the collapse, while descendants can still be walked and found
			// expanded.
			collapseList.clear();
			childrenCollapsed(event.getPath());
			collapseList.add(event.getPath());
		}
	}

	/**
	 * Keeps the header up to date when the tree model changes.
	 */
	private class PivotOutlineTreeModelListener implements TreeModelListener {

		@Override
		public void treeNodesChanged(TreeModelEvent e) {
		}

		@Override
		public void treeNodesInserted(TreeModelEvent e) {
			// Only children of an expanded node have header columns, so inserts or removes under a
			// collapsed node need no column changes.
			if (isExpanded(e.getTreePath())) {
				int[] childIndicies = e.getChildIndices();
				Object[] children = e.getChildren();
				for (int i = 0; i < childIndicies.length; i++) {
					// The child-indices and children arrays are parallel, pairing each index with
					// the matching node.
					inserted(e.getTreePath(), childIndicies[i], children[i]);
				}
				syncHeader();
			}
		}

		@Override
		public void treeNodesRemoved(TreeModelEvent e) {
			if (isExpanded(e.getTreePath())) {
				int[] childIndicies = e.getChildIndices();
				Object[] children = e.getChildren();
				for (int i = 0; i < childIndicies.length; i++) {
					removed(e.getTreePath(), childIndicies[i], children[i]);
				}
				syncHeader();
			}
		}

		@Override
		public void treeStructureChanged(TreeModelEvent e) {
		}
	}

	/**
	 * This method recursively (in top down order) sets expanded items in the tree model as expanded
	 * in the header. When a node gets expanded, the expand listener calls expand for just the node
	 * that got expanded, however we also need all of its descendants.
	 */
	private void childrenExpanded(TreePath parentPath) {
		// Recurses only into expanded children; collapsed subtrees contribute no columns.
		OutlineModel model = getOutlineModel();
		TreePathSupport pathSupport = model.getTreePathSupport();
		Object parent = parentPath.getLastPathComponent();
		int childCount = model.getChildCount(parent);
		for (int i = 0; i < childCount; i++) {
			Object child = model.getChild(parent, i);
			TreePath childPath = new JTreePath(parentPath, child);
			if (pathSupport.isExpanded(childPath)) {
				expanded(childPath);
				childrenExpanded(childPath);
			}
		}
	}

	/**
	 * This method recursively (in bottom up order) queues expanded items in the tree model to be
	 * collapsed in the header. When a node gets collapsed, the collapse listener handles just the node
	 * that got collapsed, however we also need all of its descendants.
	 */
	private void childrenCollapsed(TreePath parentPath) {
		OutlineModel model = getOutlineModel();
		TreePathSupport pathSupport = model.getTreePathSupport();
		Object parent = parentPath.getLastPathComponent();
		int childCount = model.getChildCount(parent);
		for (int i = 0; i < childCount; i++) {
			Object child = model.getChild(parent, i);
			TreePath childPath = new JTreePath(parentPath, child);
			// Descendants are queued before this child, so deeper columns are removed first.
			if (pathSupport.isExpanded(childPath)) {
				childrenCollapsed(childPath);
				collapseList.add(childPath);
			}
		}
	}

	/**
	 * Does expand processing for the pivot table. This method expands the row model and
	 * inserts the new nodes into the header.
	 */
	private void expanded(TreePath parent) {
		PivotOutlineModel outlineModel = getPivotOutlineModel();
		PivotRowModel rowModel = outlineModel.getPivotRowModel();
		Object parentNode = parent.getLastPathComponent();
		// The parent's position is read before the row model changes.
		int parentIndex = parentIndexOf(rowModel, parent);
		int expandCount = rowModel.expand(parent);

		if (expandCount > 0) {
			// get current column model and columns
			ShiftedTableColumnModel colModel = getShiftedColumnModel();
			int colModelCount = colModel.getColumnCount();
			TableColumn[] columnList = new TableColumn[colModelCount];
			// Always takes index 0, because each remove shifts the rest left. Afterwards the
			// shifted model is empty except for the hidden tree column.
			for (int i = 0; i < colModelCount; i++) {
				columnList[i] = colModel.getColumn(0);
				colModel.removeColumn(columnList[i]);
			}

			// add back in all columns up to and including the parent
			for (int i = 0; i <= parentIndex; i++) {
				colModel.addColumn(columnList[i]);
			}

			// append new columns
			for (int i = parentIndex + 1; i < parentIndex + expandCount + 1; i++) {
				// The model index is one more than the shifted position, because model column 0 is
				// the tree column.
				addColumn(createColumn(i + 1, outlineModel.getChild(parentNode, i - (parentIndex + 1))));
			}

			// re-add the remaining columns with shifted model indexes
			for (int i = parentIndex + 1; i < colModelCount; i++) {
				columnList[i].setModelIndex(i + expandCount + 1);
				colModel.addColumn(columnList[i]);
			}
		}
	}

	/**
	 * Does collapse processing for the pivot table. This method collapses the row model and
	 * removes the collapsed nodes from the header.
	 */
	private void collapsed(TreePath parent) {
		PivotOutlineModel outlineModel = getPivotOutlineModel();
		PivotRowModel rowModel = outlineModel.getPivotRowModel();
		Object parentNode = parent.getLastPathComponent();
		int parentIndex = parentIndexOf(rowModel, parent);
		int collapseCount = rowModel.collapse(parent);

		if (collapseCount > 0) {
			// get current column model and columns
			ShiftedTableColumnModel colModel = getShiftedColumnModel();
			int colModelCount = colModel.getColumnCount();
			TableColumn[] columnList = new TableColumn[colModelCount];
			for (int i = 0; i < colModelCount; i++) {
				columnList[i] = colModel.getColumn(0);
				colModel.removeColumn(columnList[i]);
			}

			// add back in all columns up to and including the parent
			for (int i = 0; i <= parentIndex; i++) {
				colModel.addColumn(columnList[i]);
			}

			// re-add existing columns, removing the empty ones
			for (int i = parentIndex + collapseCount + 1; i < colModelCount; i++) {
				columnList[i].setModelIndex(i - collapseCount + 1);
				colModel.addColumn(columnList[i]);
			}
		}
	}

	/**
	 * Does insert processing for the pivot table.
	 * @param parent			TreePath to parent
	 * @param treeModelIndex	the tree model index, relative to the parent list of children
	 * @param child				the inserted child
	 */
	private void inserted(TreePath parent, int treeModelIndex, Object child) {
		// get nodes
		PivotRowModel rowModel = getPivotOutlineModel().getPivotRowModel();
		rowModel.insert(parent, treeModelIndex, child);

		// get current column model and columns
		ShiftedTableColumnModel colModel = getShiftedColumnModel();
		// The column goes where the row model put the child, after the columns of any expanded
		// earlier siblings.
		int insertIndex = rowModel.columnIndexOf(child);
		int colModelCount = colModel.getColumnCount();
		// addColumn appends at shifted position colModelCount. The column is then moved into
		// place, and every column after it gets model index position + 1.
		addColumn(createColumn(insertIndex + 1, child));
		colModel.moveColumn(colModelCount, insertIndex);
		for (int i = insertIndex + 1; i <= colModelCount; i++) {
			colModel.getColumn(i).setModelIndex(i + 1);
		}
	}

	/**
	 * Does remove processing for the pivot table.
	 * @param parent			TreePath to parent
	 * @param treeModelIndex	the tree model index, relative to the parent list of children
	 * @param child				the removed child
	 */
	private void removed(TreePath parent, int treeModelIndex, Object child) {
		// get nodes
		PivotRowModel rowModel = getPivotOutlineModel().getPivotRowModel();
		// The index is looked up before the row model drops the child.
		int removeIndex = rowModel.columnIndexOf(child);
		int oldCount = rowModel.getColumnCount();
		rowModel.remove(parent, treeModelIndex, child);

		// get current column model and columns
		ShiftedTableColumnModel colModel = getShiftedColumnModel();
		// The child's column goes with those of its expanded descendants, as many as the row model
		// dropped.
		for (int i = rowModel.getColumnCount(); i < oldCount; i++) {
			colModel.removeColumn(colModel.getColumn(removeIndex));
		}
		int colModelCount = colModel.getColumnCount();
		// Columns after the removed one each move down one model index so they match the model
		// again.
		for (int i = removeIndex; i < colModelCount; i++) {
			colModel.getColumn(i).setModelIndex(i + 1);
		}
	}

    /**
     * Gets a shifted view of our internal column list
     */
	private ShiftedTableColumnModel getShiftedColumnModel() {
		// A new wrapper over the live column model on each call. Changes made through it go
		// straight to the table.
		return new ShiftedTableColumnModel(getColumnModel());
	}

	/**
	 * Tests TreePath to see if it represents the tree root.
	 * @return true if the TreePath represents the root node
	 */
	private static boolean isRoot(TreePath path) {
		return path.getParentPath() == null;
	}

	/**
	 * A root is no column of the row model; its children follow the additional columns.
	 * @return the row model index of the parent
	 */
	private static int parentIndexOf(PivotRowModel rowModel, TreePath parent) {
		Object[] additionalColumns = rowModel.getAdditionalColumns();
		if (isRoot(parent)) {
			return (additionalColumns == null ? 0 : additionalColumns.length) - 1;
		}
		return rowModel.columnIndexOf(parent.getLastPathComponent());
	}

	@Override
	protected TableColumn createColumn(int modelIndex) {
		// Model column 0 is the tree column and has no row-model node; data column n maps to
		// row-model entry n-1.
		Object identifier = (modelIndex == 0) ?
				null :
				getPivotOutlineModel().getPivotRowModel().getColumnObject(modelIndex - 1);
		return createColumn(modelIndex, identifier);
	}

	/**
	 * Creates a column for the given model index and associated identifier.
	 * @param modelIndex	the column index for the model
	 * @param modelNode		the identifier for the column model
	 * @return the column
	 */
	private TableColumn createColumn(int modelIndex, Object modelNode) {
		PivotOutlineColumn column = new PivotOutlineColumn(modelIndex);
		column.setIdentifier(modelNode);

		Object[] additionalColumns = getPivotOutlineModel().getPivotRowModel().getAdditionalColumns();
		// Model indexes 1 through additionalColumns.length are the fixed leading columns, so their
		// header renderer gets no node.
		if (additionalColumns != null && modelIndex <= additionalColumns.length) {
			// this is one of the "additional columns" to the left of the pivot display
			column.setHeaderRenderer(new PivotHeaderRenderer(null));
		} else {
			column.setHeaderRenderer(new PivotHeaderRenderer(modelNode));
		}

		// set width attributes
		if (modelIndex == 0) {
			// the hidden tree column
			column.setMinWidth(0);
			column.setPreferredWidth(0);
			column.setWidth(0);
			column.setMaxWidth(0);
			column.setResizable(false);
		} else {
			// the data display column
			if (preferredColumnWidth != 0) {
				column.setPreferredWidth(preferredColumnWidth);
			} else {
				column.sizeWidthToFit(this, minimumColumnWidth);
			}
		}
		return column;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// Header fonts and renderer sizes are reliable only once the component is in a hierarchy,
		// so auto-sized columns are measured again here. Column 0 is skipped.
		if (preferredColumnWidth == 0) {
			// resize all of the data display columns to fit their headers
			TableColumnModel columnModel = getTableHeader().getColumnModel();
			int columnCount = columnModel.getColumnCount();
			for (int c = 1; c < columnCount; c++) {
				TableColumn column = columnModel.getColumn(c);
				if (column instanceof PivotOutlineColumn) {
					((PivotOutlineColumn) column).sizeWidthToFit(this, minimumColumnWidth);
				}
			}
		}
	}

	protected class PivotOutlineColumn extends OutlineColumn {

		public PivotOutlineColumn(int modelIndex) {
			PivotOutline.this.super(modelIndex);
		}

		@Override
		public boolean isHidingAllowed() {
			return false;
		}

		@Override
		public boolean isSortingAllowed() {
			return false;
		}

		@Override
		public void sizeWidthToFit() {
			sizeWidthToFit(PivotOutline.this, getMinimumColumnWidth());
		}

		public void sizeWidthToFit(PivotOutline outline, int minimumColumnWidth) {
			// With no header renderer there is nothing to measure, and the widths stay as they
			// are.
			if (headerRenderer == null) {
				return;
			}
			Component c = headerRenderer.getTableCellRendererComponent(outline, getHeaderValue(), false, false, 0, 0);
			setMinWidth(minimumColumnWidth);
			// Adds 4 pixels of padding to the header's width, never going below the minimum.
			// Example: a 50-pixel header with minimum 40 gives 54.
			setPreferredWidth(Math.max(minimumColumnWidth, c.getPreferredSize().width + 4));
			setWidth(getPreferredWidth());
		}
	}

	/**
	 * Calculates and sets the header size.
	 */
	private void syncHeader() {
		int oldExpandDepth = pivotTableHeader.getPivotTableHeaderUI().getExpandDepth();
		// Starts at 1, so a fully collapsed tree still gets one header row.
		int newExpandDepth = calculateMaxExpandDepth(new TreePath(getOutlineModel().getRoot()), 1);
		pivotTableHeader.getPivotTableHeaderUI().setExpandDepth(newExpandDepth);
		// Lays out the header again with the new depth before the scroll position is corrected.
		doLayout();

		if (oldExpandDepth != newExpandDepth) {
			// adjust the viewport to account for the removed/added rows in the header
			int headerRowHeight = pivotTableHeader.getPivotTableHeaderUI().getHeaderRowHeight();
			// Each header row added or removed shifts the content by one row height. The view
			// moves by the same amount, so the visible data rows stay in place.
			moveOutlineViewport(0, headerRowHeight * (newExpandDepth - oldExpandDepth));
		}
	}

	/**
	 * Moves the viewport, keeping the view within bounds
	 * @param xmove the amount to move it in the horizontal direction
	 * @param ymove the amount to move it in the vertical direction
	 */
	private void moveOutlineViewport(int xmove, int ymove) {
		JScrollPane scrollPane = getScrollPane();
		if (scrollPane == null) {
			return;
		}
		JViewport viewport = scrollPane.getViewport();
		Point pt = viewport.getViewPosition();
		pt.x += xmove;
		pt.y += ymove;

		// keep in bounds
		pt.x = Math.max(0, pt.x);
		// When the view is smaller than the viewport this limit is negative.
		pt.x = Math.min(getMaxXExtent(viewport), pt.x);
		pt.y = Math.max(0, pt.y);
		pt.y = Math.min(getMaxYExtent(viewport), pt.y);
		viewport.setViewPosition(pt);
	}

	protected int getMaxXExtent(JViewport viewport) {
		return viewport.getView().getWidth() - viewport.getWidth();
	}

	protected int getMaxYExtent(JViewport viewport) {
		return viewport.getView().getHeight() - viewport.getHeight();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.JComponent#doLayout()
	 */
	@Override
	public void doLayout() {
		super.doLayout();
		updateHeaderLayoutInfo();
	}

	/**
	 * Calculates the maximum tree depth that has been opened using known
	 * data in the row and column models, which have been expanded or collapsed.
	 * @param path path to start with
	 * @param maxExpandDepth current max expand depth, which will be updated
	 * @return the max expand depth if more than that relative to path
	 */
	private int calculateMaxExpandDepth(TreePath path, int maxExpandDepth) {
		PivotOutlineModel model = getPivotOutlineModel();
		if (model.getTreePathSupport().isExpanded(path)) {
			// Path count is the depth: the root alone counts 1, and an expanded child of the root
			// counts 2.
			maxExpandDepth = Math.max(maxExpandDepth, path.getPathCount());
			Object parent = path.getLastPathComponent();
			int childCount = model.getChildCount(parent);
			for (int i = 0; i < childCount; i++) {
				Object modelChild = model.getChild(parent, i);
				maxExpandDepth = calculateMaxExpandDepth(new JTreePath(path, modelChild), maxExpandDepth);
			}
		}
		return maxExpandDepth;
	}

	/**
	 * Calculates the layout of the header by calculating header layout information
	 * using a top down approach. This will be needed by the UI for painting.
	 */
	private void updateHeaderLayoutInfo() {
		// create up front header layout info for columns
		HashMap<Object, PivotHeaderLayoutInfo> headerLayoutInfo = new HashMap<Object, PivotHeaderLayoutInfo>();
		HashMap<PivotHeaderLayoutInfo, ArrayList<PivotHeaderLayoutInfo>> headerLayoutTree = new HashMap<PivotHeaderLayoutInfo, ArrayList<PivotHeaderLayoutInfo>>();

		TableColumnModel cm = getColumnModel();
		int columnCount = cm.getColumnCount();
		int x = 0;
		// Columns are keyed by identifier, which is the row-model node. Their x positions run left
		// to right, adding up the widths.
		for (int c = 0; c < columnCount; c++) {
			TableColumn column = cm.getColumn(c);
			int width = column.getWidth();
			headerLayoutInfo.put(column.getIdentifier(), new PivotHeaderLayoutInfo(column.getHeaderValue(), column, x, 0, width, 0));
			x += width;
		}

		// add in the root node placeholder
		headerLayoutInfo.put(getOutlineModel().getRoot(), new PivotHeaderLayoutInfo(getOutlineModel().getColumnName(0), null, 0, 0, 0, 0));

		PivotTableHeaderUI headerUI = pivotTableHeader.getPivotTableHeaderUI();
		int fullHeight = 0, height = 0;
		if (columnCount > 0) {
			fullHeight = headerUI.getMinimumSize(null).height;
			if (headerUI.getExpandDepth() > 0) {
				// The header height is split evenly across rows. Example: 90 pixels over depth 3
				// gives 30 per row.
				height = fullHeight / headerUI.getExpandDepth();
			} else {
				height = fullHeight;
			}
		}
		// Starts one row above the top, because the recursion steps down one row before placing
		// the root's children. This puts them at y 0.
		Rectangle headerRect = new Rectangle(0, -height, 0, height);
		PivotHeaderLayoutInfo headerLayoutRoot =
				calculateHeaderLayoutInfo(new TreePath(getOutlineModel().getRoot()),
						headerRect,
						headerLayoutInfo,
						headerLayoutTree);

		// additional columns
		Object[] additionalColumns = getPivotOutlineModel().getPivotRowModel().getAdditionalColumns();
		ArrayList<PivotHeaderLayoutInfo> additionalColumnsLayoutInfo = null;
		if (additionalColumns != null) {
			additionalColumnsLayoutInfo = new ArrayList<PivotHeaderLayoutInfo>();
			for (Object obj : additionalColumns) {
				PivotHeaderLayoutInfo info = headerLayoutInfo.get(obj);
				// Fixed leading columns span every header row.
				info.height = fullHeight;
				additionalColumnsLayoutInfo.add(info);
			}
		}

		headerUI.updateHeaderLayoutInfo(headerLayoutRoot, headerLayoutTree, additionalColumnsLayoutInfo);
	}

	/**
	 * headerRect works as a cursor. On return it holds the x and width of the cell just placed,
	 * which the caller adds to the parent's width. An expanded node's cell spans all of its
	 * children; a collapsed node keeps its own column's x and width.
	 */
	private PivotHeaderLayoutInfo calculateHeaderLayoutInfo(TreePath path, Rectangle headerRect,
			HashMap<Object, PivotHeaderLayoutInfo> headerLayoutInfo,
			HashMap<PivotHeaderLayoutInfo, ArrayList<PivotHeaderLayoutInfo>> headerLayoutTree) {
		PivotOutlineModel model = getPivotOutlineModel();
		Object parent = path.getLastPathComponent();
		PivotHeaderLayoutInfo info = null;
		if (model.getTreePathSupport().isExpanded(path)) {
			int childCount = model.getChildCount(parent);
			info = headerLayoutInfo.get(parent);
			ArrayList<PivotHeaderLayoutInfo> infoList = new ArrayList<PivotHeaderLayoutInfo>();
			headerLayoutTree.put(info, infoList);
			// Children sit one row lower. The matching subtraction after the loop restores the row
			// for this node.
			headerRect.y += headerRect.height;
			for (int i = 0; i < childCount; i++) {
				Object modelChild = model.getChild(parent, i);
				infoList.add(calculateHeaderLayoutInfo(new JTreePath(path, modelChild), headerRect, headerLayoutInfo, headerLayoutTree));
				// An expanded node's width is the sum of its children's widths.
				info.width += headerRect.width;
			}
			headerRect.y -= headerRect.height;
			// The parent's x comes from its own column, which sits left of its children. The
			// parent's cell starts there.
			headerRect.x = info.x;
			headerRect.width = info.width;
			info.y = headerRect.y;
			info.height = headerRect.height;
		} else {
			info = headerLayoutInfo.get(parent);
			info.y = headerRect.y;
			info.height = headerRect.height;
			headerRect.x = info.x;
			headerRect.width = info.width;
		}
		return info;
	}

	/**
     * Maintains a shifted view of an existing TableColumnModel for Outline
	 */
	private static class ShiftedTableColumnModel {

		private TableColumnModel colModel;

		public ShiftedTableColumnModel(TableColumnModel colModel) {
			this.colModel = colModel;
		}

		// updated methods
		public void addColumn(TableColumn aColumn) {
			colModel.addColumn(aColumn);
		}

		public void removeColumn(TableColumn column) {
			colModel.removeColumn(column);
		}

		public void moveColumn(int columnIndex, int newIndex) {
			colModel.moveColumn(columnIndex + 1, newIndex + 1);
		}

		// shifted methods
		public int getColumnCount() {
			return colModel.getColumnCount() - 1;
		}

		public TableColumn getColumn(int columnIndex) {
			return colModel.getColumn(columnIndex + 1);
		}
	}
}
