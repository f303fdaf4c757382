package com.telrator.data.types;

import com.telrator.data.DataType;
import com.telrator.xml.xs.XsConstants;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The JDBC types that best hold the values of the built-in XML Schema types.
 */
public class XsdDataTypes {

    /**
     * Keys are full QNames, namespace included, so the same local name in another namespace finds
     * nothing.
     */
    private static final Map<QName, DataType> BEST = new HashMap<QName, DataType>();

    static {
        BEST.put(XsConstants.Q_ST_STRING_2001, JdbcDataTypes.VARCHAR);
        BEST.put(XsConstants.Q_ST_BOOLEAN_2001, JdbcDataTypes.BOOLEAN);
        BEST.put(XsConstants.Q_ST_DECIMAL_2001, JdbcDataTypes.DECIMAL);
        // xs:integer has no bounds, so it maps to DECIMAL rather than BIGINT.
        BEST.put(XsConstants.Q_ST_INTEGER_2001, JdbcDataTypes.DECIMAL);
        BEST.put(XsConstants.Q_ST_LONG_2001, JdbcDataTypes.BIGINT);
        BEST.put(XsConstants.Q_ST_INT_2001, JdbcDataTypes.INTEGER);
        BEST.put(XsConstants.Q_ST_SHORT_2001, JdbcDataTypes.SMALLINT);
        BEST.put(XsConstants.Q_ST_BYTE_2001, JdbcDataTypes.TINYINT);
        // xs:float is single precision, hence REAL.
        BEST.put(XsConstants.Q_ST_FLOAT_2001, JdbcDataTypes.REAL);
        BEST.put(XsConstants.Q_ST_DOUBLE_2001, JdbcDataTypes.DOUBLE);
        BEST.put(XsConstants.Q_ST_DATE_2001, JdbcDataTypes.DATE);
        BEST.put(XsConstants.Q_ST_TIME_2001, JdbcDataTypes.TIME);
        BEST.put(XsConstants.Q_ST_DATETIME_2001, JdbcDataTypes.TIMESTAMP);
        // Both binary encodings give plain bytes, so both map to VARBINARY.
        BEST.put(XsConstants.Q_ST_BASE64_BINARY_2001, JdbcDataTypes.VARBINARY);
        BEST.put(XsConstants.Q_ST_HEX_BINARY_2001, JdbcDataTypes.VARBINARY);
    }

    /** The JDBC type for the XML Schema type name; VARCHAR for any other name. */
    public static DataType getBestDataType(QName typeName) {
        DataType type = typeName == null ? null : BEST.get(typeName);
        // Null and unmapped names give VARCHAR, never null.
        return type != null ? type : JdbcDataTypes.VARCHAR;
    }
}
