/*
 * Draws property values in the outline. It uses the PropertyNode in column 0 of the same row to
 * set the tooltip and, for QName and copy-URL nodes, to change the text or tooltip.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.xml.namespace.QName;

public class PropertyValueCellRenderer extends DefaultTableCellRenderer {
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column) {
    // The superclass sets the plain text and colours first; the steps below change only the
    // tooltip and the text.
    super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
    PropertyNode node = (PropertyNode) table.getValueAt(row, 0);

    setToolTip(node);

    // A QName whose namespace is not editable shows its namespace in gray braces before the local
    // part, matching encode, which edits only the local part. An empty namespace leaves the
    // default text.
    if (node instanceof PropertyNode.QNamePropertyNode) {
      PropertyNode.QNamePropertyNode qnameNode = (PropertyNode.QNamePropertyNode) node;
      if (!qnameNode.isNamespaceEditable())
        if (qnameNode.getValue() != null) {
          QName qname = qnameNode.getValue();

          String namespace = qname.getNamespaceURI();
          if (!namespace.equals(""))
            setText("<html><font color=gray>{" + namespace + "}</font>" + qname.getLocalPart() + "</html>");
        }
    }
    else if (node instanceof PropertyNode.CopyURLPropertyNode) {
      // Replaces the general tooltip set earlier.
      setToolTipText(Utility.getResourceString("WebServiceEditor.doubleClickCopy") + " " + node.getValue().toString());
    }

    return this;
  }

  private void setToolTip(PropertyNode node) {
    // A null value appears as "null", e.g. "Port = null".
    String value = (node.getValue() == null) ? "null" : node.getValue().toString();
    setToolTipText(node.getDisplayName() + " = " + value);
  }
}
