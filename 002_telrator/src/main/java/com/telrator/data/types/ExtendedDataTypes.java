package com.telrator.data.types;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;

import java.sql.Types;

/**
 * JDBC types extended by the bounds of the data type, for showing a type as it was declared.
 */
public class ExtendedDataTypes {

    /** The untyped XML type. */
    public static final XmlDataType XML = DataTypeFactory.createXmlType("XML", null, 0, 0, null, 0, null);

    /** The cursor type: a table whose columns are given when it is used. */
    public static final RecordDataType CURSOR = DataTypeFactory.createTableDataType("CURSOR");

    /** The type of an extended type name: XML, CURSOR or a JDBC type name (OTHER when unknown). */
    public static DataType getDataType(String name) {
        // These names come first because JdbcDataTypes has no XML or CURSOR entry and would give
        // OTHER.
        if ("XML".equalsIgnoreCase(name)) {
            return XML;
        }
        if ("CURSOR".equalsIgnoreCase(name)) {
            return CURSOR;
        }
        return JdbcDataTypes.getDataType(name);
    }

    /** The java.sql.Types code of the data type (rows are STRUCT). */
    public static int getExtendedType(DataType dataType) {
        // The same code JdbcDataTypes gives, so names and codes here agree with it.
        return JdbcDataTypes.getJdbcType(dataType);
    }

    /**
     * The JDBC type name with its bounds, as CHAR(10), VARCHAR(255) or DECIMAL(10,2).
     */
    public static String getBestExtendedDataTypeName(DataType dataType) {
        String name = JdbcDataTypes.getBestJdbcDataTypeName(dataType);
        // Only primitive types are read for bounds; others are named bare.
        if (!(dataType instanceof PrimitiveDataType)) {
            return name;
        }
        PrimitiveDataType p = (PrimitiveDataType) dataType;
        // The switch goes by the JDBC code, so a type without a JDBC name still gets bounds when
        // its base type maps to one of these codes.
        switch (getExtendedType(dataType)) {
        case Types.CHAR:
        case Types.VARCHAR:
        case Types.BINARY:
        case Types.VARBINARY:
            // Length 0 and up is shown, as CHAR(0); a negative length gives the bare name.
            return p.getMaxLength() >= 0 ? name + "(" + p.getMaxLength() + ")" : name;
        case Types.DECIMAL:
        case Types.NUMERIC:
            // Scale is shown only with a precision above 0, as DECIMAL(10,2); otherwise the bare
            // name.
            return p.getMaxDigits() > 0 ? name + "(" + p.getMaxDigits() + "," + p.getMaxFractionalDigits() + ")" : name;
        default:
            return name;
        }
    }
}
