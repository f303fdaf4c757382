package com.telrator.ui.common.utility;

import javax.swing.SwingConstants;

/**
 * Numeric cell renderer for tables.
 *
 * Formatting for all numbers shall be in one place.
 */
public class TableNumericCellRenderer extends TableStyledCellRenderer {

	public TableNumericCellRenderer() {
		
	}

	@Override
	public void setValue(Object value) {
		setText((value == null) ? "" : TableNumericCellRenderer.formatLongNumber((Long)value)); //$NON-NLS-1$
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
    /**
     * Format a Long number with grouping separators.
     * @param value Long number to format
     * @return String of formatted number 
     */
    public static final String formatLongNumber(Long value) {
    	// With null the result is the text "null". Grouping follows the default locale, e.g.
    	// 1234567 gives "1,234,567".
    	return String.format("%,d", value);  //$NON-NLS-1$
    }	

}
