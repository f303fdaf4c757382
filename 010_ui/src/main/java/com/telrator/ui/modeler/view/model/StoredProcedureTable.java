/*
 * NodeTable for a stored procedure that keeps its column names, rows and allowed drag and drop row
 * indices. okToDrag and okToDrop allow an operation only in column 0 of a row listed in the
 * matching array. refreshRows rebuilds a fixed four-row layout of parameter, start index, end
 * index and output. mouseClicked sends clicks on the two index rows to showArgDialog.
 */
package com.telrator.ui.modeler.view.model;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class StoredProcedureTable extends NodeTable
{
  /**
   * The start and end indices are only read in this class, so they keep their default of 0.
   */
  private int m_startIndex;
  private int m_endIndex;

  private Vector columns;
  private Vector rowData;
  private int[] dragAllow;
  private int[] dropAllow;


  public StoredProcedureTable(Pallet pallet, Vector data, Vector columnNames,
      Vector icon, String dataSourceName, String nodeName, int[] drags, int[] drops)
  {
    super(pallet, data, columnNames, icon, dataSourceName, nodeName, null);
    columns = columnNames;
    rowData = data;
    dragAllow = drags;
    dropAllow = drops;
  }


  public int getStartIndex()
  {
    return m_startIndex;
  }


  public int getEndIndex()
  {
    return m_endIndex;
  }


  private void showArgDialog(Point point)
  {
  }


  /**
   * Builds four one-cell rows in a fixed order that matches the cases in mouseClicked. With start
   * 0 and end -1 the rows are "Param 1", "Start index: 0", an empty row and "Output".
   */
  private void refreshRows()
  {
    String sStart = "Start index: " + new Integer(m_startIndex).toString();
    String sEnd = "";
    if (m_endIndex >= 0) sEnd = "End index: " + new Integer(m_endIndex).toString();

    Vector rowData = new Vector();
    Vector row;

    // parameter row
    row = new Vector();
    row.add("Param 1");
    rowData.add(row);

    // start index row
    row = new Vector();
    row.add(sStart);
    rowData.add(row);

    // end index row
    row = new Vector();
    row.add(sEnd);
    rowData.add(row);

    // output row
    row = new Vector();
    row.add("Output");
    rowData.add(row);

    setData(columns, rowData);
  }


  /**
   * The component must be a StoredProcedureTable because it is cast directly. okToDrag, by
   * contrast, checks for NodeTable and returns false otherwise.
   */
  public boolean okToDrop(Component component, Point point)
  {
    StoredProcedureTable srcTable = (StoredProcedureTable) component;
    int column = srcTable.columnAtPoint(point);
    int row = srcTable.rowAtPoint(point);

    if (column == 0) {
      // Linear scan over the allowed rows. With dropAllow {1, 2}, a point in row 2 of column 0
      // returns true. rowAtPoint gives -1 outside any row.
      for (int i = 0; i < dropAllow.length; i++) {
        if (dropAllow[i] == row) {
          return true;
        }
      }
    }
    return false;
  }


  public boolean okToDrag(Component component, Point point)
  {
    if (component instanceof NodeTable) {
      NodeTable srcTable = (NodeTable) component;
      int column = srcTable.columnAtPoint(point);
      int row = srcTable.rowAtPoint(point);

      if (column == 0) {
        for (int i = 0; i < dragAllow.length; i++) {
          if (dragAllow[i] == row) {
            return true;
          }
        }
      }
    }
    return false;
  }


  /**
   * Rows 1 and 2, the start and end index rows in refreshRows, open the argument dialog. Rows 0
   * and 3, and -1 outside any row, do nothing.
   */
  public void mouseClicked(MouseEvent event)
  {
    Point point = event.getPoint();
    int row = rowAtPoint(point);

    switch (row) {
    case 0:
      break;
    case 1:
    case 2:
      showArgDialog(point);
      break;
    case 3:
      break;
    }
  }
}
