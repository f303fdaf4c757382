package com.telrator.ui.modeler.importResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** This renderer is used to paint the Rebind table.  Items that are not
 * yet rebound to a new path are drawn in red font.
 */
class RebindTableCellRenderer extends DefaultTableCellRenderer {

	public RebindTableCellRenderer() {
		super();
	}

	/**
	 * Unmapped items are painted red and mapped items black.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
		Component cellComp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
        if (value instanceof ReboundItems)
        {
        	ReboundItems ri = (ReboundItems)value;

        	if(ri.isMapped())
        		cellComp.setForeground(Color.BLACK);
        	else
        		cellComp.setForeground(Color.RED);

        	return cellComp;
        }
        // For any other value this returns the renderer itself, without the foreground colour
        // being set.
        return this;
    }

}
