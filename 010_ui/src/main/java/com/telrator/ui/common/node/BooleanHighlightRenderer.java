/*
 * Renders Boolean table cells as centred check boxes and colours selected rows by whether this
 * view's selection matches the global SelectionManager selection. Unselected rows take the table's
 * colours. When disableWhenReadonly is set, cells the table reports as non-editable get the
 * control background and a disabled state, so editability is read from JTable.isCellEditable on
 * every call.
 */
package com.telrator.ui.common.node;

import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.utility.CheckBoxCellRenderer;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class BooleanHighlightRenderer extends CheckBoxCellRenderer
{
	SelectionManager highlightManager;
	/**
	 * When true, non-editable cells get disabledColor as background and are rendered disabled.
	 */
	boolean disableWhenReadonly;
	Color highlightBackground = UIManager.getColor("Label.disabledForeground");
    Color highlightForeground = UIManager.getColor("Label.foreground");
    
    /**
     * Shared by all instances and taken from LnFColor.control.
     */
    protected static final Color disabledColor = LnFColor.control;

    public BooleanHighlightRenderer(SelectionManager highlightManager, boolean disabledWhenReadonly) {
        super();
        this.highlightManager = highlightManager;
        this.disableWhenReadonly = disabledWhenReadonly;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if( disableWhenReadonly && !table.isCellEditable(row, column) )
        	renderer.setBackground(disabledColor);
        // The local-versus-global comparison only affects selected cells. Both null, or equal
        // objects, count as matching and use the table's selection colours.
        if (isSelected)
        {
	        Object localSelection = highlightManager.getSelection();
	        Object globalSelection = SelectionManager.getSelectionManager().getSelection();
	        // local selection differs from the global one
	        if (localSelection != globalSelection &&
		        (localSelection==null || !localSelection.equals(globalSelection)))
	        {
		        renderer.setForeground(highlightForeground);
		        renderer.setBackground(highlightBackground);
	        }
	        else
	        {
	        	renderer.setForeground(table.getSelectionForeground());
	        	renderer.setBackground(table.getSelectionBackground());
	        }
        }
        else
        {
        	setForeground(table.getForeground());
    		// Background is set on every call because one component renders many cells. Without
    		// it, colours left from a selected or read-only cell would appear on the next cell.
    		if( disableWhenReadonly && !table.isCellEditable(row, column) )
    			setBackground(disabledColor);
        	else
        		setBackground(table.getBackground());
        }

    	// Enabled is set both ways for the same reason: a component disabled for a read-only cell
    	// must be re-enabled for the next editable one.
    	if( disableWhenReadonly )
    	{	// the foreground is the main part of this cell component - so disable it here
    		if( table.isCellEditable(row, column) )
    			renderer.setEnabled(true);
    		else
    			renderer.setEnabled(false);
    	}

        return renderer;
    }
}
