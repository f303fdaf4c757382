/*
 * Orders console values for table sorting. Nulls come first, and values of different data types
 * compare as equal. Otherwise the base type code picks the comparison, then the subtype of a
 * ComplexConsoleValue. Anything left over is logged and compared by its string form.
 */
package com.telrator.ui.manager.value;

import com.telrator.common.logging.Logger;
import com.telrator.data.Value;
import com.telrator.data.console.ComplexConsoleValue;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleStatusValue;

import java.sql.Time;
import java.util.Comparator;
import java.util.Date;

public class ValueComparator implements Comparator {
	
	//--------------------------------------------------------------------------
	// Class variables/methods
	//--------------------------------------------------------------------------
	
	private static final Logger logger= Logger.getLogger(ValueComparator.class);
	
	//--------------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------------
	
	public ValueComparator() {
		super();
	}
	
	//--------------------------------------------------------------------------
	//	Comparator implementation
	//--------------------------------------------------------------------------
	
	public int compare(Object o1, Object o2) {
		if (o1==null && o2==null) return 0;
		if (o1==null) return -1;
		if (o2==null) return 1;

		Value value1= (Value) o1;
		Value value2= (Value) o2;
		
		// Returning 0 here means values of different types keep no order relative to each other.
		if (!value1.getDataType().equals(value2.getDataType())) return 0;

		// Compare based on the underlying type. If we start comparing differnt values of a 
		// specialized type (eg: Status), make sure to put it above the general base type
		
		switch (value1.getBaseType()) {
		case 265:
			return compareIntegerValues(value1, value2);
			
		case 263:
		case 264:
			return compareDecimalValues(value1, value2);
			
		case 259:
			return compareBooleanValues(value1, value2);
			
		case 260:
		case 267:
			return compareStringValues(value1, value2);
			
		case 261:
		case 262:
			return compareDateValues(value1, value2);
			
		case 268:
			return compareTimeValues(value1, value2);
		}
		
		// Only codes not matched above reach this subtype check.
		if (value1 instanceof ComplexConsoleValue) {
			ComplexConsoleValue ccv1= (ComplexConsoleValue) value1;
			switch (ccv1.getSubType()) {
			case 4234:
				return compareStringValues(value1, value2);
			
			case ConsoleDataType.SUBTYPE_DURATION:
				return compareIntegerValues(value1, value2);
				
			case ConsoleDataType.SUBTYPE_BYTE_SIZE:
				return compareByteSizeValues(value1, value2);
				
			case ConsoleDataType.SUBTYPE_STATUS:
				return compareStatusValues(value1, value2);
			}
		}
		
		logger.info("Don't know how to compare values of type: " + value1.getBaseType()); //$NON-NLS-1$
		// The fallback compares toString results.
		return compareStringValues(value1, value2);
	}

	private int compareIntegerValues(Value value1, Value value2) {
		long int1= value1.getLong();
		long int2= value2.getLong();
		// Long.compare gives the sign without the overflow that subtracting two longs could cause.
		return Long.compare(int1, int2);
	}
	
	private int compareDecimalValues(Value value1, Value value2) {
		double d1= value1.getDouble();
		double d2= value2.getDouble();
		return Double.compare(d1, d2);
	}
	
	private int compareDateValues(Value value1, Value value2) {
		Date date1= value1.getDate();
		Date date2= value2.getDate();

		// A missing date sorts before any present date.
		if (date1 == null && date2 == null) return 0;
		if (date1 == null) return -1;
		if (date2 == null) return 1;
		
		long time1= date1.getTime();
		long time2= date2.getTime();
		return Long.compare(time1, time2);
	}
	
	private int compareTimeValues(Value value1, Value value2) {
		Time date1= value1.getTime();
		Time date2= value2.getTime();

		if (date1 == null && date2 == null) return 0;
		if (date1 == null) return -1;
		if (date2 == null) return 1;
		
		long time1= date1.getTime();
		long time2= date2.getTime();
		return Long.compare(time1, time2);
	}
	
	private int compareStringValues(Value value1, Value value2) {
		String str1= value1.toString();
		String str2= value2.toString();
		// This is case-sensitive, character-by-character ordering, so "B" sorts before "a".
		return str1.compareTo(str2);
	}
	
	private int compareBooleanValues(Value value1, Value value2) {
		boolean bool1= value1.getBoolean();
		boolean bool2= value2.getBoolean();
		
		if (bool1 == bool2) return 0;
		// false sorts before true.
		return !bool1 ? -1 : 1;
	}
	
	private int compareStatusValues(Value value1, Value value2) {
		ConsoleStatusValue status1= (ConsoleStatusValue) value1;
		ConsoleStatusValue status2= (ConsoleStatusValue) value2;
		
		int severityDiff= status1.getSeverity() - status2.getSeverity();
		// The difference is negated so higher severity sorts first. Severity 3 against 1 gives 2,
		// negated to -2, so the severity-3 status comes first. Equal severities fall back to the
		// messages, with a null message first.
		if (severityDiff != 0) return -severityDiff;
		
		String message1= status1.getMessage();
		String message2= status2.getMessage();
		
		if (message1 == null && message2 == null) return 0;
		if (message1 == null) return -1;
		if (message2 == null) return 1;
		
		return message1.compareTo(message2);
	}

	/**
	 * Byte sizes are ordered by their long values, the same way as integers.
	 */
	private int compareByteSizeValues(Value value1, Value value2) {
		long int1= value1.getLong();
		long int2= value2.getLong();
		return Long.compare(int1, int2);
	}
}
