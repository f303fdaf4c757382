/*
 * Renders value table cells in two ways: status values go to one shared StatusValueBrowser that is
 * restyled for each cell, and all other values become label text built by getValueString. That
 * method formats by base type, then by duration subtype, and falls back to toString.
 */
package com.telrator.ui.manager.value;

import com.telrator.data.Value;
import com.telrator.data.console.ComplexConsoleValue;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleStatusValue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ValueTableCellRenderer extends DefaultTableCellRenderer {
	
	// Special browsers for cell items
	protected static StatusValueBrowser statusValueBrowser = new StatusValueBrowser();

    @Override
    public Component getTableCellRendererComponent (JTable table, 
    		Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    	
    	// The superclass call sets up the label's colours, border and font for this cell; the
    	// status branch copies the border and font so status cells match their neighbours.
    	JLabel label = (JLabel) super.getTableCellRendererComponent (table, value, isSelected, hasFocus, row, column);
    	
        JComponent component = null;
        
        if (value instanceof ConsoleStatusValue) {
        	// A single shared status browser renders all status cells
        	statusValueBrowser.setOpaque(true); // so background properly sets
        	statusValueBrowser.setValue((Value) value);
        	if (isSelected) {
        		statusValueBrowser.setForeground(table.getSelectionForeground());
        		statusValueBrowser.setBackground(table.getSelectionBackground());
            } else if (row % 2 == 1) {
            	// Unselected status cells are striped by view row: odd rows (1, 3, ...) are white
            	// and even rows use the table's own background.
            	statusValueBrowser.setForeground(table.getForeground());
            	statusValueBrowser.setBackground(Color.WHITE);
            } else {
            	statusValueBrowser.setForeground(table.getForeground());
            	statusValueBrowser.setBackground(table.getBackground());
            }
        	statusValueBrowser.setBorder(label.getBorder());
        	statusValueBrowser.setFont(label.getFont());
            component = statusValueBrowser;
        } else {
        	// A null cell passes the cast and becomes an empty string in getValueString; any other
        	// non-Value object would fail the cast.
        	String valueString = getValueString ((Value) value);
        	label.setText(valueString);
        	component = label;
        }
        
        return component;

    }
    
    protected String getValueString (Value value) {
    	if (value == null) return "";
    	switch (value.getBaseType()) {
	    	// date and datetime
	    	case 261: case 262:
	    		return DateValueBrowser.formatDate(value);
	    	// time
	    	case 268:
	    		return TimeValueBrowser.formatTime(value);
	    	default:
	    		// Rendering for the duration complex object - just render as time
	    		if (value instanceof ComplexConsoleValue) {
	    			ComplexConsoleValue ccv = (ComplexConsoleValue)value;
	    			switch (ccv.getSubType()) {
	    				// duration
	    				case ConsoleDataType.SUBTYPE_DURATION:
	    					return DurationValueBrowser.formatTime(value);
	    			}
	    		}
	    		// Otherwise, just return the string of the object
	           	return value.toString();
    	}
    }

}
