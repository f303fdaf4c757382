/*
 * Parses and prints ISO 8601 dates, times and timestamps with Joda-Time, choosing between
 * GMT-zoned and zone-less formatters on each call. The choice comes from a shared flag that starts
 * true, is set from the server config when the class loads, and is updated later by a config
 * change listener. The parsers, built once in the static block, share one time grammar: HH:mm:ss,
 * an optional fraction of one to nine digits, then an optional zone offset.
 */
package com.telrator.common;

import com.telrator.common.config.NewConfig;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.ISODateTimeFormat;

public class ISO8601Utils {

    //
    // These are formatters for dates only.
    //
    private static final DateTimeFormatter
            dateOnlyFormatISO8601Out     = ISODateTimeFormat.date(),
            dateOnlyFormatISO8601Out_GMT = ISODateTimeFormat.date().withZone(DateTimeZone.forID("Etc/GMT"    )),
            dateOnlyFormatISO8601, dateOnlyFormatISO8601_GMT;

    // time format parse
    private static final DateTimeFormatter
            timeFormatISO8601, timeFormatISO8601_GMT,
            timeFormatISO8601_OUT       = ISODateTimeFormat.time(),
            timeFormatISO8601_OUT_GMT   = ISODateTimeFormat.time().withZone(DateTimeZone.forID("Etc/GMT"));

    // date-time format parse
    public static final  DateTimeFormatter
            dateTimeFormatISO8601, dateTimeFormatISO8601_GMT;
    /**
     * The output formatters use ISO dateTime, i.e. yyyy-MM-dd'T'HH:mm:ss.SSS followed by the zone
     * offset, so milliseconds are always printed even when zero.
     */
    private static final  DateTimeFormatter
            dateTimeFormatISO8601_OUT     = ISODateTimeFormat.dateTime(),
            dateTimeFormatISO8601_OUT_GMT = ISODateTimeFormat.dateTime().withZone(DateTimeZone.forID("Etc/GMT"));

    /**
     * The flag is atomic because the listener may write it from another thread while the parse and
     * print methods read it; those methods read it afresh on every call instead of caching it.
     */
    private static AtomicBoolean timeZoneBaseOnGMT = new AtomicBoolean(true);    // default; may get a changed value from server config
    private static class TimeZoneChangeListener implements PropertyChangeListener
    {

        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            String name = evt.getPropertyName();
            if ("/server/webservices/timezoneBaseOnGMT".equals(name)) // could have a changed value from server config
            {
            	// Only this one config key is acted on, and every other property change is
            	// ignored.
            	timeZoneBaseOnGMT.set( (Boolean)evt.getNewValue() );
            }
        }
    }

    static
    {

        // The listener is registered before the initial read, so a change that arrives during
        // class loading is not lost.
        NewConfig.addPropertyChangeListener(new TimeZoneChangeListener());

        try
        {
        	timeZoneBaseOnGMT.set( NewConfig.getBoolean("/server/webservices/timezoneBaseOnGMT") );
        }
        catch (Exception ignore) // fall back to the default value
        {
        	// If the key is missing or unreadable, GMT mode stays on.
        	timeZoneBaseOnGMT.set( true );
        }

        final DateTimeParser timeParser;
        // The zero offset is written as "Z" and also parsed from "Z". The offset has a colon
        // separator and has hours and minutes, with at most four fields.
        final DateTimeFormatter zoneOffsetFormatter = new DateTimeFormatterBuilder()
                .appendTimeZoneOffset("Z", true, 2, 4)
                .toFormatter();

        // Example: "10:15:30.5+02:00" parses as seconds 30 plus a fraction of 500 ms at offset
        // +2h. "10:15:30" has neither part and still matches.
        timeParser = new DateTimeFormatterBuilder()
                .appendHourOfDay(2)
                .appendLiteral(':')
                .appendMinuteOfHour(2)
                .appendLiteral(':')
                .appendSecondOfMinute(2)
                .appendOptional(new DateTimeFormatterBuilder()
                        .appendLiteral('.')
                        .appendFractionOfSecond(1, 9)
                        .toParser())
                .appendOptional(zoneOffsetFormatter.getParser())
                .toParser();

        timeFormatISO8601 = new DateTimeFormatterBuilder()
                .append(timeParser)
                .toFormatter();

        // withZone makes the parsed result come back in Etc/GMT. An input without an offset is
        // then read as GMT wall time, while the plain formatter reads it in the JVM default zone.
        timeFormatISO8601_GMT = new DateTimeFormatterBuilder()
                .append(timeParser)
                .toFormatter()
                .withZone(DateTimeZone.forID("Etc/GMT"));

        dateTimeFormatISO8601 = new DateTimeFormatterBuilder()
                .append(ISODateTimeFormat.date())
                .appendLiteral('T')
                .append(timeParser)
                .toFormatter();

        dateTimeFormatISO8601_GMT = new DateTimeFormatterBuilder()
                .append(ISODateTimeFormat.date())
                .appendLiteral('T')
                .append(timeParser)
                .toFormatter()
                .withZone(DateTimeZone.forID("Etc/GMT"));

        dateOnlyFormatISO8601 = new DateTimeFormatterBuilder().append(ISODateTimeFormat.date()).toFormatter();
        dateOnlyFormatISO8601_GMT  = dateOnlyFormatISO8601.withZone(DateTimeZone.forID("Etc/GMT"));
    }

    public static DateTime parseTimestamp(String input) {
        // parseDateTime throws IllegalArgumentException on malformed input, and this method does
        // not catch it.
        return (timeZoneBaseOnGMT.get() ? dateTimeFormatISO8601_GMT.parseDateTime(input) : dateTimeFormatISO8601.parseDateTime(input));
    }

    public static DateTime parseTime(String input)
    {
        return (timeZoneBaseOnGMT.get() ? timeFormatISO8601_GMT.parseDateTime(input) : timeFormatISO8601.parseDateTime(input));
    }

    public static String printTime(DateTime dateTime)
    {
    	// GMT mode converts the instant to GMT. The other branch prints the wall-clock fields in
    	// the DateTime's own zone.
    	if( timeZoneBaseOnGMT.get() )
    		return timeFormatISO8601_OUT_GMT.print(dateTime);
    	else
    		return timeFormatISO8601_OUT.print(dateTime.toLocalTime());
    }

    public static String printTime(LocalTime time)
    {

        if (timeZoneBaseOnGMT.get())
        {
            // The LocalTime fields are put on the fixed epoch day in UTC, so a GMT formatter can
            // print them unchanged with a Z offset. Example: 10:15:30.500 prints as
            // "10:15:30.500Z".
            DateTime dateTime = new DateTime(1970, 1, 1,
                    time.getHourOfDay(),
                    time.getMinuteOfHour(),
                    time.getSecondOfMinute(),
                    time.getMillisOfSecond(),
                    DateTimeZone.UTC);

            return timeFormatISO8601_OUT_GMT.print(dateTime);
        }
        else
            return timeFormatISO8601_OUT.print(time);
    }

    public static String printTimestamp(LocalDateTime dateTime)
    {
    	// The local fields are taken to be UTC as they stand, with no shift from the default zone.
    	if (timeZoneBaseOnGMT.get()) 
    		return dateTimeFormatISO8601_OUT_GMT.print(dateTime.toDateTime(DateTimeZone.UTC));
    	else
    		return dateTimeFormatISO8601_OUT.print(dateTime);
    }

    /**
     * Parse Date explicitly in YYYY-mm-dd format.
     *
     * @param dateStr - a string to parse
     *
     * @return DateTime object
     */
    public static DateTime parseDate(String dateStr)
    {
        // The result is midnight at the start of the parsed day, in GMT or in the default zone
        // depending on the flag.
        if (timeZoneBaseOnGMT.get())
            return dateOnlyFormatISO8601_GMT.parseDateTime(dateStr);
        else
            return dateOnlyFormatISO8601.parseDateTime(dateStr);
    }


    /**
     * Prints LocalDate field out in format defined as YYYY-mm-dd
     *
     * @param localDate - The LocalDate object that needs to be printed
     *
     * @return String with the date in defined format
     */
    public static String printDate(LocalDate localDate)
    {
        if (timeZoneBaseOnGMT.get())
        {
            return dateOnlyFormatISO8601Out_GMT.print(localDate);
        }
        else
        {
            return dateOnlyFormatISO8601Out.print(localDate);
        }
    }
}
