/*
 * Gives the outline table one PropertyCellEditor per row, chosen from the type of the PropertyNode
 * in column 0 of that row. Editors are cached until the outline model reports any change.
 */
package com.telrator.ui.modeler.view.wsbinding;

import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

class PropertyValueCellEditorModel {

  /**
   * Keyed by row alone, so every column of a row shares one editor. The cache is cleared on any
   * model change because a row index may then hold a different node.
   */
  private HashMap<Integer, TableCellEditor> editors = new HashMap<Integer, TableCellEditor>();
  private PropertiesOutline outline;

  PropertyValueCellEditorModel(PropertiesOutline outline) {
    this.outline = outline;

    // invalidate the list of editors when the model changes
    outline.getOutlineModel().addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        editors.clear();
      }
    });
  }

  public TableCellEditor getCellEditor(int row, int column) {
    TableCellEditor editor = editors.get(row);
    if (editor == null) {
      editor = createCellEditor(row, column);
      editors.put(row, editor);
    }
    return editor;
  }

  /**
   * Boolean and list nodes get an empty combo box, which PropertyCellEditor fills from
   * getAllowableValues when editing begins. Every other node type, including ones not named below,
   * gets a text field.
   */
  public TableCellEditor createCellEditor(int row, int column) {
    PropertyNode node = (PropertyNode) outline.getValueAt(row, 0);
    if (node instanceof PropertyNode.BooleanPropertyNode)
      return new PropertyCellEditor(new JComboBox(), node);

    else if (node instanceof PropertyNode.ListPropertyNode)
      return new PropertyCellEditor(new JComboBox(), node);

    else if (node instanceof PropertyNode.QNamePropertyNode)
      return new PropertyCellEditor(new JTextField(), node);

    else if (node instanceof PropertyNode.NCNamePropertyNode)
      return new PropertyCellEditor(new JTextField(), node);

    else if (node instanceof PropertyNode.URIPropertyNode)
      return new PropertyCellEditor(new JTextField(), node);

    else if (node instanceof PropertyNode.StringPropertyNode)
      return new PropertyCellEditor(new JTextField(), node);

    // default
    return new PropertyCellEditor(new JTextField(), node);
  }
}
