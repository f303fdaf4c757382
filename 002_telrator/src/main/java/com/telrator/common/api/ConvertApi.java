package com.telrator.common.api;

import com.telrator.common.security.AuthorizationConstants;

/**
 * Names of API codes.
 */
public class ConvertApi {

    /**
     * Indexed by attribute type code 0 to 39. Null slots convert to the number.
     */
    private static final String[] TYPE_NAMES = new String[40];

    static {
        // Slot 0 has no name, so code 0 converts to "0".
        String[] names = {null, "BOOLEAN", "BYTE", "DATE", "DOUBLE", "FLOAT", "INTEGER", "LONG", "SHORT", "STRING"};
        System.arraycopy(names, 0, TYPE_NAMES, 0, names.length);
        TYPE_NAMES[21] = "BOOLEAN_ARRAY";
        TYPE_NAMES[22] = "BYTE_ARRAY";
        TYPE_NAMES[23] = "DATE_ARRAY";
        TYPE_NAMES[24] = "DOUBLE_ARRAY";
        TYPE_NAMES[25] = "FLOAT_ARRAY";
        TYPE_NAMES[26] = "INTEGER_ARRAY";
        TYPE_NAMES[27] = "LONG_ARRAY";
        TYPE_NAMES[28] = "SHORT_ARRAY";
        TYPE_NAMES[29] = "STRING_ARRAY";
        TYPE_NAMES[30] = "SERIALIZABLE";
        TYPE_NAMES[31] = "LIST";
        TYPE_NAMES[32] = "MAP";
        TYPE_NAMES[33] = "SET";
        TYPE_NAMES[34] = "NAME_TYPE";
        TYPE_NAMES[37] = "PASSWORD";
        // Codes 10 to 20, 35, 36 and 38 have no name.
        TYPE_NAMES[39] = "UUID";
    }

    /** Resource (metadata) type names by type code, as the admin API writes them. */
    private static final String[] METADATA_TYPE_NAMES = {
        "NONE", "CONTAINER", "TABLE", "PROCEDURE", "TREE", null, null, null, "DATA_SOURCE", "LINK",
        "DEFINITION_SET", null, "TRIGGER", null, null, null, null, null, "RELATIONSHIP", "MODEL",
        "POLICY", "EXTENSION", "ADAPTER"};

    /** A column is no resource of its own but has a type code among them. */
    private static final short COLUMN_TYPE = 5;
    /**
     * Slot 5 of METADATA_TYPE_NAMES is null, so only the column variants below give COLUMN. The
     * plain conversion gives "5".
     */
    private static final String COLUMN_TYPE_NAME = "COLUMN";

    /** Resource privilege names in a privilege list, with their bits. */
    private static final String[] PRIVILEGE_NAMES = {"READ", "WRITE", "EXECUTE", "SELECT", "UPDATE", "INSERT", "DELETE", "GRANT"};
    /**
     * Must stay in the same order as PRIVILEGE_NAMES: entry i is the bit of name i.
     */
    private static final int[] PRIVILEGE_BITS = {AuthorizationConstants.READ, AuthorizationConstants.WRITE,
        AuthorizationConstants.EXECUTE, AuthorizationConstants.SELECT, AuthorizationConstants.UPDATE,
        AuthorizationConstants.INSERT, AuthorizationConstants.DELETE, AuthorizationConstants.GRANT};

    /** The name of a resource type code (TABLE, PROCEDURE, ...); the number itself for an unknown code. */
    public static String convertMetadataTypeToTypeString(short type) {
        // Codes outside the table or in a null slot give their number, e.g. 6 gives "6" and -1
        // gives "-1".
        String name = type >= 0 && type < METADATA_TYPE_NAMES.length ? METADATA_TYPE_NAMES[type] : null;
        return name != null ? name : String.valueOf(type);
    }

    /**
     * The resource type code of a name from convertMetadataTypeToTypeString.
     *
     * @throws NumberFormatException for a name that is neither a type name nor a number
     */
    public static short convertTypeStringToMetadataType(String type) {
        // Names match exactly and case-sensitively. Null slots never match, because equals is
        // called on the argument; a null argument throws NullPointerException.
        for (short i = 0; i < METADATA_TYPE_NAMES.length; i++) {
            if (type.equals(METADATA_TYPE_NAMES[i])) {
                return i;
            }
        }
        // Numbers from the fallback, e.g. "6", come back as their codes, so unknown codes survive
        // the round trip.
        return Short.parseShort(type);
    }

    /** As convertMetadataTypeToTypeString, with COLUMN for the column type. */
    public static String convertMetadataOrColumnTypeToTypeString(short type) {
        return type == COLUMN_TYPE ? COLUMN_TYPE_NAME : convertMetadataTypeToTypeString(type);
    }

    /** As convertTypeStringToMetadataType, with the column type for COLUMN. */
    public static short convertTypeStringToMetadataOrColumnType(String type) {
        // A null type reaches convertTypeStringToMetadataType and throws there.
        return COLUMN_TYPE_NAME.equals(type) ? COLUMN_TYPE : convertTypeStringToMetadataType(type);
    }

    /**
     * The privilege bits (AuthorizationConstants) of a list of privilege names separated by
     * blanks, such as "READ WRITE EXECUTE"; names without a bit (OWNER) are left out.
     */
    public static int convertPrivileges(String privileges) {
        int bits = AuthorizationConstants.NONE;
        // Trimmed first, so leading blanks give no empty first token. Unknown or lower-case names
        // add nothing. For example, "READ WRITE" gives READ | WRITE, and a blank string gives
        // NONE.
        for (String name : privileges.trim().split("\\s+")) {
            for (int i = 0; i < PRIVILEGE_NAMES.length; i++) {
                if (PRIVILEGE_NAMES[i].equals(name)) {
                    bits |= PRIVILEGE_BITS[i];
                }
            }
        }
        return bits;
    }

    /** The name of an attribute type code; the number itself for an unknown code. */
    public static String convertAttributeTypeIntToString(int type) {
        // For example, 37 gives "PASSWORD", and 38 or 40 give "38" and "40".
        String name = type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : null;
        return name != null ? name : String.valueOf(type);
    }

    /** Null for null. */
    public static Boolean convertBooleanStringToBoolean(String s) {
        // Boolean.valueOf ignores case: only "true" in any case, after trimming, gives true;
        // anything else gives false.
        return s == null ? null : Boolean.valueOf(s.trim());
    }

    public static Integer convertIntegerStringToInteger(String s) {
        // A non-number throws NumberFormatException.
        return s == null ? null : Integer.valueOf(s.trim());
    }

    public static Long convertLongStringToLong(String s) {
        return s == null ? null : Long.valueOf(s.trim());
    }

    public static String convertAttributeTypeIntToString(Byte type) {
        // A null Byte throws NullPointerException.
        return convertAttributeTypeIntToString(type.intValue());
    }
}
