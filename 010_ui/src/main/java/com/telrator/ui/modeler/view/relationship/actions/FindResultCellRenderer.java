/*
 * Draws each find result as a new horizontal Box holding the node's icon and name, a three-pixel
 * gap, and its path in parentheses. The row uses the look-and-feel highlight colors when selected
 * and the plain text colors otherwise.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class FindResultCellRenderer extends JComponent implements ListCellRenderer 
{
    /**
     * Row height in pixels, applied to every cell as its preferred height.
     */
    public static final int FIXED_HEIGHT = 20;



    public Component getListCellRendererComponent(
    		JList list,
    		Object value,
    		int index,
    		boolean isSelected,
    		boolean cellHasFocus)
    {

        // Every list value must be a ResourceNode, or this cast fails.
        ResourceNode relationshipNode = (ResourceNode)value;

        // Horizontal box holding the name and path labels
        JComponent cellRenderer = new Box(BoxLayout.X_AXIS);

        // Label for name
        JLabel label1 = new JLabel();
        // The name's color is set through HTML and the path's through setForeground; both turn
        // white on a selected row.
        label1.setText(String.format("<html><font color=\"%s\">%s</font></html>",
                (isSelected ? "white" : "black"), relationshipNode.name
                ));
        label1.setIcon(relationshipNode.icon);
        cellRenderer.add(label1);

        cellRenderer.add(Box.createHorizontalStrut(3));

        // Label for path
        JLabel label2 = new JLabel();
        label2.setText(String.format("(%s)", relationshipNode.path));
        label2.setForeground(isSelected ? Color.white : Color.gray);
        cellRenderer.add(label2);
        // The wide strut comes after both labels, so any spare width ends up to their right.
        cellRenderer.add(Box.createHorizontalStrut(2000));

        cellRenderer.setOpaque(true);
        cellRenderer.setForeground(isSelected ? LnFColor.textHighlightText : LnFColor.textText);
        cellRenderer.setBackground(isSelected ? LnFColor.textHighlight : LnFColor.text);
        cellRenderer.setPreferredSize(new Dimension(10, FIXED_HEIGHT));

        return cellRenderer;
    }
}
