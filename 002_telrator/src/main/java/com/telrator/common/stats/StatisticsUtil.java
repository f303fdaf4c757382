/*
 * Classifies data types and catalog resources for statistics. It checks a DataType's base type,
 * gives the column flags each type may use, and decides whether a path, type and subtype describe
 * a supported data source, table or cachable resource. The flag methods build on isString,
 * isNumeric and isDateTime. All three of these return false for null or non-simple types, so such
 * types get only NONE.
 */
package com.telrator.common.stats;

import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;

public final class StatisticsUtil
{
	/**
	 * ALL and BOUNDARY accept the same types. An unknown flag, including null, throws instead of
	 * returning false.
	 */
	public static boolean isStatsColumnFlagSupported(String flag, DataType dt) 
	{
		// Every flag supports string, numeric, and date time types
		// Exception is that NONE supports everything

		if ("ALL".equals(flag))
		{
			return isString(dt) || isNumeric(dt) || isDateTime(dt);
		} 
		else if ("BOUNDARY".equals(flag))
		{
			return isNumeric(dt) || isDateTime(dt) || isString(dt);
		} 
		else if ("NONE".equals(flag))
		{
			return true;
		} 
		else 
		{
			throw new RuntimeException("Invalid flag: " + flag); 
		}
	}

	public static String[] getSupportedStatsColumnFlags(DataType dt) 
	{
		if (isDateTime(dt) || isNumeric(dt) || isString(dt))
		{
			// For example, a simple type with base type 263 gets all three flags, while a null
			// type gets only NONE.
			return new String[] { "ALL", "BOUNDARY", "NONE" };
		}

		return new String[] { "NONE" };
	}

	/**
	 * Determine if the data type is a string (base type 267).
	 */
	public static boolean isString(DataType dt) 
	{
		// Null and non-simple types are never classed as strings; the same guard opens isNumeric
		// and isDateTime.
		if (dt == null || !dt.isSimple())
			return false;

		if (dt.getBaseType() == 267)
			return true;

		if (dt.getBaseType() == 267)
		{
			assert false;
			PrimitiveDataType adt = (PrimitiveDataType)dt;
			if (adt.getMaxLength() < 1024)
				return true;
		}

		return false;
	}

	public static boolean isNumeric(DataType dt) 
	{
		if (dt == null || !dt.isSimple())
			return false;
	
		switch (dt.getBaseType()) 
		{
			case 263:
			case 264:
			case 265:
				return true;
			default:
				return false;
		}
	}

	public static boolean isDateTime(DataType dt) 
	{
		if (dt == null || !dt.isSimple())
			return false;

		switch (dt.getBaseType()) 
		{
			case 261:
			case 262:
			case 268:
				return true;
			default:
				return false;
		}
	}

	/**
	 * isSubTypeSupported scans these lists linearly. Both lists contain 0, so subtype 0 passes for
	 * data sources and tables alike.
	 */
	public static final short[] DS_SUBTYPES = {-100, -3905, -3919, 0};

	public static final short[] TABLE_SUBTYPES = {-120, -3903, 0, -3916};

	public static boolean isVirtual(String path)
	{
		// Both the rooted and unrooted forms of the prefix count as virtual. A null path throws
		// here, which is why the callers below test for null first.
		return path.startsWith("/services/databases") || path.startsWith("services/databases");
	}

	private static boolean isSubTypeSupported(short[] subtypes, short subTypeToCheck)
	{
		if (subtypes == null)
			return false;

		for (short subType: subtypes)
			if (subType == subTypeToCheck)
				return true;

		return false;
	}

	/**
	 * Check for supported data source types.
	 * LDAP, custom procedure, SAP, SAP BW, Siebel and PeopleSoft sources are excluded.
	 */
	public static boolean isDataSource(String path, short type, short subType, String dataSourceTypeAttr)
	{
		// Every condition must hold. The exclusions compare the attribute without regard to case,
		// and a null attribute matches none of them, so it does not exclude the source.
		return (path != null && 
				!isVirtual(path) &&
				type == 8 &&
				isSubTypeSupported(DS_SUBTYPES, subType) &&
				// don't allow:
				!"Ldap".equalsIgnoreCase(dataSourceTypeAttr) &&
				!"CustomProc".equalsIgnoreCase(dataSourceTypeAttr) &&
				!"Sap2".equalsIgnoreCase(dataSourceTypeAttr) &&
				!"sapbw".equalsIgnoreCase(dataSourceTypeAttr) &&
				!"Siebel".equalsIgnoreCase(dataSourceTypeAttr) &&
				!"PSoft".equalsIgnoreCase(dataSourceTypeAttr));
	}

	/**
	 * Checks for support of a table or table type.
	 */
	public static boolean isTable(String path, short type, short subType)
	{
		return (path != null && 
				!isVirtual(path) &&
				type == 2 && 
				isSubTypeSupported(TABLE_SUBTYPES, subType));
	}
	
	public static boolean isCachableRes(String path, short type, short subType, boolean isCacheConfigured)
	{
		// Uses the same type 2 as tables, but requires the single subtype -121, which is not in
		// TABLE_SUBTYPES, plus the cache flag.
		return (path != null && 
				!isVirtual(path) &&
				type == 2 && 
				subType == -121 &&
				isCacheConfigured);
	}

	public static boolean isColumnOverrideSupported(DataType dt) {
		// Strings are left out here, although ALL and BOUNDARY accept them.
		return isNumeric(dt) || isDateTime(dt);
	}

}
