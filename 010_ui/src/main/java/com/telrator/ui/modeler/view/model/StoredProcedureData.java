/*
 * Holds a stored procedure's row data and the row indices that may be dragged from or dropped on.
 * The getters return the same arrays and vector they were given.
 */
package com.telrator.ui.modeler.view.model;

import java.util.Vector;

public class StoredProcedureData
{
  int[] dragable;
  int[] dropable;
  Vector rowData;


  public StoredProcedureData(int[] drag, int[] drop, Vector data)
  {
    dragable = drag;
    dropable = drop;
    rowData = data;
  }


  public int[] getDragable()
  {
    return dragable;
  }


  public int[] getDropable()
  {
    return dropable;
  }


  public Vector getRowData()
  {
    return rowData;
  }
}
