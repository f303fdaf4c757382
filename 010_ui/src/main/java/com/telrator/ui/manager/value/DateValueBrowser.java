/*
 * Shows a date value as read-only text. Values whose base type is 261 use the short date-only
 * format, others a short date with medium time, and null or non-positive times show as empty. CSV
 * export writes the Value's own string form rather than the displayed text.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JTextField;

public class DateValueBrowser extends JTextField implements ValueBrowser
{
    Value value;
    /**
     * Shared static formatters used by every instance.
     */
    private static final DateFormat dateTimeformat = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.MEDIUM);
    private static final DateFormat timeOnlyformat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
    private static final DateFormat dateOnlyformat = DateFormat.getDateInstance(DateFormat.SHORT);
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60L * 60 * 1000;

    public DateValueBrowser()
    {
        this.setEditable(false);
        this.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
    }

    public void setValue(Value value)
    {
        this.value = value;
        String display = formatDate(value);
        setText(display);
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        CSVFileUtil.emitCSVValue(out, value.toString(), Utility.getDatashipNormaliztionValue());
    }

    public static final String formatDate(Value value)
    {
        // Base type 261 selects the date-only layout; every other type gets date and time.
        return formatDate(value.getDate(), value.getBaseType() == 261);
    }

    private static final String formatDate(Date date, boolean dateOnly)
    {
        // Times at or before the epoch, including 0, are treated as no date.
        if (date == null || date.getTime() <= 0)
            return new String("");
        if (dateOnly)
            return dateOnlyformat.format(date);
        Calendar startOfToday = Calendar.getInstance();
        int day = startOfToday.get(Calendar.DAY_OF_MONTH);
        int month = startOfToday.get(Calendar.MONTH);
        int year = startOfToday.get(Calendar.YEAR);
        startOfToday.set(year, month, day, 0, 0, 0);
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(year, month, day+1, 0, 0, 0);
        return dateTimeformat.format(date);
    }

    /**
     * Prints the formatted date and time for 60 hourly steps, from midnight the day before today
     * up to 11:00 the day after, then prints the current time in milliseconds.
     */
    public static void main(String[] args)
    {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        cal.set(year, month, day, 0, 0, 0);
        long now = cal.getTimeInMillis() - ONE_DAY;
        for (int i=0; i<60; i++)
        {
            Date date = new Date(now + i*ONE_HOUR);
            System.out.println("Date: " + formatDate(date, false));
        }
        System.out.println("Current: " + System.currentTimeMillis());
    }

}
