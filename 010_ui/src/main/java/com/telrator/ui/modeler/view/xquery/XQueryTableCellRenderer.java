/*
 * Shades table cells by whether they can be edited. Columns 0 and 1 count as target columns and
 * columns 2 to 4 as source columns.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class XQueryTableCellRenderer extends DefaultTableCellRenderer
{
    protected static final Color disabledColor = LnFColor.control;
    protected static final Color editableColor = LnFColor.text;

    protected boolean isSourceColumn(int column)
    {
        switch (column)
        {
            case 2:
            case 3:
            case 4:
                return true;
        }

        return false;
    }

    protected boolean isTargetColumn(int column)
    {
        switch (column)
        {
            case 0:
            case 1:
                return true;
        }

        return false;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Selected rows keep the superclass's selection colors; only unselected cells are shaded.
        if (!isSelected)
        {
            // The table must be an XQueryTreeTable, because the row's node is read from it.
            Object node = ((XQueryTreeTable)table).nodeForRow(row);
            Color background = getEditableBackgroundColor(node, column);
            label.setBackground(background);
        }

        return label;
    }

    /**
     * Rows that are not XQuery nodes are disabled in every column. Complex nodes are disabled in
     * target columns and simple nodes in source columns. For example, a simple node gets the
     * control color in column 3 and the text color in column 1. Columns past 4 are neither kind,
     * so XQuery nodes are editable there.
     */
    protected Color getEditableBackgroundColor(Object value, int column)
    {
        if (!(value instanceof XQueryTreeTableNode))
        {
            return disabledColor;
        }

        XQueryTreeTableNode node = (XQueryTreeTableNode)value;

        if ( (node.isComplex() && isTargetColumn(column)) ||
             (node.isSimple() && isSourceColumn(column)) )
        {
            return disabledColor;
        }

        return editableColor;
    }
}
