/*
 * Converts between the library's Value objects and plain Java objects in both directions, and
 * infers a DataType from a sample Java object or class. Value-to-object conversion looks up a
 * java.sql.Types code for the value's data type and switches on it, recursing for arrays.
 * Object-to-value conversion tests the object's runtime class in a fixed order and calls the
 * matching setter on a Value that the caller supplies or that is created from a DataType. A
 * relaxed variant first coerces numbers by the target's base type and sends everything else down
 * the strict path. The extended methods reuse these paths with codes from ExtendedDataTypes.
 */
package com.telrator.data.coder;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.ValueFactory;
import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Has no fields and only static methods, so calls share no state; each Value handed in is read or
 * written in place.
 */
public class JavaObjectCoder {

	//================================================================================
	// Data type and value-to-object conversions
	//================================================================================

	public static Object[] valuesToJavaObjects( Value[] values ) {

		// A null array gives null rather than an empty one; null elements are allowed and map to
		// null through the single-value overload.
		if ( values == null )
			return null;
		
		// The result keeps the input length and order, so output index i always corresponds to
		// values[i].
		Object[] objs = new Object[values.length];
		for ( int i = 0 ; i < values.length ; ++i ) {
			objs[i] = valueToJavaObject( values[i] );
		}
		return objs;
	}
	
	public static Object valueToJavaObject( Value value ) {
		if ( value == null )
			return null;
		
		// The code comes from the value's own data type; the two-argument overload lets a caller
		// force a different code.
		int jdbcType = JdbcDataTypes.getJdbcType( value.getDataType() );

		return valueToJavaObject(value, jdbcType);
	}
	
	/**
	 * Unlike the one-argument overload, this reads value.isNull() first, so value must not be
	 * null; a Value holding null gives null whatever the code.
	 */
	public static Object valueToJavaObject( Value value, int jdbcType ) {
		if ( value.isNull() )
			return null;
		
		Object obj = null;
		
		// Several codes share one Java class: BIT, TINYINT and SMALLINT widen to Integer, so a
		// SMALLINT holding 7 comes back as Integer 7, and FLOAT and REAL both give Float while
		// only DOUBLE gives Double.
		switch ( jdbcType ) {
		case Types.BOOLEAN:
			obj = value.getBoolean() ? Boolean.TRUE : Boolean.FALSE;
			break;
		case Types.BIT:
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
			obj = new Integer( value.getInteger() );
			break;
		case Types.BIGINT:
			obj = new Long( value.getLong() );
			break;
		case Types.FLOAT:
		case Types.REAL:
			obj = new Float( value.getFloat() );
			break;
		case Types.DOUBLE:
			obj = new Double( value.getDouble() );
			break;
		case Types.NUMERIC:
		case Types.DECIMAL:
			obj = value.getBigDecimal();
			break;
		case Types.CHAR:
		case Types.VARCHAR:
		case Types.LONGVARCHAR:
			obj = value.toString();
			break;
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
			obj = value.getByteArray();
			break;
		case Types.DATE:
			obj = value.getDate();
			break;
		case Types.TIME:
			obj = value.getTime();
			break;
		case Types.TIMESTAMP:
			obj = value.getTimestamp();
			break;
		case Types.ARRAY:
			// Recurses through valuesToJavaObjects on the element values, so each element converts
			// by its own data type and nested arrays become nested Object arrays.
			obj = valuesToJavaObjects( value.getValues() );
			break;
		case Types.BLOB:
			// BLOB and CLOB results are wrapped in holders built from the byte array or the
			// string, while BINARY and CHAR types return the raw bytes or text.
			obj = new BlobHolder( value.getByteArray() );
			break;
		case Types.CLOB:
			obj = new ClobHolder( value.toString() );
			break;
		case Types.OTHER:
			obj = value.toString();
			break;
		default:
			// Any code not listed, such as STRUCT, yields null, which a caller cannot tell apart
			// from a null value.
			obj = null;
		}
		return obj;
	}
	
	public static Value[] javaObjectsToValues( Object[] objs, RecordDataType signatureDataType )
	{
		// The length comes from the signature, not from objs, so objs needs at least
		// getNumElements() entries and any extra ones are ignored.
		Value[] values = new Value[signatureDataType.getNumElements()];
		for ( int i = 0 ; i < values.length ; ++i ) {
			// Each slot gets a fresh value of the element's type, which the strict overload then
			// fills in place.
			values[i] = signatureDataType.getElementType(i).createValue();
			javaObjectToValue( objs[i], values[i] );
		}
		return values;
	}
		
	public static Value javaObjectToValue( Object obj, DataType valueType ) {
	    // Builds the target through ValueFactory.createDefaultValue, whereas the relaxed overload
	    // below uses dataType.createValue().
	    return javaObjectToValue( obj, ValueFactory.createDefaultValue( valueType ) );
	}

	public static Value javaObjectToValue( Object obj, Value value ) {
	    // The tests run in order and the first match wins, so a subclass must be tested before its
	    // superclass.
	    if ( obj == null ) {
	        value.setNull();
	    } // Easy ones first
	    else if ( obj instanceof String ) {
	        value.setString( (String) obj );
	    } else if ( obj instanceof BigDecimal ) {
	        value.setBigDecimal( (BigDecimal) obj );
	    } else if ( obj instanceof Boolean ) {
	        value.setBoolean( (Boolean) obj );
	    } // Scalar numerical next
	    else if ( obj instanceof Byte ) {
	    	// Byte passes false as the second setter argument while Short and Integer pass true;
	    	// Long, Float and Double use one-argument setters.
	    	value.setByte( (Byte) obj, false );
	    } else if ( obj instanceof Short ) {
	    	value.setShort( (Short) obj, true );
	    } else if ( obj instanceof Integer ) {
	    	value.setInteger( (Integer) obj, true );
	    } else if ( obj instanceof Long ) {
	        value.setLong( (Long) obj );
	    } else if ( obj instanceof Float ) {
	        value.setFloat( (Float) obj );
	    } else if ( obj instanceof Double ) {
	        value.setDouble( (Double) obj );
	    } // Time-related next
	    else if ( obj instanceof Timestamp ) {
	        // base type 262 keeps the full timestamp, others take it as a plain date
	        if ( 262 == value.getBaseType() ) {
	            // Timestamp extends java.util.Date, so this branch must stay ahead of the Date
	            // test or every Timestamp would go to setDate.
	            value.setTimestamp( (Timestamp) obj );
	        } else {
	            // The cast to Date is legal because Timestamp is a subclass, so other base types
	            // get the same setter a plain Date would.
	            value.setDate( (Date) obj );
	        }
	    } else if ( obj instanceof Date ) {
	        // java.sql.Date and java.sql.Time are also Date subclasses, so they land here and go
	        // through setDate whatever the target's base type.
	        value.setDate( (Date) obj );
	    } // Others last
	    else if ( obj instanceof Clob ) {
	        // A ClobHolder going into a base type 269 value is stored as its string form
	        if ( 269 == value.getBaseType() && obj instanceof ClobHolder ) {
	            value.setString( ( (Clob) obj ).toString() );
	        } else {
	            // Every other Clob, and a ClobHolder going into any other base type, is passed on
	            // as a Clob.
	            value.setClob( (Clob) obj );
	        }
	    } else if ( obj instanceof Blob ) {
	        value.setBlob( (Blob) obj );
	    } // Byte array only after Blob
	    else if ( obj instanceof byte[] ) {
	        value.setByteArray( (byte[]) obj );
	    } // If we do not know what it is set as null (OTHER)
	    else {
	        // Unmatched classes such as Character or BigInteger leave the value null instead of
	        // raising an error.
	        value.setNull();
	    }
	    // Returns the same instance that was passed in, after setting it.
	    return value;
	}

	/**
	 * The relaxed flag is forwarded to the conversion of every element.
	 */
	public static Value[] javaObjectsToValues( Object[] objs, RecordDataType signatureDataType, boolean relaxed )
	{
		Value[] values = new Value[signatureDataType.getNumElements()];
		for ( int i = 0 ; i < values.length ; ++i ) {
			values[i] = javaObjectToValue( objs[i], signatureDataType.getElementType(i), relaxed );
		}
		return values;
	}

	public static Value javaObjectToValue( Object obj, DataType dataType, boolean relaxed )
	{
	    // The value is always created here, so this path cannot fill a Value the caller already
	    // holds.
	    Value value = dataType.createValue();
		if ( obj == null ) {
		    value.setNull();
		    return value;
		}

		// Relaxed numbers are coerced by base type: 263 decimal, 264 floating point, 265 integral
		if ( relaxed && obj instanceof Number ) {

		    // Every branch of the relaxed block ends at the single return below; a base type other
		    // than 263, 264 or 265 matches no case, and the value is returned as created with no
		    // setter called.
		    if ( obj instanceof BigDecimal ) {
	            BigDecimal x = (BigDecimal) obj;
	            switch ( value.getBaseType() ) {
	            case 263:
	                value.setBigDecimal( x );
	                break;
	            case 264:
	                value.setDouble( x.doubleValue() );
	                break;
	            case 265:
	                // longValue drops the fraction, so 12.75 becomes 12; beyond the long range
	                // BigDecimal.longValue keeps only the low-order 64 bits.
	                value.setLong( x.longValue() );
	                break;
	            }
		    } else if ( obj instanceof Float ) {
		        Float x = (Float) obj;
                switch ( value.getBaseType() ) {
                case 263:
                		// The float is widened to double before BigDecimal.valueOf, so 0.1f
                		// becomes 0.10000000149011612 rather than 0.1.
                		value.setBigDecimal( BigDecimal.valueOf( x.floatValue() ) );
                    break;
                case 264:
                    // A Float keeps single precision through setFloat, while the other Number
                    // branches use setDouble for base type 264.
                    value.setFloat( x.floatValue() );
                    break;
                case 265:
                    // Narrowing truncates toward zero, so -3.9f gives -3; NaN gives 0 and
                    // out-of-range values clamp to Long.MIN_VALUE or Long.MAX_VALUE.
                    value.setLong( x.longValue() );
                    break;
                }
		    } else if ( obj instanceof Double ) {
	            Double x = (Double) obj;
	            switch ( value.getBaseType() ) {
	            case 263:
	                // BigDecimal.valueOf(double) goes through Double.toString, so the double 0.1
	                // becomes exactly 0.1.
	                value.setBigDecimal( BigDecimal.valueOf( x.doubleValue() ) );
	                break;
	            case 264:
	                value.setDouble( x.doubleValue() );
	                break;
	            case 265:
	                value.setLong( x.longValue() );
	                break;
	            }
		    } else {
	            // Covers every other Number, such as Byte, Short, Integer, Long and BigInteger;
	            // the decimal case goes through longValue, so Integer 42 becomes 42 with scale 0.
	            Number x = (Number) obj;
	            switch ( value.getBaseType() ) {
	            case 263:
	                value.setBigDecimal( BigDecimal.valueOf( x.longValue() ) );
	                break;
	            case 264:
	                value.setDouble( x.doubleValue() );
	                break;
	            case 265:
	                value.setLong( x.longValue() );
	                break;
	            }
		    }

		    return value;
		} else {
			// Non-numbers, and all objects when relaxed is false, take the strict path on the
			// freshly created value.
			return JavaObjectCoder.javaObjectToValue( obj, value );
		}				
	}
	
	//================================================================================
	// Extended value-to-object conversions
	//================================================================================

	public static Object[] extendedValuesToJavaObjects( Value[] values ) {

		if ( values == null )
			return null;
		
		Object[] objs = new Object[values.length];
		for ( int i = 0 ; i < values.length ; ++i ) {
			objs[i] = extendedValueToJavaObject( values[i] );
		}
		return objs;
	}
	
	public static Object extendedValueToJavaObject( Value value ) {
		if ( value == null )
			return null;
		
		// The code comes from ExtendedDataTypes instead of JdbcDataTypes; the rest of the mapping
		// is shared with valueToJavaObject.
		int jdbcType = ExtendedDataTypes.getExtendedType( value.getDataType() );

		return extendedValueToJavaObject(value, jdbcType);
	}
	
	public static Object extendedValueToJavaObject( Value value, int scriptType ) {
		// STRUCT returns null before the value is read, so for that code alone a null value is
		// tolerated; every other code goes to valueToJavaObject unchanged.
		if ( scriptType == Types.STRUCT ) {
			return null;
		}
		
		return JavaObjectCoder.valueToJavaObject( value, scriptType );
	}
	
	public static Value javaObjectToExtendedValue( Object obj, DataType valueType ) {
	    return javaObjectToExtendedValue( obj, ValueFactory.createDefaultValue( valueType ) );
	}

	public static Value javaObjectToExtendedValue( Object obj, Value value ) {
		return JavaObjectCoder.javaObjectToValue( obj, value );
	}

	//================================================================================
	// Data type coercion - java to types
	//================================================================================

	public static DataType createDataTypeForJavaObject( Object obj )
	{
		// Check common types first
		if ( obj == null )
			return JdbcDataTypes.NULL;
		else if ( obj instanceof Byte )
			return JdbcDataTypes.TINYINT;
		else if ( obj instanceof Short )
			return JdbcDataTypes.SMALLINT;
		else if ( obj instanceof Integer )
			return JdbcDataTypes.INTEGER;
		else if ( obj instanceof Long )
			return JdbcDataTypes.BIGINT;
		else if ( obj instanceof Float )
			return JdbcDataTypes.FLOAT;
		else if ( obj instanceof Double )
			return JdbcDataTypes.DOUBLE;
		else if ( obj instanceof Boolean )
			return JdbcDataTypes.BOOLEAN;
		else if ( obj instanceof String )
		{
			// Strings get a fresh VARCHAR type whose length bounds fit the sample: "abc" gives
			// minimum 0 and maximum 3, and an empty string gives maximum 0.
			PrimitiveDataType pdt = (PrimitiveDataType) DataTypeFactory.createDataType("VARCHAR", JdbcDataTypes.VARCHAR);
			AbstractDataType.setStringProperties(pdt, (String) obj);
			pdt.setMinLength(0L);
			pdt.setMaxLength((long) ((String) obj).length());
			
			// Only the String, BigDecimal and byte[] branches build new type instances; every
			// other branch returns a shared JdbcDataTypes constant with no bounds taken from the
			// sample.
			return pdt;
		}
		else if ( obj instanceof BigDecimal )
		{
			BigDecimal bd = (BigDecimal) obj;
			// 123.45 has precision 5 and scale 2, so maxDigits is 5 and maxFractionalDigits 2; a
			// negative scale, as the -3 of 1E+3, is passed through unchanged.
			long prec = bd.precision();
			int scale = bd.scale();
			PrimitiveDataType pdt = (PrimitiveDataType) DataTypeFactory.createDataType("DECIMAL", JdbcDataTypes.DECIMAL);
			pdt.setMinDigits(0);
			pdt.setMaxDigits((int) prec);
			pdt.setMinFractionalDigits(0);
			pdt.setMaxFractionalDigits(scale);
			
			return pdt;
		}
		else if ( obj instanceof byte[] )
		{
			PrimitiveDataType pdt = (PrimitiveDataType) DataTypeFactory.createDataType("VARBINARY", JdbcDataTypes.VARBINARY);
			pdt.setMinLength(0L);
			// The maximum length is the sample's byte count, so a 16-byte array gives maximum 16.
			pdt.setMaxLength((long) ((byte[]) obj).length);
			
			// Only java.sql date classes are tested below, so a plain java.util.Date falls through
			// to OTHER, as do Character and BigInteger.
			return pdt;
		}
		else if ( obj instanceof java.sql.Date )
			return JdbcDataTypes.DATE;
		else if ( obj instanceof java.sql.Time )
			return JdbcDataTypes.TIME;
		else if ( obj instanceof java.sql.Timestamp )
			return JdbcDataTypes.TIMESTAMP;
		else if ( obj instanceof java.sql.Blob )
			return JdbcDataTypes.BLOB;
		else if ( obj instanceof java.sql.Clob )
			return JdbcDataTypes.CLOB;
		else
			return JdbcDataTypes.OTHER;
	}
	
	/**
	 * Compares classes by identity, not instanceof, so only the exact classes listed match: a
	 * concrete Blob or Clob implementation class maps to OTHER, and so does a null class.
	 * Primitive and boxed classes map alike, and String gives the shared VARCHAR constant without
	 * the length bounds the object-based method sets.
	 */
	public static DataType createDataTypeForJavaClass( Class javaClass )
	{
		// Check common types first
		if ( javaClass == Byte.class || javaClass == byte.class )
			return JdbcDataTypes.TINYINT;
		else if ( javaClass == Short.class || javaClass == short.class )
			return JdbcDataTypes.SMALLINT;
		else if ( javaClass == Integer.class || javaClass == int.class )
			return JdbcDataTypes.INTEGER;
		else if ( javaClass == Long.class || javaClass == long.class )
			return JdbcDataTypes.BIGINT;
		else if ( javaClass == Float.class || javaClass == float.class )
			return JdbcDataTypes.FLOAT;
		else if ( javaClass == Double.class || javaClass == double.class )
			return JdbcDataTypes.DOUBLE;
		else if ( javaClass == Boolean.class || javaClass == boolean.class )
			return JdbcDataTypes.BOOLEAN;
		else if ( javaClass == String.class )
			return JdbcDataTypes.VARCHAR;
		else if ( javaClass == BigDecimal.class )
			return JdbcDataTypes.DECIMAL;
		else if ( javaClass == byte[].class )
			return JdbcDataTypes.VARBINARY;
		else if ( javaClass == java.sql.Date.class )
			return JdbcDataTypes.DATE;
		else if ( javaClass == java.sql.Time.class )
			return JdbcDataTypes.TIME;
		else if ( javaClass == java.sql.Timestamp.class )
			return JdbcDataTypes.TIMESTAMP;
		else if ( javaClass == java.sql.Blob.class )
			return JdbcDataTypes.BLOB;
		else if ( javaClass == java.sql.Clob.class )
			return JdbcDataTypes.CLOB;
		else
			return JdbcDataTypes.OTHER;
	}

}
