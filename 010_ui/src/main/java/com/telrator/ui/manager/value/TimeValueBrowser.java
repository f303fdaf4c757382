/*
 * Shows a duration, held as a Date's millisecond count, as days, hours, minutes and seconds using
 * localized message patterns. setValue keeps the raw value, and exportCsv writes value.toString,
 * not the formatted text. main prints sample output in one-hour steps.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JTextField;

public class TimeValueBrowser extends JTextField implements ValueBrowser {

	/**
	 * Kept for exportCsv. Calling it before setValue has no value to write.
	 */
	Value value;
	
	/**
	 * Seconds get at least two integer digits and three decimals: 5.25 becomes "05.250".
	 */
	private static final DecimalFormat leadingZeroDecimalFormat= new DecimalFormat("00.000"); //$NON-NLS-1$
	private static final DecimalFormat numberFormat= new DecimalFormat("#0"); //$NON-NLS-1$
	
	//--------------------------------------------------------------------------
	
	public TimeValueBrowser() {
		super();
		setEditable(false);
		setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
	}

	///////////////////////////////////////////////////////////////////////////
	
	public void setValue(Value value) {
		this.value= value;
		
		String display= formatTime(value);
		setText(display);
		
		revalidate();
		repaint();
	}
	
	public void exportCsv(BufferedWriter out) throws IOException {
		CSVFileUtil.emitCSVValue(out, value.toString(), Utility.getDatashipNormaliztionValue());
	}
	
	/////////////////////////////////////////////////////////////////////////
	
	public static final String formatTime(Value value) {
		return formatTime(value.getDate());
	}
	
	/**
	 * The sign is taken off first, then each unit is split off by division and remainder. Example:
	 * 90061500 ms gives 1 day, then 3661500 gives 1 hour, 61500 gives 1 minute, and 1.5 seconds
	 * are left, formatted as "01.500".
	 */
	private static final String formatTime(Date date) {
		long time= date.getTime();
		boolean isNegative= (time < 0);
		time= Math.abs(time);
		
		long days= time / ONE_DAY;
		time= time % ONE_DAY;
		
		long hours= time / ONE_HOUR;
		time= time % ONE_HOUR;
		
		long minutes= time / ONE_MINUTE;
		time= time % ONE_MINUTE;
		
		// The remainder under one minute becomes fractional seconds.
		double seconds= ((double) time) / 1000.0;
		
		// The largest nonzero unit picks the pattern and carries the minus sign; smaller units
		// stay positive. So -3661500 ms shows hours "-1", minutes "1", seconds "01.500".
		if (days > 0) {
			if (isNegative) days= 0 - days;
			return Utility.getMessage("manager.valuetime.dayHourMinuteSecond", //$NON-NLS-1$
					numberFormat.format(days),
					numberFormat.format(hours),
					numberFormat.format(minutes),
					leadingZeroDecimalFormat.format(seconds));
		}
		else if (hours > 0) {
			if (isNegative) hours= 0 - hours;
			return Utility.getMessage("manager.valuetime.hourMinuteSecond", //$NON-NLS-1$
					numberFormat.format(hours),
					numberFormat.format(minutes),
					leadingZeroDecimalFormat.format(seconds));
		}
		else if (minutes > 0) {
			if (isNegative) minutes= 0 - minutes;
			return Utility.getMessage("manager.valuetime.minuteSecond", //$NON-NLS-1$
					numberFormat.format(minutes),
					leadingZeroDecimalFormat.format(seconds));
		}
		else {
			if (isNegative) seconds= 0 - seconds;
			return Utility.getMessage("manager.valuetime.second", //$NON-NLS-1$
					leadingZeroDecimalFormat.format(seconds));
		}
	}
	
	private static final long ONE_DAY= 24 * 60 * 60 * 1000;
	private static final long ONE_HOUR= 60 * 60 * 1000;
	private static final long ONE_MINUTE=  60 * 1000;
	private static final long ONE_SECOND= 1000;
	

	/**
	 * Formats 0 to 99 hours in one-hour steps, then prints the current time in milliseconds.
	 */
	public static void main(String[] args) {
		Calendar cal= Calendar.getInstance();
		int day= cal.get(Calendar.DAY_OF_MONTH);
		int month= cal.get(Calendar.MONTH);
		int year= cal.get(Calendar.YEAR);
		
		cal.set(year, month, day, 0, 0, 0);
		long now= 0;
		for (int i=0; i<100; i++) {
			Date time= new Date(now + (i*3600*1000));
			System.out.println("Time: " + formatTime(time)); //$NON-NLS-1$
		}
		
		System.out.println("Current: " + System.currentTimeMillis()); //$NON-NLS-1$
	}
}
