/*
 * Converts between Value objects and XSD text, choosing the conversion by the value's numeric base
 * type code. Base64, date, dateTime and time conversions go to XsdCoder; the other handled codes
 * use toString or setString. Checked XmlException from base64 work is rethrown as
 * DataRuntimeException, so neither method declares checked exceptions. encode and decode share the
 * same codes, except that decode has no branch for 269 and encode has no branch for 267.
 */
package com.telrator.xml.xsd;

import com.telrator.data.DataRuntimeException;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.Value;
import com.telrator.data.coder.Base64Coder;
import com.telrator.xml.XmlException;
import com.telrator.xml.xs.XsConstants;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

/**
 * Class XsdValueCoder.
 */
public class
        XsdValueCoder
    implements
        XsConstants
{
    /**
     * Encode the given data to an Xsd data type string.
     * @param value the value to be encoded.
     * @return the Xsd string.
     */
    public static final String
    encode(
            final Value     value)
    {
        // A null reference and a value marked null both encode to null, not to an empty string.
        if ( value == null
        ||   value.isNull() ) return null;

        // Any base type without a case ends in UnsupportedOperationException.
        switch ( value.getBaseType() ) {
            case 257 :
                return Base64Coder.encode(value.getByteArray());

            case 258 :
                try {
                    // encodeBase64 reads the value's stream to its end into a base64 string.
                    return XsdCoder.encodeBase64(value.getInputStream());
                } catch ( XmlException e ) {
                    throw new DataRuntimeException(e);
                }

            case 259 :
            case 263 :
            case 264 :
            case 265 :
            case 271 :
            case 272 :
                return value.toString();

            case 260 :
                return value.toString();

            case 261 :
                return XsdCoder.encodeDate(value.getDate());

            case 262 :
                return XsdCoder.encodeDateTime(value.getDate());

            case 267 :
                return value.toString();

            case 268 :
                return XsdCoder.encodeTime(value.getDate());

            case 269 :
                return value.toString();

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Decode the given data to a Value class.
     * @param string the string to be decoded.
     * @param value where to store the decoded value.
     */
    public static final void
    decode(
            final String    string,
            final Value     value)
    {
        Calendar    cal = null;

        // Clearing first means a null string, or an empty string for any base type other than 267,
        // leaves the value null. For 267 an empty string is stored as is.
        value.setNull();
        if ( string == null
        ||  ("".equals(string) && value.getBaseType() != 267) ) {
        }
        else {
            switch ( value.getBaseType() ) {
                case 259 :
                case 263 :
                case 264 :
                case 267 :
                case 271 :
                case 272 :
                    value.setString(string);
                    break;

                case 257 :
                    try {
                        value.setByteArray(XsdCoder.decodeBase64(string));
                    } catch ( XmlException e ) {
                        throw new DataRuntimeException(e);
                    }
                    break;

                case 258 :
                    try {
                        value.setInputStream(new ByteArrayInputStream(XsdCoder.decodeBase64(string)));
                    } catch ( XmlException e ) {
                        throw new DataRuntimeException(e);
                    }
                    break;

                case 260 :
                    value.setString(string);
                    break;

                case 261 :
                    // A malformed date throws NumberFormatException from decodeDate, and it is not
                    // caught here.
                    cal = XsdCoder.decodeDate(string);
                    value.setCalendar(cal);
                    break;

                case 262 :
                    cal = XsdCoder.decodeDateTime(string);
                    value.setCalendar(cal);
                    break;

                case 265 : {                                    // source is xsd:boolean
                    PrimitiveDataType   dt = (PrimitiveDataType)value.getDataType();
                    // Only a data type whose integer range is exactly 0 to 1 gets an integer.
                    // "true" or "1" gives 1, and any other text, including garbage, gives 0. Other
                    // ranges keep the raw string.
                    if ( dt.getMinIntegerValue() == 0 && dt.getMaxIntegerValue() == 1 ) {
                        if ( "true".equals(string) || "1".equals(string) ) {
                            value.setInteger(1, true);
                        }
                        else {
                            value.setInteger(0, true);
                        }
                    }
                    else {
                        value.setString(string);
                    }
                    break;
                }

                case 268 :
                    cal = XsdCoder.decodeTime(string);
                    // Only the instant is kept, so the GMT zone that a trailing 'Z' sets on the
                    // calendar is lost. For example, "10:00:00+02:00" is read as 10:00 UTC, and
                    // the offset then moves it to 08:00 UTC.
                    value.setDate(cal.getTime());
                    break;

                case 269 :
                    value.setString(string);
                    break;

                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
