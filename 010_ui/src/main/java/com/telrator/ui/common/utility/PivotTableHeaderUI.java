package com.telrator.ui.common.utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Header UI of a pivot table: one header row per expanded level of the column tree. An expanded
 * node's cell spans its children below it; the layout is calculated by the table and given here
 * as a tree of PivotHeaderLayoutInfo (updateHeaderLayoutInfo).
 */
public class PivotTableHeaderUI extends BasicTableHeaderUI {

	/**
	 * Number of header rows; sizing uses at least one even when this is lower.
	 */
	private int expandDepth = 1;
	private PivotHeaderLayoutInfo layoutRoot;
	/**
	 * Children of each layout node in paint order; a node with no entry has no children.
	 */
	private HashMap<PivotHeaderLayoutInfo, ArrayList<PivotHeaderLayoutInfo>> layoutTree;
	private ArrayList<PivotHeaderLayoutInfo> additionalColumns;

	public int getExpandDepth() {
		return expandDepth;
	}

	public void setExpandDepth(int expandDepth) {
		this.expandDepth = expandDepth;
		// header is null until the UI is installed on a table header.
		if (header != null) {
			header.revalidate();
			header.repaint();
		}
	}

	/** @return the height of one header row: the tallest single header cell */
	public int getHeaderRowHeight() {
		int height = 0;
		// Without a header the height is 0.
		if (header == null) {
			return height;
		}
		Enumeration<TableColumn> columns = header.getColumnModel().getColumns();
		int index = 0;
		while (columns.hasMoreElements()) {
			TableColumn column = columns.nextElement();
			// Row -1 tells the renderer it draws a header cell.
			Component comp = getRenderer(column).getTableCellRendererComponent(header.getTable(),
				column.getHeaderValue(), false, false, -1, index++);
			// The tallest preferred height wins, e.g. headers of 18 and 22 give 22.
			height = Math.max(height, comp.getPreferredSize().height);
		}
		return height;
	}

	private TableCellRenderer getRenderer(TableColumn column) {
		TableCellRenderer renderer = column == null ? null : column.getHeaderRenderer();
		return renderer != null ? renderer : header.getDefaultRenderer();
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		Dimension size = super.getPreferredSize(c);
		// One header row per level, e.g. row height 20 with depth 3 gives 60; depth 0 or less
		// still gives one row.
		size.height = getHeaderRowHeight() * Math.max(1, expandDepth);
		return size;
	}

	@Override
	public Dimension getMinimumSize(JComponent c) {
		Dimension size = super.getMinimumSize(c);
		size.height = getHeaderRowHeight() * Math.max(1, expandDepth);
		return size;
	}

	/** Takes the layout to paint: the root's children and theirs, and the fixed leading columns. */
	public void updateHeaderLayoutInfo(PivotHeaderLayoutInfo layoutRoot,
			HashMap<PivotHeaderLayoutInfo, ArrayList<PivotHeaderLayoutInfo>> layoutTree,
			ArrayList<PivotHeaderLayoutInfo> additionalColumns) {
		this.layoutRoot = layoutRoot;
		this.layoutTree = layoutTree;
		this.additionalColumns = additionalColumns;
		if (header != null) {
			header.repaint();
		}
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		if (layoutRoot == null || layoutTree == null) {
			// Without a layout the plain single-row header is painted.
			super.paint(g, c);
			return;
		}
		Rectangle clip = g.getClipBounds();
		if (additionalColumns != null) {
			for (PivotHeaderLayoutInfo info : additionalColumns) {
				// The leading columns are painted first, from their own list.
				paintCell(g, clip, info);
			}
		}
		// The root itself is not painted, only its descendants.
		paintChildren(g, clip, layoutRoot);
	}

	private void paintChildren(Graphics g, Rectangle clip, PivotHeaderLayoutInfo parent) {
		ArrayList<PivotHeaderLayoutInfo> children = layoutTree.get(parent);
		if (children == null) {
			return;
		}
		for (PivotHeaderLayoutInfo child : children) {
			// Depth first: each cell is painted before its children.
			paintCell(g, clip, child);
			paintChildren(g, clip, child);
		}
	}

	private void paintCell(Graphics g, Rectangle clip, PivotHeaderLayoutInfo info) {
		// Cells of zero or negative width or height are skipped.
		if (info == null || info.width <= 0 || info.height <= 0) {
			return;
		}
		Rectangle cell = new Rectangle(info.x, info.y, info.width, info.height);
		// Cells wholly outside the clip are not rendered.
		if (clip != null && !clip.intersects(cell)) {
			return;
		}
		JTable table = header.getTable();
		// Passes the model index of the column, or -1 when the cell has no table column; the
		// header's default renderer is used then.
		int column = info.tableColumn == null ? -1 : info.tableColumn.getModelIndex();
		Component comp = getRenderer(info.tableColumn).getTableCellRendererComponent(table, info.headerValue,
			false, false, -1, column);
		// With validate true the renderer is laid out at the cell size before it paints.
		rendererPane.paintComponent(g, comp, header, cell.x, cell.y, cell.width, cell.height, true);
	}
}
