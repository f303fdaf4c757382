/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

/** One cell (row, column) of a partition grid. */
public class PartitionCellId {
	private final PartitionGrid grid;
	private final int row, column;

	PartitionCellId(PartitionGrid grid, int row, int column) {
		this.grid = grid;
		this.row = row;
		this.column = column;
	}

	public PartitionGrid getGrid() { return grid; }
	public int getRow() { return row; }
	public int getColumn() { return column; }
}
