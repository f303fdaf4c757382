package com.telrator.xml.xsd;

import com.telrator.data.coder.Base64Coder;
import com.telrator.xml.XmlException;
import com.telrator.xml.xs.XsConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Class XsdCoder.
 */
public class
        XsdCoder
    implements
        XsConstants
{
    /** Multiple formatters are used in a pool when multiple threads are concurrently formatting data. */
    private static final int            FORMAT_POOL_SIZE = 5;

    /**
     * SimpleDateFormat keeps mutable parsing state, so each kind of format has a small pool. A
     * caller picks one formatter by its thread's hash and locks it for the whole call.
     */
    private static SimpleDateFormat[]   dateFormats = new SimpleDateFormat[FORMAT_POOL_SIZE];
    private static SimpleDateFormat[]   timeFormats = new SimpleDateFormat[FORMAT_POOL_SIZE];
    private static SimpleDateFormat[]   dateTimeFormats = new SimpleDateFormat[FORMAT_POOL_SIZE];

    static {
        // The xsd:date formatters keep the JVM default time zone. The time and dateTime formatters
        // below are set to UTC.
        for (int i = 0; i < dateFormats.length; i++) {
            dateFormats[i] = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
        for (int i = 0; i < dateTimeFormats.length; i++) {
            // The 'Z' is a quoted literal, not a zone pattern, so it is always printed. It only
            // matches the text because the zone is set to UTC on the next line.
            dateTimeFormats[i] = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateTimeFormats[i].setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        for (int i = 0; i < timeFormats.length; i++) {
            timeFormats[i] = new SimpleDateFormat("HH:mm:ss.SSS'Z'", Locale.US);
            timeFormats[i].setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }

    /**
     * Encode the given date to an xsd:date
     * @param date the date to encode.
     * @return a string representation in xsd:date format (yyyy-MM-dd).
     */
    public static String
    encodeDate(
            Date    date)
    {
        // Thread hashes can be negative, so the remainder lies in -4..4 and Math.abs maps it to
        // 0..4. For example, hash -7 gives -7 % 5 = -2, which becomes slot 2. Threads landing on
        // the same slot wait on that formatter's lock.
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (dateFormats[i]) {
            return dateFormats[i].format(date);
        }
    }

    /**
     * Encode the given date to an xsd:time
     * @param date the date to encode.
     * @return a string representation in xsd:time format (HH:mm:ss.SSS'Z').
     */
    public static String
    encodeTime(
            Date    date)
    {
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (timeFormats[i]) {
            return timeFormats[i].format(date);
        }
    }

    /**
     * Encode the given date to an xsd:dateTime
     * @param date the date to encode.
     * @return a string representation in xsd:dateTime format (yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
     */
    public static String
    encodeDateTime(
            Date    date)
    {
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (dateTimeFormats[i]) {
            return dateTimeFormats[i].format(date);
        }
    }

    /**
     * Encode the given date to an xsd:date
     * @param date the date to encode.
     * @return a string representation in xsd:date format (yyyy-MM-dd).
     */
    public static String
    encodeDate(
            Calendar    date)
    {
        // Only the instant from getTime() is formatted; the calendar's own time zone is not used.
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (dateFormats[i]) {
            return dateFormats[i].format(date.getTime());
        }
    }

    /**
     * Encode the given date to an xsd:time
     * @param date the date to encode.
     * @return a string representation in xsd:time format (HH:mm:ss.SSS'Z').
     */
    public static String
    encodeTime(
            Calendar    date)
    {
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (timeFormats[i]) {
            return timeFormats[i].format(date.getTime());
        }
    }

    /**
     * Encode the given date to an xsd:dateTime
     * @param date the date to encode.
     * @return a string representation in xsd:dateTime format (yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
     */
    public static String
    encodeDateTime(
            Calendar    date)
    {
        int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
        synchronized (dateTimeFormats[i]) {
            return dateTimeFormats[i].format(date.getTime());
        }
    }

    /**
     * Encode the given data to base64.
     * @param data the data to encode.
     * @return a string representation of the given data in base64 encoded format.
     * @throws XmlException if something went wrong with the encoding.
     */
    public static String
    encodeBase64(
            byte[] data)
        throws
            XmlException
    {
        ByteArrayOutputStream   output = new ByteArrayOutputStream();
        try {
            Base64Coder.encode(data, output);
        } catch ( IOException e ) {
            throw new XmlException(1900015, new Object[] { "base64" }, e);
        }
        // The text is built with the platform default charset.
        return output.toString();
    }

    /**
     * Encode the given data to base64.
     * @param data the data to encode.
     * @return a string representation of the given data in base64 encoded format.
     * @throws XmlException if something went wrong with the encoding.
     */
    public static String
    encodeBase64(
            InputStream data)
        throws
            XmlException
    {
        ByteArrayOutputStream   output = new ByteArrayOutputStream();
        try {
            Base64Coder.encode(data, output);
        } catch ( IOException e ) {
            throw new XmlException(1900015, new Object[] { "base64" }, e);
        }
        return output.toString();
    }

    /**
     * Encode the given object by wrapping it in an object stream and then encoding that with base64.
     * @param object the data to encode.
     * @return a string representation of the given data in base64 encoded format.
     * @throws XmlException if something went wrong with the encoding.
     * @see #encodeBase64(byte[])
     */
    public static String
    encodeSerializable(
            Serializable    object)
        throws
            XmlException
    {
        ByteArrayOutputStream   output = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(output);
            oos.writeObject(object);
            // A failure inside encodeBase64 arrives as an XmlException with the "base64" argument.
            // Only serialization IOExceptions are reported as "object".
            return encodeBase64(output.toByteArray());
        } catch ( IOException e ) {
            throw new XmlException(1900015, new Object[] { "object" }, e);
        }
    }

    /**
     * Decode the given string, which should represent a date in xsd:date format (yyyy-MM-dd).
     * If the date is invalid, NumberFormatException is thrown.
     * @param str the string to be parsed.
     * @return the date represented by the given string, in xsd:date format (yyyy-MM-dd).
     */
    public static Calendar
    decodeDate(
            String  str)
    {
        // Null input gives null. A leading '+' is dropped. A leading '-' is dropped and remembered
        // as a BC year.
        if ( str == null ) return null;
        boolean bc = false;
        if ( str.charAt(0) == '+' ) {
            str = str.substring(1);
        }
        if ( str.charAt(0) == '-' ) {
            str = str.substring(1);
            bc = true;
        }
        // Only the first ten characters are parsed. Anything after them, such as "Z" in
        // "2020-01-02Z" or "+01:00", is ignored.
        if ( str.length() < 10
        ||  str.charAt(4) != '-'
        ||  str.charAt(7) != '-' ) {
            throw new NumberFormatException("'" + str + "' is not a valid date");
        }

        Calendar cal = new GregorianCalendar();
        Date d;
        try {
            int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
            synchronized (dateFormats[i]) {
                d = dateFormats[i].parse(str.substring(0, 10));
            }
        } catch ( Exception e ) {
            NumberFormatException nfe = new NumberFormatException("'" + str + "' is not a valid date");
            nfe.initCause(e);
            throw nfe;
        }
        cal.setTime(d);

        // The era is set after setTime so that the parsed year number is kept and only the era
        // flips, e.g. year 44 becomes 44 BC.
        if ( bc ) {
            cal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        }

        return cal;
    }

    /**
     * Decode the given string, which should represent a time in xsd:time format (HH:mm:ss.SSS'Z'). If the
     * time is invalid, NumberFormatException is thrown.
     * @param str the string to be parsed.
     * @return the time represented by the given string, in xsd:time format (HH:mm:ss.SSS'Z').
     */
    public static Calendar
    decodeTime(
            String  str)
    {
        if ( str == null ) return null;
        // At least "HH:mm:ss" must be present. A fraction, an offset or a 'Z' are handled by hand
        // after the parse.
        if ( str.length() < 8
        ||  str.charAt(2) != ':'
        ||  str.charAt(5) != ':' ) {
            throw new NumberFormatException("'" + str + "' is not a valid time");
        }

        int milliseconds = 0;
        Date d;

        // Expected format is HH:mm:ss.sss'Z' but we do some validation along the way to make sure that
        // it is close enough.
        try {
            int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
            synchronized (timeFormats[i]) {
                // ".000Z" is appended so the eight characters fit the formatter's pattern. The
                // result is that clock time on 1970-01-01 in UTC.
                d = timeFormats[i].parse(str.substring(0, 8) + ".000Z");
            }
        } catch ( Exception e ) {
            NumberFormatException nfe = new NumberFormatException("'" + str + "' is not a valid time");
            nfe.initCause(e);
            throw nfe;
        }
        int pos = 8;

        // The .sss is optional, even inside a dateTime, so parse it using simple checking that only
        // allows digits. That is inadequate but we'll take a chance that 10Thh:mm:ssxx won't ever
        // occur.
        if ( pos < str.length()
        &&  str.charAt(pos) == '.' ) {
            // The fraction is read as the leading digits after '.'. ".5" gives 500 ms, ".12" gives
            // 120, ".123" gives 123, ".1236" gives 124 because the fourth digit rounds. A bare "."
            // gives 0.
            pos++;
            int start = pos;
            while ( pos < str.length()
               &&   Character.isDigit(str.charAt(pos)) ) {
                pos++;
            }

            String s = str.substring(start, pos);
            if ( s.length() == 3 ) {
                milliseconds = Integer.parseInt(s);
            }
            else if ( s.length() < 3 ) {
                milliseconds = Integer.parseInt((s + "000").substring(0, 3));
            }
            else {
                // round it off a bit.
                milliseconds = Integer.parseInt(s.substring(0, 3));
                if ( s.charAt(3) >= '5' ) {
                    milliseconds++;
                }
            }
            // The fraction is added to the instant, so a rounded ".9996" adds 1000 ms and carries
            // into the next second.
            d.setTime(d.getTime() + milliseconds);
        }

        // An offset needs all six characters: sign, two hour digits, ':' and two minute digits.
        // With fewer left the block is skipped and the leftover check below rejects the string.
        if ( pos + 5 < str.length()
        &&  (str.charAt(pos) == '+' || str.charAt(pos) == '-' ) ) {
            if ( Character.isDigit(str.charAt(pos + 1))
            &&  Character.isDigit(str.charAt(pos + 2))
            &&  str.charAt(pos + 3) == ':'
            &&  Character.isDigit(str.charAt(pos + 4))
            &&  Character.isDigit(str.charAt(pos + 5)) ) {
                int hours = (str.charAt(pos + 1) - '0') * 10 + str.charAt(pos + 2) - '0';
                int minutes = (str.charAt(pos + 4) - '0') * 10 + str.charAt(pos + 5) - '0';
                // The local time is moved back to UTC. For "10:00:00+02:00", (2*60 + 0)*60*1000 =
                // 7,200,000 ms is subtracted, giving 08:00 UTC. A '-' offset adds the amount
                // instead.
                milliseconds = (hours * 60 + minutes) * 60 * 1000;
                if ( str.charAt(pos) == '+' ) {
                    milliseconds = -milliseconds;
                }
                d.setTime(d.getTime() + milliseconds);
                pos = pos + 6;
            }
            else {
                throw new NumberFormatException("'" + str + "' is not a valid time");
            }
        }

        Calendar cal = new GregorianCalendar();
        cal.setTime(d);

        // The instant is already UTC. 'Z' only switches the calendar's field view to GMT; without
        // it the calendar shows the default zone.
        if ( pos < str.length()
        &&   str.charAt(pos) == 'Z' ) {
            pos++;
            cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        // Any character not consumed above makes the whole string invalid.
        if ( pos < str.length() ) {
            throw new NumberFormatException("'" + str + "' is not a valid time");
        }

        return cal;
    }

    /**
     * Decode the given string, which should represent a date in xsd:dateTime format (yyyy-MM-dd'T'HH:mm:ss.SSSZ).
     * If the date is invalid, NumberFormatException is thrown.
     * @param str the string to be parsed.
     * @return the date represented by the given string, in xsd:dateTime format (yyyy-MM-dd'T'HH:mm:ss.SSSZ).
     */
    public static Calendar
    decodeDateTime(
            String  str)
    {
        if ( str == null ) return null;

        Calendar cal = new GregorianCalendar();

        boolean bc = false;
        if ( str.charAt(0) == '+' ) {
            str = str.substring(1);
        }
        if ( str.charAt(0) == '-' ) {
            str = str.substring(1);
            bc = true;
        }

        // After the sign is removed, "yyyy-MM-ddTHH:mm:ss" must be present, with separators at 4,
        // 7, 10, 13 and 16.
        if ( str.length() < 19
        ||  str.charAt(4) != '-'
        ||  str.charAt(7) != '-'
        ||  str.charAt(10) != 'T' ) {
            throw new NumberFormatException("'" + str + "' is not a valid dateTime");
        }

        if ( str.charAt(13) != ':'
        ||  str.charAt(16) != ':' ) {
            throw new NumberFormatException("'" + str + "' is not a valid dateTime");
        }

        Date d;
        try {
            int i = Math.abs(Thread.currentThread().hashCode() % FORMAT_POOL_SIZE);
            synchronized (dateTimeFormats[i]) {
                // The first 19 characters are parsed as UTC. The fraction, offset and 'Z' are
                // applied by hand, as in decodeTime.
                d = dateTimeFormats[i].parse(str.substring(0, 19) + ".000Z");
            }
        } catch ( Exception e ) {
            NumberFormatException nfe = new NumberFormatException("'" + str + "' is not a valid dateTime");
            nfe.initCause(e);
            throw nfe;
        }

        int pos = 19;

        // The .sss is optional, even inside a dateTime, so parse it using simple checking that only
        // allows digits. That is inadequate but we'll take a chance that 10Thh:mm:ssxx won't ever
        // occur.
        if ( pos < str.length()
        &&  str.charAt(pos) == '.' ) {
            int milliseconds = 0;
            pos++;
            int start = pos;
            while ( pos < str.length()
               &&   Character.isDigit(str.charAt(pos)) ) {
                pos++;
            }

            String s = str.substring(start, pos);
            if ( s.length() == 3 ) {
                milliseconds = Integer.parseInt(s);
            }
            else if ( s.length() < 3 ) {
                milliseconds = Integer.parseInt((s + "000").substring(0, 3));
            }
            else {
                // round it off a bit.
                milliseconds = Integer.parseInt(s.substring(0, 3));
                if ( s.charAt(3) >= '5' ) {
                    milliseconds++;
                }
            }
            d.setTime(d.getTime() + milliseconds);
        }

        if ( pos + 5 < str.length()
        &&  (str.charAt(pos) == '+' || str.charAt(pos) == '-' ) ) {
            if ( Character.isDigit(str.charAt(pos + 1))
            &&  Character.isDigit(str.charAt(pos + 2))
            &&  str.charAt(pos + 3) == ':'
            &&  Character.isDigit(str.charAt(pos + 4))
            &&  Character.isDigit(str.charAt(pos + 5)) ) {
                int hours = (str.charAt(pos + 1) - '0') * 10 + str.charAt(pos + 2) - '0';
                int minutes = (str.charAt(pos + 4) - '0') * 10 + str.charAt(pos + 5) - '0';
                int milliseconds = (hours * 60 + minutes) * 60 * 1000;
                if ( str.charAt(pos) == '+' ) {
                    milliseconds = -milliseconds;
                }
                d.setTime(d.getTime() + milliseconds);
                pos = pos + 6;
            }
            else {
                throw new NumberFormatException("'" + str + "' is not a valid dateTime");
            }
        }
        // The zone is set before setTime; it changes only how fields are read, not the instant.
        if ( pos < str.length()
        &&   str.charAt(pos) == 'Z' ) {
            pos++;
            cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        if ( pos < str.length() ) {
            throw new NumberFormatException("'" + str + "' is not a valid dateTime");
        }

        cal.setTime(d);
        // The era is applied last, after the instant is fixed, so the year number is kept.
        if ( bc ) {
            cal.set(GregorianCalendar.ERA, GregorianCalendar.BC);
        }

        return cal;
    }

    /**
     * Decode the given string, which should represent data in base64 format.
     * @param str the string to be decoded.
     * @return the data represented by the given string, in base64 format.
     * @throws XmlException if something went wrong with the decoding.
     */
    public static byte[]
    decodeBase64(
            String  str)
        throws
            XmlException
    {
        try {
            // Decoding failures use a different message code from encoding, with the same "base64"
            // argument.
            return Base64Coder.decode(str);
        } catch ( IOException e ) {
            throw new XmlException(1900016, new Object[] { "base64" }, e);
        }
    }

    /**
     * Decode the given string, which should represent a serialized object in base64 format.
     * @param str the string to be decoded.
     * @return the data represented by the given string, in base64 format.
     * @throws XmlException if something went wrong with the decoding.
     */
    public static Object
    decodeObject(
            String  str)
        throws
            XmlException
    {
        // Base64 errors come through with the "base64" argument. Any failure while reading the
        // object, including an unknown class, is reported as "object".
        byte[] ser = decodeBase64(str);
        ByteArrayInputStream bais = new ByteArrayInputStream(ser);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        }  catch ( Exception e ) {
            throw new XmlException(1900016, new Object[] { "object" }, e);
        }
    }
}
