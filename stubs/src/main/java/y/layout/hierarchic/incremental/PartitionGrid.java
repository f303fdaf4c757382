/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

import y.base.YList;

/** Rows and columns a layout keeps nodes in: nodes of the first column are placed first, of the last column last. */
public class PartitionGrid {
	public static final Object PARTITION_CELL_DPKEY = "y.layout.hierarchic.incremental.PartitionGrid.PARTITION_CELL_DPKEY";
	public static final Object PARTITION_GRID_DPKEY = "y.layout.hierarchic.incremental.PartitionGrid.PARTITION_GRID_DPKEY";

	private final YList rows = new YList();
	private final YList columns = new YList();

	public PartitionGrid(int rowCount, int columnCount) {
		for (int i = 0; i < rowCount; i++) rows.add(new RowDescriptor());
		for (int i = 0; i < columnCount; i++) columns.add(new ColumnDescriptor(i));
	}

	public PartitionCellId createCellId(int row, int column) { return new PartitionCellId(this, row, column); }
	public YList getRows() { return rows; }
	public YList getColumns() { return columns; }
	public int getColumnCount() { return columns.size(); }
}
