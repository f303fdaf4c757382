package com.telrator.data.types;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.XmlDataType;

import java.sql.Types;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The data types of the JDBC types, found by their JDBC names, and the JDBC type of a data type.
 */
public class JdbcDataTypes {

    /**
     * Keyed by the upper-case name; holds every constant, intervals and ARRAY included.
     */
    private static final Map<String, DataType> byName = new HashMap<String, DataType>();
    /**
     * Name to java.sql.Types code. Intervals have no entry, so getJdbcType maps them by base type.
     */
    private static final Map<String, Integer> jdbcTypes = new HashMap<String, Integer>();
    /**
     * Code to name. Each code here has one name, so a constant's code gives its own name back.
     */
    private static final Map<Integer, String> jdbcNames = new HashMap<Integer, String>();

    /**
     * These maps must stay declared above the constants. Static fields initialize top to bottom,
     * and type() writes into them.
     */
    public static final PrimitiveDataType CHAR = string("CHAR", Types.CHAR, true);
    public static final PrimitiveDataType VARCHAR = string("VARCHAR", Types.VARCHAR, false);
    public static final PrimitiveDataType LONGVARCHAR = string("LONGVARCHAR", Types.LONGVARCHAR, false);
    /**
     * The integer types share base type 265 and differ only by their bounds; BIT allows 0 and 1.
     */
    public static final PrimitiveDataType BIT = integer("BIT", Types.BIT, 0, 1);
    public static final PrimitiveDataType TINYINT = integer("TINYINT", Types.TINYINT, Byte.MIN_VALUE, Byte.MAX_VALUE);
    public static final PrimitiveDataType SMALLINT = integer("SMALLINT", Types.SMALLINT, Short.MIN_VALUE, Short.MAX_VALUE);
    public static final PrimitiveDataType INTEGER = integer("INTEGER", Types.INTEGER, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final PrimitiveDataType BIGINT = integer("BIGINT", Types.BIGINT, Long.MIN_VALUE, Long.MAX_VALUE);
    /**
     * DECIMAL and NUMERIC share base 263; by base type alone DECIMAL is chosen.
     */
    public static final PrimitiveDataType DECIMAL = type("DECIMAL", 263, Types.DECIMAL);
    public static final PrimitiveDataType NUMERIC = type("NUMERIC", 263, Types.NUMERIC);
    /**
     * REAL, FLOAT and DOUBLE share base 264; by base type alone DOUBLE is chosen.
     */
    public static final PrimitiveDataType REAL = type("REAL", 264, Types.REAL);
    public static final PrimitiveDataType FLOAT = type("FLOAT", 264, Types.FLOAT);
    public static final PrimitiveDataType DOUBLE = type("DOUBLE", 264, Types.DOUBLE);
    public static final PrimitiveDataType BOOLEAN = type("BOOLEAN", 259, Types.BOOLEAN);
    public static final PrimitiveDataType DATE = type("DATE", 261, Types.DATE);
    public static final PrimitiveDataType TIME = type("TIME", 268, Types.TIME);
    public static final PrimitiveDataType TIMESTAMP = type("TIMESTAMP", 262, Types.TIMESTAMP);
    /**
     * The three binary forms share base 257; by base type alone VARBINARY is chosen.
     */
    public static final PrimitiveDataType BINARY = type("BINARY", 257, Types.BINARY);
    public static final PrimitiveDataType VARBINARY = type("VARBINARY", 257, Types.VARBINARY);
    public static final PrimitiveDataType LONGVARBINARY = type("LONGVARBINARY", 257, Types.LONGVARBINARY);
    public static final PrimitiveDataType BLOB = type("BLOB", 258, Types.BLOB);
    public static final PrimitiveDataType CLOB = type("CLOB", 260, Types.CLOB);
    public static final PrimitiveDataType NULL = type("NULL", 266, Types.NULL);
    public static final PrimitiveDataType OTHER = type("OTHER", 270, Types.OTHER);
    /**
     * Not built by type(), so the static block below registers it in the maps.
     */
    public static final ArrayDataType ARRAY = new ArrayDataType("ARRAY", OTHER);

    // Interval modes: the fields (year 0x10000000, month 0x100, day 0x1000, hour 0x1000000,
    // minute 0x100000, second 0x10000) and the number of the interval kind in the low bits.
    public static final PrimitiveDataType INTERVAL_YEAR = interval("INTERVAL_YEAR", 271, 0x10000003);
    /**
     * Year and month kinds use base type 271; the day to second kinds use 272.
     */
    public static final PrimitiveDataType INTERVAL_YEAR_TO_MONTH = interval("INTERVAL_YEAR_TO_MONTH", 271, 0x10000102);
    public static final PrimitiveDataType INTERVAL_MONTH = interval("INTERVAL_MONTH", 271, 0x101);
    public static final PrimitiveDataType INTERVAL_DAY = interval("INTERVAL_DAY", 272, 0x1004);
    public static final PrimitiveDataType INTERVAL_DAY_TO_HOUR = interval("INTERVAL_DAY_TO_HOUR", 272, 0x1001005);
    public static final PrimitiveDataType INTERVAL_DAY_TO_MINUTE = interval("INTERVAL_DAY_TO_MINUTE", 272, 0x1101006);
    public static final PrimitiveDataType INTERVAL_DAY_TO_SECOND = interval("INTERVAL_DAY_TO_SECOND", 272, 0x1111007);
    public static final PrimitiveDataType INTERVAL_HOUR = interval("INTERVAL_HOUR", 272, 0x1000008);
    public static final PrimitiveDataType INTERVAL_HOUR_TO_MINUTE = interval("INTERVAL_HOUR_TO_MINUTE", 272, 0x1100009);
    public static final PrimitiveDataType INTERVAL_HOUR_TO_SECOND = interval("INTERVAL_HOUR_TO_SECOND", 272, 0x111000A);
    public static final PrimitiveDataType INTERVAL_MINUTE = interval("INTERVAL_MINUTE", 272, 0x10000B);
    public static final PrimitiveDataType INTERVAL_MINUTE_TO_SECOND = interval("INTERVAL_MINUTE_TO_SECOND", 272, 0x11000C);
    public static final PrimitiveDataType INTERVAL_SECOND = interval("INTERVAL_SECOND", 272, 0x1000D);

    static {
        // This block runs after all the constants above are set, so ARRAY is already built when it
        // is registered.
        byName.put("ARRAY", ARRAY);
        jdbcTypes.put("ARRAY", Types.ARRAY);
        jdbcNames.put(Types.ARRAY, "ARRAY");
    }

    private static PrimitiveDataType type(String name, int baseType, int jdbcType) {
        PrimitiveDataType type = new PrimitiveDataType(name, baseType);
        // Registers the type both ways, so a constant is found by name and by code.
        byName.put(name, type);
        jdbcTypes.put(name, jdbcType);
        jdbcNames.put(jdbcType, name);
        return type;
    }

    private static PrimitiveDataType string(String name, int jdbcType, boolean trailingSpaces) {
        PrimitiveDataType type = type(name, 267, jdbcType);
        // Set after registering; the map holds this same object, so it sees the flag too.
        type.setTrailingSpaces(trailingSpaces);
        return type;
    }

    private static PrimitiveDataType integer(String name, int jdbcType, long min, long max) {
        PrimitiveDataType type = type(name, 265, jdbcType);
        type.setMinIntegerValue(min);
        type.setMaxIntegerValue(max);
        return type;
    }

    private static PrimitiveDataType interval(String name, int baseType, int mode) {
        // Intervals go into byName only. getJdbcType finds no name and no case for 271 or 272, so
        // it gives OTHER.
        PrimitiveDataType type = new PrimitiveDataType(name, baseType);
        type.setIntervalMode(mode);
        byName.put(name, type);
        return type;
    }

    /**
     * The data type of a JDBC type name (any case); OTHER for an unknown name.
     */
    public static DataType getDataType(String name) {
        // Locale.US makes "integer" become "INTEGER" whatever the default locale.
        DataType type = name == null ? null : byName.get(name.toUpperCase(Locale.US));
        // Null and unknown names both give OTHER, never null.
        return type != null ? type : OTHER;
    }

    /**
     * The java.sql.Types code of a data type: by its name when that is a JDBC type name, else by
     * its base type.
     */
    public static int getJdbcType(DataType dataType) {
        // The name wins over the base type: a type named CHAR is CHAR whatever its trailing-space
        // flag.
        Integer byTypeName = dataType.getName() == null ? null : jdbcTypes.get(dataType.getName().toUpperCase(Locale.US));
        if (byTypeName != null) {
            return byTypeName.intValue();
        }
        switch (dataType.getBaseType()) {
        case 257: return Types.VARBINARY;
        case 258: return Types.BLOB;
        case 259: return Types.BOOLEAN;
        case 260: return Types.CLOB;
        case 261: return Types.DATE;
        case 262: return Types.TIMESTAMP;
        case 263: return Types.DECIMAL;
        case 264: return Types.DOUBLE;
        case 265: return Types.INTEGER;
        case 266: return Types.NULL;
        // An unnamed string is CHAR when it keeps trailing spaces, else VARCHAR.
        case 267:
            return dataType instanceof PrimitiveDataType && ((PrimitiveDataType) dataType).hasTrailingSpaces()
                    ? Types.CHAR : Types.VARCHAR;
        case 268: return Types.TIME;
        // Base types 4098 and 4100 are the row and array types.
        case 4098: return Types.STRUCT;
        case 4100: return Types.ARRAY;
        // This includes the interval bases 271 and 272 and the XML base 269.
        default: return Types.OTHER;
        }
    }

    /** The JDBC type name of a data type ("OTHER" where none fits). */
    public static String getBestJdbcDataTypeName(DataType dataType) {
        // Every code getJdbcType returns has a name here except STRUCT, which gives "OTHER".
        String name = jdbcNames.get(getJdbcType(dataType));
        return name != null ? name : "OTHER";
    }

    /** The JDBC type that best holds the values of the data type. */
    public static DataType getBestJdbcDataType(DataType dataType) {
        // Goes through the name: a type named NUMERIC gives NUMERIC, an unnamed decimal gives
        // DECIMAL, an interval gives OTHER.
        return getDataType(getBestJdbcDataTypeName(dataType));
    }

    /** The JDBC type name of the data type without bounds; null for no type. */
    public static String getBestJdbcDataTypeBaseName(DataType dataType) {
        return dataType == null ? null : getBestJdbcDataTypeName(dataType);
    }

    /** True for an XML type bound to no schema, type or component. */
    public static boolean isUntypedXML(DataType dataType) {
        // Any base type other than 269 is not XML at all.
        if (dataType == null || dataType.getBaseType() != 269) {
            return false;
        }
        if (!(dataType instanceof XmlDataType)) {
            // An XML base type that is not an XmlDataType carries no bindings, so it counts as
            // untyped.
            return true;
        }
        XmlDataType xml = (XmlDataType) dataType;
        return xml.getSchemaString() == null && xml.getReferenceType() == null && xml.getComponentName() == null;
    }
}
