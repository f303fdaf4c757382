package com.telrator.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.coder.SimpleValueCoder;
import com.telrator.data.types.JdbcDataTypes;

import java.math.BigDecimal;
import java.sql.Types;

import org.junit.jupiter.api.Test;

class DataTypeTest {

    /** Types made from the shared constants are copies: changing them leaves the constant alone. */
    @Test
    void createdTypesAreCopiesAndCompareByBounds() {
        PrimitiveDataType a = (PrimitiveDataType) DataTypeFactory.createDataType("VARCHAR", JdbcDataTypes.VARCHAR);
        PrimitiveDataType b = (PrimitiveDataType) DataTypeFactory.createDataType("VARCHAR", JdbcDataTypes.VARCHAR);
        assertEquals(a, b);
        a.setMaxLength(20L);
        assertNotEquals(a, b);
        assertEquals(-1L, JdbcDataTypes.VARCHAR.getMaxLength());
        assertEquals(267, a.getBaseType());
        assertEquals(Types.VARCHAR, JdbcDataTypes.getJdbcType(a));
        assertEquals(Types.CHAR, JdbcDataTypes.getJdbcType(DataTypeFactory.createDataType("c", JdbcDataTypes.CHAR)));
        assertEquals(JdbcDataTypes.TIMESTAMP, JdbcDataTypes.getDataType("timestamp"));
        assertEquals(JdbcDataTypes.OTHER, JdbcDataTypes.getDataType("NO_SUCH_TYPE"));
    }

    @Test
    void recordTypesCopyTheirElements() throws Exception {
        RecordDataType table = DataTypeFactory.createTableDataType("t");
        table.addElement("id", JdbcDataTypes.INTEGER, (byte) 0);
        RecordDataType copy = (RecordDataType) DataTypeFactory.createDataType("u", table);
        copy.addElement("name", JdbcDataTypes.VARCHAR, (byte) 0);
        assertEquals(1, table.getNumElements());
        assertEquals(2, copy.getNumElements());
        RecordDataType decoded = (RecordDataType) BinaryDataTypeCoder.decode(BinaryDataTypeCoder.encode(copy));
        assertEquals("name", decoded.getElementName(1));
        assertEquals(JdbcDataTypes.VARCHAR, decoded.getElementType(1));
    }

    /** Values keep the form of their base type, so text set on a number reads back as a number. */
    @Test
    void valuesConvertByBaseType() {
        Value i = JdbcDataTypes.INTEGER.createValue();
        i.setString("42");
        assertEquals(42, i.getInteger());
        Value d = JdbcDataTypes.DECIMAL.createValue();
        d.setDouble(1.5);
        assertEquals(new BigDecimal("1.5"), d.getBigDecimal());
        Value s = JdbcDataTypes.VARCHAR.createValue();
        assertTrue(s.isNull());
        assertEquals("~", SimpleValueCoder.encode(s));
        s.setString("~");
        assertEquals("~", SimpleValueCoder.decode(JdbcDataTypes.VARCHAR, SimpleValueCoder.encode(s)).toString());
        Value date = SimpleValueCoder.decode(JdbcDataTypes.DATE, "'86400000");
        assertEquals(86400000L, date.getDate().getTime());
    }

    @Test
    void blobAndClobValuesDecodeWhatEncodeWrote() {
        Value blob = JdbcDataTypes.BLOB.createValue();
        blob.setByteArray(new byte[] { 1, 2, 3 });
        assertEquals("010203", SimpleValueCoder.decode(JdbcDataTypes.BLOB, SimpleValueCoder.encode(blob)).toString());
        Value clob = JdbcDataTypes.CLOB.createValue();
        clob.setString("text");
        assertEquals("text", SimpleValueCoder.decode(JdbcDataTypes.CLOB, SimpleValueCoder.encode(clob)).toString());
    }
}
