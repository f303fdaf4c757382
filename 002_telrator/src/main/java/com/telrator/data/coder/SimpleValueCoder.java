/*
 * Encodes a Value as a short string and decodes such strings back, choosing the form by the
 * value's base type: Base64 for one group, the value's string form for another and epoch
 * milliseconds from getDate() for a third. Null is written as a lone marker, and every non-null
 * encoding carries a one-character prefix, which decode strips when present.
 */
package com.telrator.data.coder;

import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.internal.DataResources;

import java.io.IOException;
import java.util.Date;

public class SimpleValueCoder {
	
	private static final String NULL_ENCODED_STRING = "~";
	/**
	 * Because non-null encodings always start with this prefix, a string value "~" encodes as "'~"
	 * and is not mistaken for the null marker.
	 */
	private static final String ENCODED_PREFIX = "'";
	
	public static String encode( Value value ) {

		if ( value == null )
			throw new IllegalArgumentException( DataResources.getBundle().getMessage(1900003, new Object[]{"value"} ) );
		else if ( value.isNull() )
			return NULL_ENCODED_STRING;
		
		switch ( value.getBaseType() ) 
		{
		case 257:
		case 258:
		case 270:
		
			return ENCODED_PREFIX + Base64Coder.encode( value.getByteArray() );
		
		case 259:	
		case 260:		
		case 263:
		case 264:
		case 265:
		case 267:
		
			return ENCODED_PREFIX + value.toString();
		
		case 261:
		case 262:
		case 268:
		
			// A date at the epoch encodes as "'0".
			return ENCODED_PREFIX + value.getDate().getTime();
		
		case 4097:
		case 4098:
		
			throw new UnsupportedOperationException();
		}
		
		// Any base type not listed ends here with no message, unlike decode's default case, which
		// names the base type.
		throw new IllegalArgumentException();
	}

	public static void decode( Value value, String encodedValue )
    {
	    if ( value == null )
	        throw new IllegalArgumentException( DataResources.getBundle().getMessage( 1900003, new Object[] { "value" } ) );
	    else if ( encodedValue == null || encodedValue.equals( NULL_ENCODED_STRING ) )
	    {
	        value.setNull();
	        return;
	    }
	
	    String ev = encodedValue;
	    // The prefix is optional on input, so "'abc" and "abc" decode alike; only an unprefixed
	    // "~" means null.
	    if ( ev.startsWith( ENCODED_PREFIX ) )
	        ev = ev.substring( ENCODED_PREFIX.length() );
	
	    switch ( value.getBaseType() )
	    {
	        case 4097:
	        case 4098:
	            throw new UnsupportedOperationException();
	
	        case 257:
	        case 258:
	        case 270:
	            // Decode from base64
	            try
	            {
		            byte[] data = Base64Coder.decode( ev );
		            value.setByteArray( data );
	            }
	            catch ( IOException io )
	            {
	                // Not valid Base64, we set null
	                value.setNull();
	            }
	            return;
	
	        case 259:
	        case 260:
	        case 263:
	        case 264:
	        case 265:
	        case 267:
	    		value.setString( ev );
	    		return;
	
	        case 261:
	        case 262:
	        case 268:
	    		try
	    		{
		    	    // "'0" decodes to the Date at millisecond 0; text that is not a whole number
		    	    // of milliseconds leaves the value null.
		    	    long l = Long.parseLong( ev );
		    		Date d = new Date( l );
		    		value.setDate( d );
	    		}
	    		catch ( NumberFormatException ne )
	    		{
	    		    // Not a valid millisecond value, we set null
	    		    value.setNull();
	    		}
	    		return;

	        default:
	    		throw new IllegalArgumentException( DataResources.getBundle().getMessage(1900001, new Object[]{ Integer.valueOf(value.getBaseType()) } ) );
	    }
	}
	
    public static Value decode( DataType dataType, String encodedValue )
    {
        if ( dataType == null )
            throw new IllegalArgumentException( DataResources.getBundle().getMessage( 1900003, new Object[] { "dataType" } ) );

        // A fresh value of the type is filled by the Value overload, so a null or "~" string gives
        // a null value of that type.
        Value v = dataType.createValue();
        decode( v, encodedValue );
        return v;
    }

}
