package com.telrator.ui.common.utility;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

import org.joda.time.Duration;

/**
 * Duration cell renderer for tables.
 * A Duration is a difference between two moments of time in milliseconds.
 */
public class TableDurationCellRenderer extends TableStyledCellRenderer {

	public TableDurationCellRenderer() {
		
	}
		
	@Override
	public void setValue(Object value) {
		setText((value == null) ? "" : TableDurationCellRenderer.formatDuration((Duration)value)); //$NON-NLS-1$
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	private static final DecimalFormat leadingZeroDecimalFormat	= new DecimalFormat("0.000"); //$NON-NLS-1$
	private static final DecimalFormat numberFormat = new DecimalFormat("#0"); //$NON-NLS-1$
	/**
	 * 86,400,000 fits in int, so these int products do not overflow before widening to long.
	 */
	private static final long ONE_DAY = 1000*60*60*24;
	private static final long ONE_HOUR = 1000*60*60;
	private static final long ONE_MINUTE = 1000*60;
	private static final long ONE_SECOND = 1000;
	
    /**
     * Format a duration (differences between start-time and finished-time).
     * @param duration the duration to format
     * @return String of formatted time duration 
     */
    public static final String formatDuration(Duration duration) {
        if (duration == null)
            return ""; //$NON-NLS-1$
        return formatDuration(Long.valueOf(duration.getMillis()));
    }

    /**
     * Format a time duration in milliseconds  
     * @param longmillis duration time in millis 
     * @return String of formatted time duration 
     */
    public static final String formatDuration(Long longmillis) {
        if (longmillis == null)
            return ""; //$NON-NLS-1$
        
        long millis = longmillis.longValue();
        boolean negative = (millis < 0);
        // Math.abs of Long.MIN_VALUE stays negative, which leaves all parts negative.
        millis = Math.abs(millis);
        
        long days = (millis) / ONE_DAY;
        millis = millis%ONE_DAY;
        
        long hours = millis / ONE_HOUR;
        millis = millis%ONE_HOUR;

        long minutes = millis / ONE_MINUTE;
        millis = millis%ONE_MINUTE;
        
        // Milliseconds divide to seconds with decimal remainder
        double seconds = (double)millis/(double)ONE_SECOND;
        
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append("-");
        }
        if (days > 0) {
            sb.append(numberFormat.format(days)+"d ");
        }
        if (hours > 0) {
            sb.append(numberFormat.format(hours)+"h ");
        }
        if (minutes > 0) {
            sb.append(numberFormat.format(minutes)+"m ");
        }
        sb.append(leadingZeroDecimalFormat.format(seconds)+"s");
        return sb.toString();
    }
}
