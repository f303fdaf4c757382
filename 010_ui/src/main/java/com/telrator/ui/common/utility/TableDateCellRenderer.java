package com.telrator.ui.common.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.SwingConstants;

/**
 * Date cell renderer for tables.
 */
public class TableDateCellRenderer extends TableStyledCellRenderer {

	public TableDateCellRenderer() {
		
	}

	@Override
	public void setValue(Object value) {
		// The cast needs a Date or null, since formatDateTime turns null into an empty string.
		// Other types throw ClassCastException.
		setText(TableDateCellRenderer.formatDateTime((Date) value));
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	// get all the separate items used when formatting the date/time
	private static SimpleDateFormat dateFormat = new SimpleDateFormat ("M/dd/yy"); //$NON-NLS-1$
	/**
	 * These shared SimpleDateFormat instances are not thread safe, so the formatters should only
	 * be called from one thread such as the event thread.
	 */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat ("h:mm:ss a"); //$NON-NLS-1$
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat ("M/dd/yy h:mm a");  //$NON-NLS-1$

    /**
     * Format a date/time as follows:
     * <pre>
     *      if date is TODAY only show time.
     *      if date is NOT TODAY show full date/time.
     * </pre>
     * @param date date date/time to format
     * @return String of formatted date/time
     */
    public static final String formatDateTime(Date date) {
        if (date == null)
            return ""; //$NON-NLS-1$
        String ret = null;
        
        // get todays date - midnight (set time to 0:00:00)
        Calendar startOfToday = Calendar.getInstance();
        int day = startOfToday.get(Calendar.DAY_OF_MONTH);
        int mon = startOfToday.get(Calendar.MONTH);
        int yt =  startOfToday.get(Calendar.YEAR);
        // Milliseconds are not cleared by this set call, so the day bounds keep the current
        // millisecond field.
        startOfToday.set(yt, mon, day, 0, 0, 0);

        // get tomorrow (set time to 0:00:00) it is today plus one day
        Calendar endOfToday = Calendar.getInstance();
        // Day plus one rolls over through the lenient Calendar, e.g. the 31st becomes the 1st of
        // next month.
        endOfToday.set (yt, mon, day+1, 0, 0, 0);

        // The upper bound is inclusive, so exactly the next midnight still counts as today and is
        // shown as a time only.
        if (startOfToday.getTimeInMillis() <= date.getTime() && endOfToday.getTimeInMillis() >= date.getTime()) {
            // Date IS Today - format as: "11:04:00 AM"
            ret = timeFormat.format (date.getTime ());
        } else {
            // Date is NOT TODAY - format as: "10/21/09 5:30 PM"
            ret = dateTimeFormat.format (date);     
        }

		return ret;
    }

    /**
     * Format date/time as follows: M/dd/yy
     * Note there is no check for null date.
     * @param date date/time to format
     * @return formatted date
     */
    public static final String formatDate(Date date) {
    	return dateFormat.format (date.getTime ());
    }
}
