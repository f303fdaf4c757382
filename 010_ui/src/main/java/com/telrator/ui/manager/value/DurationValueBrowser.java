/*
 * Shows a duration in milliseconds as localized text. It splits the duration into days, hours,
 * minutes and seconds and chooses the message for the largest nonzero unit. A value of -1 displays
 * as empty, and other negatives keep their sign on the leading unit only. setValue retypes the
 * value to ConsoleDurationValue for the field, and CSV export writes that value's own string form.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleDurationValue;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.JTextField;

public class DurationValueBrowser extends JTextField implements ValueBrowser
{
    Value value;
    /**
     * Seconds are shown with two integer digits and milliseconds, so 1.5 seconds becomes 01.500.
     */
    private static final DecimalFormat leadingZeroDecimalFormat = new DecimalFormat("00.000"); //$NON-NLS-1$
    private static final DecimalFormat numberFormat = new DecimalFormat("#0"); //$NON-NLS-1$
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60L * 60 * 1000;
    private static final long ONE_MINUTE = 60L * 1000;
    private static final long ONE_SECOND = 1000;

    public DurationValueBrowser()
    {
        this.setEditable(false);
        this.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
    }

    public void setValue(Value value)
    {
        this.value = (ConsoleDurationValue)ConsoleDataType.retypeValueIfNeeded(value);
        // Formats from the incoming value; formatTime retypes it again itself.
        String display = formatTime(value);
        setText(display);
        revalidate();
        repaint();
    }

    public void exportCsv(BufferedWriter out) throws IOException
    {
        CSVFileUtil.emitCSVValue(out, value.toString(), Utility.getDatashipNormaliztionValue());
    }

    public static final String formatTime(Value value)
    {
        ConsoleDurationValue durationValue = (ConsoleDurationValue)ConsoleDataType.retypeValueIfNeeded(value);
        String text = formatTime(durationValue.getLong());
        return text;
    }

    private static final String formatTime(long time)
    {
        // Only -1 is the empty marker; -2 is formatted as a negative duration.
        if (time == -1)
            return new String(""); //$NON-NLS-1$
        boolean isNegative = time < 0;
        time = Math.abs(time);
        // Example: 90061000 ms gives 1 day; the remainder 3661000 gives 1 hour; the remainder
        // 61000 gives 1 minute; and 1000 ms leaves 1.0 second, shown with the
        // day-hour-minute-second message.
        long days = time/ONE_DAY;
        time = time % ONE_DAY;
        long hours = time/ONE_HOUR;
        time = time % ONE_HOUR;
        long minutes = time/ONE_MINUTE;
        time = time % ONE_MINUTE;
        double seconds = ((double)time)/ONE_SECOND;

        // Lower units are shown as absolute values, so for -90061000 only days becomes -1 and the
        // rest stay positive.
        if (days > 0)
        {
            if (isNegative) {
                days = 0 - days;
            }
            return Utility.getMessage("manager.valuetime.dayHourMinuteSecond", numberFormat.format(days), numberFormat.format(hours), numberFormat.format(minutes), leadingZeroDecimalFormat.format(seconds)); //$NON-NLS-1$
        }
        else if (hours > 0)
        {
            if (isNegative) {
                hours = 0 - hours;
            }
            return Utility.getMessage("manager.valuetime.hourMinuteSecond", numberFormat.format(hours), numberFormat.format(minutes), leadingZeroDecimalFormat.format(seconds)); //$NON-NLS-1$
        }
        else if (minutes > 0)
        {
            if (isNegative) {
                minutes = 0 - minutes;
            }
            return Utility.getMessage("manager.valuetime.minuteSecond", numberFormat.format(minutes), leadingZeroDecimalFormat.format(seconds)); //$NON-NLS-1$
        }
        else
        {
            // Under one minute the sign is carried by the seconds, so -1500 shows as -01.500.
            if (isNegative) {
                seconds = 0 - seconds;
            }
            return Utility.getMessage("manager.valuetime.second", leadingZeroDecimalFormat.format(seconds)); //$NON-NLS-1$
        }
    }

    /**
     * Prints the formatted text for 0 through 99 hours in one-hour steps, then the current time in
     * milliseconds.
     */
    public static void main(String[] args)
    {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        cal.set(year, month, day, 0, 0, 0);
        long now = 0;
        for (int i=0; i<100; i++)
        {
            long time = now + i*ONE_HOUR;
            System.out.println("Time: " + formatTime(time));
        }
        System.out.println("Current: " + System.currentTimeMillis());
    }
}
