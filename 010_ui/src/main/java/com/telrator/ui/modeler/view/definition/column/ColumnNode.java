/*
 * Binds one WColumn of a WTable to a row of the definition tree, reading its name, icon and
 * properties from the column and writing user edits back to it. Rename, delete, move, insert and
 * add-field each change the table or column first, refresh the column's type through
 * updateDataType, update the tree with the notifying add, insert or remove calls, and then call
 * modify. The node also holds a pending denormalisation delimiter that ColumnModel compares with
 * the column's value and saves.
 */
package com.telrator.ui.modeler.view.definition.column;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * Definition node for a single table column.
 * 
 */
public class ColumnNode extends DataTypeNode
{
  /** The Constant ICON_KEY. */
  protected static final Icon ICON_KEY               = IconUtil.getIcon("common/type/key.png");

  /** The Constant ICON_COLUMN. */
  protected static final Icon ICON_COLUMN            = IconUtil.getIcon("common/type/column.png");

  /**
   * The column this node edits; updateDataType copies the node's dataType into it.
   */
  WColumn column;
  WTable table;

  /**
   * Null means unedited, and the getter then falls back to the column's own delimiter.
   */
  private String discoveryDenormDelimiter;

  public ColumnNode(SelectableAndEditable selector, ChildElementContainer childElementContainer, WTable table, WColumn column)
  {
    super(selector, childElementContainer, column, column.localGetDataType());
    this.column = column;
    this.table = table;
    // A column without its own session borrows the table's.
    if (column.getSession() == null)
    {
      column.setSession(table.getSession());
    }
  }

  @Override
  public String getDisplayName()
  {
    return column.getName();
  }

  @Override
  public void setDisplayName(String name)
  {
    column.setName(name);
    // The new name goes to the column and the type is resynced before modify is called.
    updateDataType();
    modify();  // Update the view
  }

  @Override
  public Icon getIcon()
  {
    // Primary-key columns get the key icon and all others the plain column icon.
    if (column.isPrimaryKey()) return ICON_KEY;
    else                       return ICON_COLUMN;
  }
  
  public WColumn getColumn()
  {
    return column;
  }

  @Override
  public void updateDataType()
  {
    column.localSetDataType(dataType);
  }
  
  @Override
  public void addField(DataType newFieldType)
  {
    // A record-typed column gets a new field inside its own record type; any other column gets a
    // new sibling column in the table instead.
    RecordDataType recordType = getRecordDataType();
    if (recordType != null)
    {
      // get a unique name
      String fieldBaseName = getChildDataTypeBaseNode(recordType, newFieldType);  // based off the type name
      // Uses the record-type overload of getUniqueName, starting from the unsuffixed base name.
      String fieldName = getUniqueName(recordType, fieldBaseName, 1);

      // add the field to the datatype
      RecordElement newElement = recordType.addElement(fieldName, newFieldType, (byte)1);
      
      // create the new node
      RecordElementNode newNode = new RecordElementNode(selector, this, newElement, true);
      addAndNotify(newNode);

      updateDataType();
      modify();
      // Selection comes last, after the type and view are updated, and opens the new field for
      // editing.
      selector.selectAndEdit(newNode);
    }
    else
    {
      // get a unique name
      String fieldBaseName = newFieldType.getName().toLowerCase() + "Column";  // based off the type name
      String fieldName = getUniqueName(table, fieldBaseName, 1);

      DataTypeNode newNode = insertNextSibling(fieldName, newFieldType);

      updateDataType();
      modify();

      selector.selectAndEdit(newNode);
    }
   }
  
  /**
   * Recursive search for a free column name: count 1 tries the bare base name, and counts 2, 3 and
   * so on are appended. Example: with integerColumn and integerColumn2 taken, it tries
   * integerColumn, then integerColumn2, and returns integerColumn3. The match is case-sensitive
   * and checks every column the table iterates, which includes columns flagged as deleted by the
   * user.
   */
  protected static String getUniqueName(WTable table, String baseName, int count)
  {
    String checkName = baseName;
    if (count > 1)
    {
      checkName = baseName + count;
    }
    
    Iterator iter = table.getColumnIterator();
    while (iter.hasNext())
    {
      WColumn wColumn = (WColumn)iter.next();
      if (wColumn.getName().equals(checkName))
      {
        // duplicate, try again with the new name
        return getUniqueName(table, baseName, count+1);
      }
    }
    
    // we cleared, return checkname
    return checkName;
  }
  
  @Override
  public void delete(CsActionState state)
  {
    // The next selection is computed before removal, while this node still has its place among its
    // siblings.
    CsNode nodeToSelectAfterDelete = getBestNodeToSelectAfterDelete(this);
    // The column is flagged rather than removed from the table; ColumnRootNode skips flagged
    // columns when it builds children.
    column.setDeletedByUser(true);
    updateDataType();
    removeFromParentAndNotify();

    selector.select(nodeToSelectAfterDelete);

    modify();
  }
  
  @Override
  protected void internalModify()
  {
    // Flags the column as user-modified and copies the current type into it.
    column.setModifiedByUser(true);
    updateDataType();
  }
  
  @Override
  public void moveTo(int siblingIndex)
  {
    // We need to stop editing before doing a move.
    selector.stopTreeEditing();

    // The table is reordered first; the tree node is then removed and reinserted to match.
    table.swapColumns(column, siblingIndex);
    updateDataType();

    CsNode parentNode = (CsNode) getParent();
    removeFromParentAndNotify();
    // After removal the parent has one child fewer, so an index equal to that count means the end
    // and the node is appended. Example: with 4 columns, moving to index 3 leaves 3 children, so
    // the node is appended.
    if (parentNode.getChildCount() == siblingIndex)
    {
      parentNode.addAndNotify(this);
    }
    else
    {
      parentNode.insertAndNotify(this, siblingIndex);  
    }
    updateDataType();
    
    modify();

    selector.select(this);
  }

  @Override
  public void moveIn()
  {
    throw new UnsupportedOperationException("Internal Error: Columns can not be moved out of tables");
  }

  @Override
  public void moveOut()
  {
    throw new UnsupportedOperationException("Internal Error: Columns can not be moved out of tables");
  }
  
  
  @Override
  public DataTypeNode insertNextSibling(String name, DataType type)
  {
    try
    {
      // The next sibling's column, or null when this is the last node, is passed to insertColumn
      // as the position reference.
      ColumnNode siblingNode = (ColumnNode)getNextSibling();
      WColumn siblingColumn = null;
      if (siblingNode != null)
      {
        siblingColumn = siblingNode.getColumn();
      }
      
      WColumn newColumn = table.insertColumn(siblingColumn, name, DataUtil.encodeDataType(type));
      ColumnNode newNode = new ColumnNode(selector, getParentElementContainer(), table, newColumn);
      
      // we now need to manually insert it as a child of the parent
      CsNode parentNode = (CsNode)getParent();
      // The new node goes directly after this node in the tree.
      int newIndex = parentNode.getIndex(this)+1;
      parentNode.insertAndNotify(newNode, newIndex);
      
      newNode.updateDataType();
      modify();

      return newNode;
    }
    catch (Exception e)
    {
      // Any failure, including the sibling cast, goes to Utility.handleException, and the caller
      // gets null.
      Utility.handleException(e);
    }
    return null;
  }


  @Override
  public String getRenderName()
  {
    return getDisplayName();
  }


  //////////////////////////////////////////////////////////
  // Properties

  @Override
  public Set<DefinitionProperty> getProperties()
  {
    // Adds the column-specific properties to the set built by DataTypeNode.
    Set<DefinitionProperty> props = super.getProperties();

    props.add(DefinitionProperty.DEF_ANNOTATION);
    props.add(DefinitionProperty.DEF_CATEGORY);
    props.add(DefinitionProperty.DEF_NAME);
    props.add(DefinitionProperty.DEF_PRIMARY_KEY);
    props.add(DefinitionProperty.DEF_TYPE_NAME);

    return props;
  }

  @Override
  public Object getProperty(DefinitionProperty property)
  {
    switch (property)
    {
      case DEF_ANNOTATION:
        return column.getAnnotation();

      case DEF_CATEGORY:
        return Utility.getResourceString("modeler.view.definition.prop.category.column");

      case DEF_NAME:
        // The column's path is the namespace and its name the local part.
        return new QName(column.getPath(), column.getName());

      case DEF_PRIMARY_KEY:
        return column.isPrimaryKey();

      case DEF_TYPE_NAME:
        // Keeps the namespace of the column's type but uses the node's type display name as the
        // local part.
        QName qname = column.localGetDataType().getQualifiedName();
        QName typeName = new QName(qname.getNamespaceURI(), getTypeDisplayName());
        return typeName;

      default:
        return super.getProperty(property);
    }
  }

  public void setDiscoveryDenormDelimiter(String value)
  {
    discoveryDenormDelimiter = value;
  }

  public String getDiscoveryDenormDelimiter()
  {
    // Once a value is set, even to the same text, it wins over the column's delimiter; setting
    // null restores the fallback.
    if (discoveryDenormDelimiter == null)
      return column.dataDelimiter;			// return the default value if it has not been modified
    else
      return discoveryDenormDelimiter;
  }

}
