package com.telrator.data;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * A value of a data type, or null. What is set is kept in the form of the base type (a Long for
 * integer, a BigDecimal for decimal, a Double for float, a Boolean, a String, a byte[], a Date);
 * the getters convert from it. Values of record types travel whole (Java serialization, see DataUtil).
 */
@SuppressWarnings("serial")
public class Value implements Serializable {

    /**
     * Fixed at construction, so set always converts by the same base type.
     */
    private final DataType dataType;
    /**
     * Null means no value; otherwise the base-type form, a Value[] for an array or table, or a
     * RecordData for a tree.
     */
    private Object value;

    public Value(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getBaseType() {
        return dataType.getBaseType();
    }

    public boolean isNull() {
        return value == null;
    }

    public void setNull() {
        value = null;
    }

    /** Keeps o in the form of the base type. */
    private void set(Object o) {
        if (o == null) {
            value = null;
            return;
        }
        // Base types as in XmlDataTypeCoder.getTypeName: 263 decimal, 264 float, 265 integer, 259
        // boolean, 261/262/268 date, datetime, time.
        switch (getBaseType()) {
        case 263:
            // Text is trimmed first; text that is not a number throws NumberFormatException.
            value = o instanceof BigDecimal ? o : new BigDecimal(o.toString().trim());
            break;
        case 264:
            // A float widens exactly, so 0.1f is kept as 0.10000000149011612.
            value = o instanceof Number ? Double.valueOf(((Number) o).doubleValue()) : Double.valueOf(o.toString().trim());
            break;
        case 265:
            if (o instanceof Boolean) {
                // Boolean true is kept as 1L and false as 0L.
                value = Long.valueOf(((Boolean) o).booleanValue() ? 1 : 0);
            } else {
                value = o instanceof Number ? Long.valueOf(((Number) o).longValue()) : Long.valueOf(o.toString().trim());
            }
            break;
        case 259:
            // Only "true" in any case or "1" give true; "yes" gives false.
            value = o instanceof Boolean ? o : Boolean.valueOf("true".equalsIgnoreCase(o.toString().trim()) || "1".equals(o.toString().trim()));
            break;
        case 257:
        case 258:
        case 270:
            // Text is kept as its UTF-8 bytes.
            value = o instanceof byte[] ? o : o.toString().getBytes(StandardCharsets.UTF_8);
            break;
        case 261:
        case 262:
        case 268:
            // Text must be in the JDBC escape form of the type, else valueOf throws
            // IllegalArgumentException.
            value = o instanceof Date ? o : parseDate(o.toString().trim());
            break;
        default:
            value = o instanceof Date || o instanceof byte[] || o instanceof Value[] ? o : o.toString();
        }
    }

    private Date parseDate(String s) {
        switch (getBaseType()) {
        case 261: return java.sql.Date.valueOf(s);
        case 268: return Time.valueOf(s);
        default: return Timestamp.valueOf(s);
        }
    }

    public void setString(String s) {
        set(s);
    }

    public void setBoolean(Boolean b) {
        set(b);
    }

    public void setByte(Byte b, boolean signed) {
        set(signed || b == null ? (Object) b : Long.valueOf(b & 0xFFL));
    }

    public void setShort(Short s, boolean signed) {
        set(signed || s == null ? (Object) s : Long.valueOf(s & 0xFFFFL));
    }

    public void setInteger(int i, boolean signed) {
        set(signed ? (Object) Integer.valueOf(i) : Long.valueOf(i & 0xFFFFFFFFL));
    }

    public void setInteger(Integer i, boolean signed) {
        set(signed || i == null ? (Object) i : Long.valueOf(i & 0xFFFFFFFFL));
    }

    public void setLong(long l) {
        set(Long.valueOf(l));
    }

    public void setLong(Long l) {
        set(l);
    }

    public void setFloat(float f) {
        set(Float.valueOf(f));
    }

    public void setFloat(Float f) {
        set(f);
    }

    public void setDouble(double d) {
        set(Double.valueOf(d));
    }

    public void setDouble(Double d) {
        set(d);
    }

    public void setBigDecimal(BigDecimal d) {
        set(d);
    }

    public void setDate(Date d) {
        set(d);
    }

    public void setTimestamp(Timestamp t) {
        set(t);
    }

    public void setCalendar(Calendar c) {
        set(c == null ? null : c.getTime());
    }

    public void setByteArray(byte[] b) {
        set(b);
    }

    public void setInputStream(InputStream in) {
        try {
            set(in == null ? null : in.readAllBytes());
        } catch (java.io.IOException e) {
            throw new DataRuntimeException(e);
        }
    }

    public void setBlob(Blob b) {
        try {
            set(b == null ? null : b.getBytes(1, (int) b.length()));
        } catch (SQLException e) {
            throw new DataRuntimeException(e);
        }
    }

    public void setClob(Clob c) {
        try {
            set(c == null ? null : c.getSubString(1, (int) c.length()));
        } catch (SQLException e) {
            throw new DataRuntimeException(e);
        }
    }

    public void setValues(Value[] values) {
        // Bypasses set: the array is kept as given, not copied.
        value = values;
    }

    /** Makes this a tree value whose content the record data gives. */
    public void setTreeCursorFactory(RecordData data) {
        // Neither converted nor copied; the record data is shared with the caller.
        value = data;
    }

    /** The count of parts of a tree, array or table value; 0 for a simple value. */
    public int getNumElements() {
        if (value instanceof Value[]) {
            return ((Value[]) value).length;
        }
        if (value instanceof RecordData) {
            return ((RecordData) value).size();
        }
        return 0;
    }

    /** The part at the index of a tree, array or table value. */
    public Value getValue(int i) {
        if (value instanceof RecordData) {
            return ((RecordData) value).getValue(i);
        }
        // Only for an array or table value; other content throws ClassCastException.
        return ((Value[]) value)[i];
    }

    /** The content of a tree value; null for other values. */
    protected RecordData getTreeCursorData() {
        return value instanceof RecordData ? (RecordData) value : null;
    }

    /** A cursor over the content of a tree value, placed on the value itself. */
    public TreeCursor getTreeCursor() {
        if (value == null && dataType instanceof RecordDataType) {
            // A null tree value yields a cursor over an empty record, which is not stored in this
            // value.
            return new RecordData.Cursor(new RecordData((RecordDataType) dataType));
        }
        if (!(value instanceof RecordData)) {
            throw new IllegalStateException("not a tree value: " + dataType);
        }
        return new RecordData.Cursor((RecordData) value);
    }

    /** A cursor over the rows of a table value (a value holding a row value per row). */
    public TableCursor getTableCursor() {
        // The rows are fixed when the cursor is made; null counts as a table with no row.
        final Value[] rows = value == null ? new Value[0] : (Value[]) value;
        return new TableCursor() {
            private int next;

            public boolean next(Value[] row) {
                if (next >= rows.length) {
                    return false;
                }
                Value r = rows[next++];
                // Copies the first row.length parts of each row value.
                for (int i = 0; i < row.length; i++) {
                    row[i].copyFrom(r.getValue(i));
                }
                return true;
            }

            public Value[] createValueArray() {
                return ((RecordDataType) dataType).createValueArray();
            }

            public void close() {
                next = rows.length;
            }
        };
    }

    /** Takes the content of the other value (parts are copied, not shared). */
    public void copyFrom(Value other) {
        // Replaces the content but keeps this value's own data type.
        value = copyOf(other.value);
    }

    private static Object copyOf(Object o) {
        if (o instanceof Value[]) {
            Value[] from = (Value[]) o;
            Value[] to = new Value[from.length];
            for (int i = 0; i < from.length; i++) {
                // Parts are copied deeply through copyValue; null parts stay null.
                to[i] = from[i] == null ? null : ValueFactory.copyValue(from[i]);
            }
            return to;
        }
        if (o instanceof RecordData) {
            return ((RecordData) o).copy();
        }
        if (o instanceof byte[]) {
            return ((byte[]) o).clone();
        }
        if (o instanceof Date) {
            return ((Date) o).clone();
        }
        // String, Long, Double, BigDecimal and Boolean are immutable and so are shared.
        return o;
    }

    /**
     * Checks the value against the bounds of its type: the length of a string, the range of an
     * integer. A null value passes only when nullable.
     *
     * @throws DataRuntimeException with an IllegalArgumentException telling what is wrong
     */
    public void validate(boolean nullable) {
        if (value == null) {
            if (!nullable) {
                throw new DataRuntimeException(new IllegalArgumentException("null is not allowed for " + dataType));
            }
            return;
        }
        // Only primitive types have bounds; other types pass once non-null.
        if (!(dataType instanceof PrimitiveDataType)) {
            return;
        }
        PrimitiveDataType p = (PrimitiveDataType) dataType;
        switch (getBaseType()) {
        case 267:
            int length = value.toString().length();
            // A negative maximum means no upper bound: bounds 2..-1 accept any length from 2.
            if (length < p.getMinLength() || (p.getMaxLength() >= 0 && length > p.getMaxLength())) {
                throw new DataRuntimeException(new IllegalArgumentException(
                        "length " + length + " is out of the bounds of " + dataType));
            }
            break;
        case 265:
            long l = getLong();
            if (l < p.getMinIntegerValue() || l > p.getMaxIntegerValue()) {
                throw new DataRuntimeException(new IllegalArgumentException(l + " is out of the range of " + dataType));
            }
            break;
        default:
            break;
        }
    }

    public boolean getBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()));
    }

    private Number number() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
        }
        // Null reads as 0; text is parsed as BigDecimal and throws NumberFormatException if it is
        // not a number.
        return value == null ? Integer.valueOf(0) : new BigDecimal(value.toString().trim());
    }

    public int getInteger() {
        // Narrows: BigDecimal 3.9 gives 3, Long 4294967296 gives 0.
        return number().intValue();
    }

    public long getLong() {
        return number().longValue();
    }

    public float getFloat() {
        return number().floatValue();
    }

    public double getDouble() {
        return number().doubleValue();
    }

    public BigDecimal getBigDecimal() {
        // Unlike the number getters, null stays null here rather than 0.
        if (value == null) {
            return null;
        }
        Number n = number();
        // Goes through the decimal text: Double 0.1 gives BigDecimal 0.1, not its binary
        // expansion.
        return n instanceof BigDecimal ? (BigDecimal) n : new BigDecimal(n.toString());
    }

    public byte[] getByteArray() {
        // The held array itself is returned, so writing to it changes this value.
        if (value == null || value instanceof byte[]) {
            return (byte[]) value;
        }
        // Other content gives the UTF-8 bytes of toString(): integer 12 gives the bytes of "12".
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    public InputStream getInputStream() {
        byte[] b = getByteArray();
        return b == null ? null : new ByteArrayInputStream(b);
    }

    public Date getDate() {
        // Only for a value holding a Date; other content throws ClassCastException.
        return (Date) value;
    }

    public Time getTime() {
        return value == null ? null : new Time(getDate().getTime());
    }

    public Timestamp getTimestamp() {
        if (value == null || value instanceof Timestamp) {
            return (Timestamp) value;
        }
        return new Timestamp(getDate().getTime());
    }

    public Value[] getValues() {
        return (Value[]) value;
    }

    /**
     * The value as text: dates as yyyy-mm-dd, hh:mm:ss or yyyy-mm-dd hh:mm:ss.f, decimals without
     * exponent, binary as hex digits; "null" for null.
     */
    @Override
    public String toString() {
        if (value == null) {
            return "null";
        }
        if (value instanceof Date) {
            long t = ((Date) value).getTime();
            switch (getBaseType()) {
            case 261: return new java.sql.Date(t).toString();
            case 268: return new Time(t).toString();
            // Datetime and other types holding a Date print as Timestamp, with at least one
            // fraction digit.
            default: return getTimestamp().toString();
            }
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof byte[]) {
            StringBuilder buf = new StringBuilder();
            for (byte b : (byte[]) value) {
                // Two lowercase hex digits per byte, high half first: bytes 0x0A, 0xFF give
                // "0aff".
                buf.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return buf.toString();
        }
        if (value instanceof Value[]) {
            return java.util.Arrays.toString((Value[]) value);
        }
        if (value instanceof RecordData) {
            return ((RecordData) value).toString();
        }
        return value.toString();
    }

    /** The whole text of the value (toString() of a long value is not cut). */
    public String toFullString() {
        return toString();
    }
}
