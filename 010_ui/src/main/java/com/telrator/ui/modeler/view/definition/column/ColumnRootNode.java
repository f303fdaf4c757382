/*
 * Acts as the root of the column tree for one NSTable, creating a ColumnNode for each column not
 * flagged as deleted by the user and appending new columns when a field type is added. Child-type
 * and parent-container queries go to the table when it implements ChildElementContainer; otherwise
 * they return null.
 */
package com.telrator.ui.modeler.view.definition.column;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.AbstractDefinitionRootNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Root definition node holding the column nodes of a table.
 * 
 */
public class ColumnRootNode extends AbstractDefinitionRootNode implements ChildElementContainer
{
  NSTable table;
  ColumnModel model;
  DefinitionView view;

  public ColumnRootNode(DefinitionView view, NSTable table)
  {
    super(table, true);
    this.table = table;
    this.view = view;
  }

  @Override
  public String getDisplayName()
  {
    return Utility.getResourceString("modeler.view.definition.columnRootNode");
  }

  @Override
  public java.util.List<DefinitionNode> createChildrenToDiscover(boolean createAll)
  {
    // With no table there is nothing to discover, which is signalled by null rather than an empty
    // list.
    if (table == null) return null;

    List<DefinitionNode> children = new ArrayList<DefinitionNode>();
    WTable wTable = table.getWTable();

    Iterator iter = wTable.getColumnIterator();
    while (iter.hasNext())
    {
      WColumn column = (WColumn)iter.next();
      if (!column.isDeletedByUser())
      {
        ColumnNode child = new ColumnNode(view, this, wTable, column);
        children.add(child);
        // With createAll false, only the first non-deleted column is returned, as a one-element
        // list; if there is none, the list is empty.
        if (!createAll) return children;
      }
    }
    return children;
  }

  @Override
  public void addField(DataType newFieldType)
  {
      // name based off the type name
      String fieldName = newFieldType.getName().toLowerCase() + "Column";

      try
      {
        WTable wTable = table.getWTable();

        // now create a new tableColumn
        WColumn newColumn = wTable.insertColumn(null, fieldName, DataUtil.encodeDataType(newFieldType));

        ColumnNode newNode = new ColumnNode(view, this, wTable, newColumn);
        addAndNotify(newNode);

        // The root sets the view's modified flag directly, then selects the new node for editing.
        view.setModified(true);

        view.selectAndEdit(newNode);
      }
      catch (Exception e)
      {
        // Failures are reported through Utility.handleException and not rethrown.
        Utility.handleException(e);
      }
  }

  
  @Override
  public List<DataType> getValidChildElementTypes()
  {
    if (table instanceof ChildElementContainer)
    {
      return ((ChildElementContainer)table).getValidChildElementTypes();
    }
    return null;
  }

  @Override
  public ChildElementContainer getParentElementContainer()
  {
    if (table instanceof ChildElementContainer)
    {
      return ((ChildElementContainer)table).getParentElementContainer();
    }
    return null;
  }
}
