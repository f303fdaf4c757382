/*
 * Adapts a table's columns to the definition tree-table. The base model supplies the standard
 * columns, and when the view is a discovery extension seventeen extra read-only columns are
 * appended after them. Both constructors build a ColumnRootNode, link it back to this model and
 * have it discover two levels of nodes before the discovery titles are loaded. Column indexes at
 * or past the base model's count map onto discovery slots, whose cells return the row node itself.
 * The model also compares and saves the per-column delimiter edited in ColumnNode against the
 * value held by each WColumn.
 */
package com.telrator.ui.modeler.view.definition.column;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Definition model for the columns of a table, with optional extra Discovery columns.
 * 
 */
public class ColumnModel extends DefinitionModel
{
  private static final Logger logger = Logger.getLogger(ColumnModel.class);

  /**
   * Same table the root node was built with; it is assigned after discovery, which works from the
   * root's own reference.
   */
  NSTable table;
  ColumnRootNode root;

  /**
   * False until initDiscoveryColumns runs; every column-mapping override checks it first, so a
   * plain model reports only the base columns.
   */
  protected boolean isDiscovery;		// Indicates if the Model is in Discovery mode

  /**
   * Passes true for showing the native type; otherwise it does the same work as the constructor
   * below.
   */
  public ColumnModel(DefinitionView view, NSTable table, boolean editable, DiscoveryFilter discoveryFilter)
	{
	  // The native type is always shown by this constructor
	  super(new ColumnRootNode(view, table), editable, true, false, true, discoveryFilter);

    // The base constructor stores the node as root; the cast gives typed access, and the model is
    // linked before discovery so the root already holds it when children are created.
    root = (ColumnRootNode) getRoot();
    root.setModel(this);

    // Discover the root node's children, then its grandchildren, to complete the discovery process.
    root.discoverChildren();
    // Grandchildren are discovered only after the children they hang beneath exist.
    root.discoverGrandChildren();

    this.table = table;

    // If in Discovery Mode
    if (view.isDiscoveryExtension)
    {
      // Runs last, so getColumnCount adds the 17 extra columns only from here on.
      initDiscoveryColumns();
    }
  }

  // Use this constructor to choose whether the native type is shown.
  public ColumnModel(DefinitionView view, NSTable table, boolean editable, boolean showNativeType, DiscoveryFilter discoveryFilter)
  {
    // Same setup as the constructor above, with the native-type flag taken from the caller.
    super(new ColumnRootNode(view, table), editable, showNativeType, false, true, discoveryFilter);

    root = (ColumnRootNode) getRoot();
    root.setModel(this);

    // Discover the root node's children, then its grandchildren, to complete the discovery process.
    root.discoverChildren();
    root.discoverGrandChildren();

    this.table = table;

    // If in Discovery Mode
    if (view.isDiscoveryExtension)
    {
      initDiscoveryColumns();
    }
  }
  
  /**
   * Writes to discovery columns are later dropped in setValueAt, so reporting them editable
   * changes no data.
   */
  @Override
	public boolean isCellEditable(Object node, int column)
  {
    // all columns are editable, they will adjust as needed
    return true;
  }

  /*******************************************************************************
   * Extra columns shown in Discovery mode
   *********************************************************************************/
  
  public String columnTitlesDiscovery[] = new String[17];

  /**
   * These are offsets into the discovery block, not absolute column indexes; the absolute index is
   * the base column count plus the offset, as getNativeColumnIndexForDiscoveryColumn computes.
   */
  public static final int COL_IN_RELATIONSHIPS    =  0;
  public static final int COL_RELATIONSHIPS       =  1;
  public static final int COL_KEY_TYPE            =  2;
  public static final int COL_NULL_PERMITTED      =  3;
  public static final int COL_PERCENT_NULL        =  4;
  public static final int COL_TOTAL_NULL          =  5;
  public static final int COL_TOTAL_NON_NULL      =  6;
  public static final int COL_UNIQUE_CONSTRAINT   =  7;
  public static final int COL_PERCENT_UNIQUE      =  8;
  public static final int COL_TOTAL_UNIQUE        =  9;
  public static final int COL_TOTAL_NON_UNIQUE    = 10;
  public static final int COL_TOTAL_DISTINCT      = 11;
  public static final int COL_MIN                 = 12;
  public static final int COL_MAX                 = 13;
  public static final int COL_MODE                = 14;
  public static final int COL_MODE_PERCENTAGE     = 15;
  public static final int COL_DENORM_PARAM        = 16;
  /**
   * Must equal the length of columnTitlesDiscovery (17), since getColumnName indexes that array
   * with offsets up to this count minus one.
   */
  public static final int COL_COUNT_DISCOVERY     = 17; // number of discovery columns

  /**
   * Sets the mode flag and fills each title slot from resource strings; each constant from 0 to 16
   * gets exactly one entry.
   */
  protected void initDiscoveryColumns()
  {
    isDiscovery = true;
    columnTitlesDiscovery[COL_IN_RELATIONSHIPS  ] = Utility.getResourceString("modeler.view.definition.column.inRelationship");
    columnTitlesDiscovery[COL_RELATIONSHIPS     ] = Utility.getResourceString("modeler.view.definition.column.relationships");
    columnTitlesDiscovery[COL_KEY_TYPE          ] = Utility.getResourceString("modeler.view.definition.column.keyType");
    columnTitlesDiscovery[COL_NULL_PERMITTED    ] = Utility.getResourceString("modeler.view.definition.column.nullPermitted");
    columnTitlesDiscovery[COL_PERCENT_NULL      ] = Utility.getResourceString("modeler.view.definition.column.percentNull");
    columnTitlesDiscovery[COL_TOTAL_NULL        ] = Utility.getResourceString("modeler.view.definition.column.totalNull");
    columnTitlesDiscovery[COL_TOTAL_NON_NULL    ] = Utility.getResourceString("modeler.view.definition.column.totalNonNull");
    columnTitlesDiscovery[COL_UNIQUE_CONSTRAINT ] = Utility.getResourceString("modeler.view.definition.column.unique");
    columnTitlesDiscovery[COL_PERCENT_UNIQUE    ] = Utility.getResourceString("modeler.view.definition.column.percentUnique");
    columnTitlesDiscovery[COL_TOTAL_UNIQUE      ] = Utility.getResourceString("modeler.view.definition.column.totalUnique");
    columnTitlesDiscovery[COL_TOTAL_NON_UNIQUE  ] = Utility.getResourceString("modeler.view.definition.column.totalNonUnique");
    columnTitlesDiscovery[COL_TOTAL_DISTINCT    ] = Utility.getResourceString("modeler.view.definition.column.distinct");
    columnTitlesDiscovery[COL_MIN               ] = Utility.getResourceString("modeler.view.definition.column.min");
    columnTitlesDiscovery[COL_MAX               ] = Utility.getResourceString("modeler.view.definition.column.max");
    columnTitlesDiscovery[COL_MODE              ] = Utility.getResourceString("modeler.view.definition.column.mode");
    columnTitlesDiscovery[COL_MODE_PERCENTAGE   ] = Utility.getResourceString("modeler.view.definition.column.modePercentage");
    columnTitlesDiscovery[COL_DENORM_PARAM      ] = Utility.getResourceString("modeler.view.definition.column.denorm");
  }

  @Override
  public int getColumnCount()
  {
    // Example: if the base model reports 5 columns, discovery mode reports 22.
    if (!isDiscovery) return super.getColumnCount();
    else              return super.getColumnCount() + COL_COUNT_DISCOVERY;
  }

  /**
   * Converts an absolute index to a discovery offset. For example, with 5 base columns, index 7
   * gives 2 (COL_KEY_TYPE), while any base column gives -1. Neither isDiscovery nor the upper
   * bound is checked.
   */
  public int getDiscoveryColumnIndex(int column)
  {
    if (column >= super.getColumnCount())
      return (column - super.getColumnCount());
    else
      return -1;
  }

  /**
   * Inverse of getDiscoveryColumnIndex: with 5 base columns, offset COL_MIN (12) maps to absolute
   * column 17.
   */
  public int getNativeColumnIndexForDiscoveryColumn(int discoveryColumnIndex)
  {
    return (super.getColumnCount() + discoveryColumnIndex);
  }

  @Override
  public String getColumnName(int column)
  {
    // Indexes past the base count subtract that count to reach the title array slot.
    if (!isDiscovery || column < super.getColumnCount())	// Standard columns
      return super.getColumnName(column);
    else  // Discovery extended columns
      return columnTitlesDiscovery[column - super.getColumnCount()];
  }

  @Override
  public Class getColumnClass(int column)
  {
    // Discovery cells are typed as DataTypeNode, matching getValueAt returning the row node for
    // them.
    if (!isDiscovery || column < super.getColumnCount())			// Standard columns
      return super.getColumnClass(column);
    else	// Discovery extended columns
      return DataTypeNode.class;
  }

  @Override
  public Object getValueAt(Object node, int columnIndex)
  {
    // Standard columns, or every column when not in discovery mode, go to the base model.
    if (!isDiscovery || columnIndex < super.getColumnCount())	// Standard columns
      return super.getValueAt(node, columnIndex);

    // If in discovery extension, and columnIndex is before the last column, then pass it through
    if (columnIndex < getColumnCount())
    {
      // Return the node
      return node;
    }
    else	// unexpected column request - this shouldn't happen
    {
      // Indexes at or past the total column count are logged and answered with null instead of
      // throwing.
      logger.info("WARNING: Unexpected column requested in DefinitionModel: " + columnIndex);
      return null;
    }
  }

  @Override
  public void setValueAt(Object aValue, Object node, int column)
  {
    // Only standard columns are forwarded; a write to a discovery column falls through and is
    // ignored.
    if (!isDiscovery || column < super.getColumnCount())	// Standard columns
      super.setValueAt(aValue, node, column);

    // Discovery columns are not modifiable
  }

  /**
   * Checks whether any column's edited delimiter differs from the column's stored delimiter.
   * @return true if at least one delimiter differs
   */
  public boolean isDiscoveryDelimiterDataDirty()
  {
    // Each child of the root is treated as a ColumnNode, the type ColumnRootNode creates; the raw
    // cast lets the enumeration be typed that way.
    Enumeration<ColumnNode> i = (Enumeration) root.children();
    while (i.hasMoreElements())
    {
      ColumnNode columnNode = i.nextElement();

      String baseValue = columnNode.getColumn().dataDelimiter;
      String editValue = columnNode.getDiscoveryDenormDelimiter();

      // Values differ when exactly one is null, or when both are set and unequal. The null tests
      // short-circuit before equals, so baseValue is non-null there, and two nulls count as equal.
      // Because the node falls back to the stored delimiter when nothing was edited, unedited
      // columns are not dirty.
      if ((baseValue != null || editValue != null) &&
        ((baseValue == null && editValue != null) || (baseValue != null && editValue == null) || (!baseValue.equals(editValue))))
        return true;
    }
    // True is returned at the first differing column; false means none differ, including a root
    // with no children.
    return false;
  }

  /**
   * Walks the same children with the same comparison as isDiscoveryDelimiterDataDirty and writes
   * back only the changed delimiters.
   */
  public void saveDiscoveryDelimiterData()
  {
    Enumeration<ColumnNode> i = (Enumeration) root.children();
    while (i.hasMoreElements())
    {
      ColumnNode columnNode = i.nextElement();

      String baseValue = columnNode.getColumn().dataDelimiter;
      String editValue = columnNode.getDiscoveryDenormDelimiter();

      if ((baseValue != null || editValue != null) &&
        ((baseValue == null && editValue != null) || (baseValue != null && editValue == null) || (!baseValue.equals(editValue))))
      {
        // The local field is set before the remote update. If the update throws,
        // Utility.handleException receives it, the local value stays changed, and the loop moves
        // on to the next column.
        columnNode.getColumn().dataDelimiter = editValue;
        try
        {
          columnNode.getColumn().updateDelimiter();
        }
        catch (WebapiException e)
        {
          Utility.handleException(e);
        }
        catch (RemoteException e)
        {
          Utility.handleException(e);
        }
      }
    }
  }

}
