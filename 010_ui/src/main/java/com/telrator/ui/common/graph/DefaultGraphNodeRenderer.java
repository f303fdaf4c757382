/*
 * Renders a node as a table cell label, reusing table cell styling through a private JTable. Icon
 * user data is shown as the icon, anything else as its text; selected nodes take the graph's
 * selection colors, others their own colors or else the graph's.
 */
package com.telrator.ui.common.graph;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DefaultGraphNodeRenderer extends DefaultTableCellRenderer implements GraphNodeRenderer {

  JTable bogusTable = new JTable();

  public Component getGraphNodeRendererComponent(CsGraph graphPanel, CsGraphNode node, float scale, boolean isSelected, boolean isHighlighted, boolean hasFocus) {
    // The same label comes back on each call, so callers must finish with it before asking again.
    JLabel label = (JLabel) getTableCellRendererComponent(bogusTable, node.getUserData(),  isSelected, false, 0, 0);
    if (node.getUserData() instanceof Icon) {
      label.setIcon((Icon)node.getUserData());
      label.setText(null);
    }
    else {
      label.setIcon(null);
      label.setText(node.getUserData().toString());
    }

    Color foreground;
    Color background;

    if (isSelected) {
      foreground = graphPanel.getSelectionForeground();
      background = graphPanel.getSelectionBackground();
    }
    else {
      foreground = node.getForeground();
      if (foreground == null) foreground = graphPanel.getForeground(); // default to graph foreground
      background = node.getBackground();
      if (background == null) background = graphPanel.getBackground(); // default to graph background
    }

    label.setForeground(foreground);
    label.setBackground(background);
    return label;
  }
}
