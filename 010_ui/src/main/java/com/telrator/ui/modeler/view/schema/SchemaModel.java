/*
 * Exposes the columns of one NSTable as the rows of a read-only Swing table model with a name
 * column and a type column. Each call reads through table.getWTable(), so the model keeps no copy
 * and shows the current columns. The table must therefore be set before the row count or any value
 * is asked for. Name cells return the WColumn itself, so a renderer registered for that class can
 * draw icons. Type cells return the data type name as text.
 */
package com.telrator.ui.modeler.view.schema;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table model for smaller cartoon-styled schema table for tables.
 */
public class SchemaModel implements TableModel
{
  private static final Logger logger = Logger.getLogger(SchemaModel.class);

  NSTable table;

  // column ids
  public static final int COL_NAME = 0;
  public static final int COL_TYPE = 1;

  /**
   * Only the name and type columns are counted; the icon column ids 98 and 99 lie outside this
   * range.
   */
  protected static int COL_COUNT = 2;

  // column ids for icon columns
  public static final int COL_INDEXED = 99;
  public static final int COL_KEY = 98;

  // column titles
  public String[] columnTitles = new String[COL_COUNT];

  protected static final Boolean TRUE = new Boolean(true);
  protected static final Boolean FALSE = new Boolean(false);

  protected List listeners = new ArrayList();


  protected static Icon ICON_KEY = IconUtil.getIcon("common/type/key.png");
  protected static Icon ICON_INDEX = IconUtil.getIcon("common/type/indexed.png");


  // constructor
  public SchemaModel(NSTable table)
  {
    this.table = table;

    // setup column titles
    columnTitles[COL_NAME] = Utility.getResourceString("modeler.view.schema.column.name");
    columnTitles[COL_TYPE] = Utility.getResourceString("modeler.view.schema.column.type");
  }


  public int getColumnCount()
  {
    return COL_COUNT;
  }


  public int getRowCount()
  {
    // There is one model row per column of the underlying table, so a table with five columns
    // shows five rows.
    return table.getWTable().getColumnCount();
  }


  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }


  public Class getColumnClass(int columnIndex)
  {
    switch (columnIndex)
    {
      case COL_NAME:
        return WColumn.class;
      case COL_TYPE:
        return String.class;
      case COL_KEY:
        return Icon.class;

      case COL_INDEXED:
        return Icon.class;

      default:
        logger.info("WARNING: Unexpected column requisted in SchemaModel: " + columnIndex);
        return String.class;
    }
  }


  public Object getValueAt(int rowIndex, int columnIndex)
  {
    WColumn column = table.getWTable().getColumn(rowIndex);
    switch (columnIndex)
    {

      case COL_NAME:
        return column;

      // Any exception while resolving the data type or its name yields the localized unknown-type
      // text instead of reaching the table that asked for the value.
      case COL_TYPE: {
        try
        {
          DataType dataType = column.localGetDataType();
          return dataType.getName();

        }
        catch (Exception ex)
        {
          return Utility.getResourceString("modeler.view.schema.unknownType");
        }
      }

      case COL_KEY:
        // this is an icon always
        return ICON_KEY;

      case COL_INDEXED:
        return ICON_INDEX;

      default:
        logger.info("WARNING: Unexpected column requisted in SchemaModel: " + columnIndex);
        return null;
    }
  }


  /**
   * Ignored, which matches isCellEditable returning false for every cell.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
  }


  public String getColumnName(int columnIndex)
  {
    return columnTitles[columnIndex];
  }


  public void addTableModelListener(TableModelListener listener)
  {
    listeners.add(listener);
  }


  public void removeTableModelListener(TableModelListener listener)
  {
    listeners.remove(listener);
  }


  /**
   * Returns the shared TRUE or FALSE constant instead of creating a new Boolean on each call.
   */
  protected Boolean getBoolean(boolean bool)
  {
    if (bool)
      return TRUE;
    return FALSE;
  }

}
