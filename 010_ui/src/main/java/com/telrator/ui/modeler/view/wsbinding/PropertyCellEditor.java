package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This class extends {@link javax.swing.DefaultCellEditor} to handle our own {@link PropertyNode}'s.
 * It sub-classes {@link javax.swing.DefaultCellEditor} to allow for the use of different
 * DefaultCellEditor's (e.g. a combo box editor or a text editor) based on the type of the {@link PropertyNode}.
 */
public class PropertyCellEditor extends DefaultCellEditor {
  protected PropertyNode node;

  public PropertyCellEditor(JTextField textField, PropertyNode node) {
    super(textField);
    this.node = node;
  }

  public PropertyCellEditor(JCheckBox checkBox, PropertyNode node) {
    super(checkBox);
    this.node = node;
  }

  public PropertyCellEditor(JComboBox comboBox, PropertyNode node) {
    super(comboBox);
    this.node = node;
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

    // fill the combo box with the allowable values of the list property
    if (node instanceof PropertyNode.ListPropertyNode) {
      // The cast assumes a ListPropertyNode editor was built around a JComboBox; the items are
      // refilled on every edit so they match the node's current allowable values.
      JComboBox comboBox = (JComboBox) editorComponent;
      comboBox.removeAllItems();
      for (final Object o : ((PropertyNode.ListPropertyNode) node).getAllowableValues()) {
        comboBox.addItem(o);
      }
    }

    // Called after the combo box is refilled so that the superclass can select the current value
    // among the new items.
    Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);

    if (node instanceof PropertyNode.WsdlDefinitionSetPathPropertyNode) {
      // The cast assumes these node types were given a JTextField editor; the panel wraps that
      // field.
      return new ChooseWsdlDefinitionSetPanel((JTextField) c, this);
    } else if (node instanceof PropertyNode.FolderPathPropertyNode) {
      return new ChooseFolderPathPanel((JTextField) c, this);
    } else if (node instanceof PropertyNode.CopyURLPropertyNode) {
      // Starting an edit on a CopyURL cell copies its value to the system clipboard and shows a
      // read-only label instead of an editor; the value is cast to String, so it must be a String
      // or null.
      final Toolkit toolkit = Toolkit.getDefaultToolkit();
      final Clipboard clipboard = toolkit.getSystemClipboard();
      final StringSelection strSel = new StringSelection((String) value);
      clipboard.setContents(strSel, null);
      Utility.setStatus(StatusBar.ICON_OK, (String) value + " " + Utility.getResourceString("WebServiceEditor.urlCopied"));
      return new JLabel((String) value);
    }

    return c;
  }

  @Override
  public boolean stopCellEditing() {
    // Give the PropertyNode a chance to validate the value
    if (node != null) {
      // A non-null error message keeps the editor open, and the value is not committed.
      final String error = node.validate(getCellEditorValue());
      if (error != null) {
        Utility.showGeneralError(error);
        return false;
      }
    }

    return super.stopCellEditing();
  }
}
