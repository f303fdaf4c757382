/*
 * Renders a table cell as a checkbox only when column 0 of the grid at that row holds a
 * SelectableWrapper whose selectable exists and has non-empty text. Otherwise it renders a blank
 * default cell, whatever column is being drawn.
 */
package com.telrator.ui.common.utility;

import com.telrator.common.model.SelectableWrapper;
import com.telrator.ui.modeler.view.grid.GridTable;

import java.awt.Component;

import javax.swing.JTable;

public class GridCheckBoxCellRenderer extends CheckBoxCellRenderer
{
  private GridTable grid;

  public GridCheckBoxCellRenderer(GridTable grid)
  {
    this.grid = grid;
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    // if there is no 'object' associated with this row then don't
    // display the checkbox in the first column of that row.
    Object gridVal = grid.getValueAt(row, 0);
    if(gridVal == null)
    {
      // No row object, so the cell shows empty text instead of a checkbox.
      return super.getDefaultTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
    }

    // Any non-null value in column 0 is assumed to be a SelectableWrapper.
    SelectableWrapper wrapper = (SelectableWrapper)gridVal;
    if(wrapper.getSelectable() == null ||
        wrapper.getSelectable().toString().equals(""))
    {
      return super.getDefaultTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
    }

    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
  }
}
