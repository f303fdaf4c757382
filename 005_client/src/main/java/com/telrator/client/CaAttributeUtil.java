/*
 * Converts typed attributes between their stored string value and Java values, and writes Java
 * values back as strings. Each accessor first checks that the attribute's declared type is
 * compatible with the requested one, so the integer getters also accept LONG and SHORT attributes.
 * The unset state is a Boolean flag: the primitive getters (to_boolean, to_int, to_long) reject an
 * unset attribute with IllegalStateException, while the boxed getters return null for it. Setting
 * null marks the attribute unset and clears its value.
 */
package com.telrator.client;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.common.api.ConvertApi;

public class CaAttributeUtil {

	public static boolean to_boolean(CaAttribute attr) {
		checkTypeCompatibility(attr, CaAttributeType.BOOLEAN);
		checkSetting(attr);
		// Parsing of the string is left entirely to ConvertApi.
		return ConvertApi.convertBooleanStringToBoolean(attr.getValue());
	}

    public static Boolean toBoolean(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.BOOLEAN);
        // A null unset flag counts as set, so the stored value is converted even if it is null.
        if (attr.getUnset()!=null && attr.getUnset()) {
            return null;
        }
        return ConvertApi.convertBooleanStringToBoolean(attr.getValue());
    }

    public static void setValue(CaAttribute attr, Boolean val) {
        checkTypeCompatibility(attr, CaAttributeType.BOOLEAN);
        // Null is stored as unset=true with no value. A non-null value resets the flag to null
        // rather than false, and getters treat both the same way.
        if (val==null) {
            attr.setUnset(true);
            attr.setValue(null);
        } else {
            attr.setUnset(null);
            attr.setValue(Boolean.toString(val));
        }
    }

    public static int to_int(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.INTEGER);
        checkSetting(attr);
        return ConvertApi.convertIntegerStringToInteger(attr.getValue());
    }

    public static Integer toInteger(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.INTEGER);
        if (attr.getUnset()!=null && attr.getUnset()) {
            return null;
        }
        return ConvertApi.convertIntegerStringToInteger(attr.getValue());
    }

    public static void setValue(CaAttribute attr, Integer val) {
        checkTypeCompatibility(attr, CaAttributeType.INTEGER);
        if (val==null) {
            attr.setUnset(true);
            attr.setValue(null);
        } else {
            attr.setUnset(null);
            // Stored as a decimal string, e.g. 42 becomes "42".
            attr.setValue(Integer.toString(val));
        }
    }

    /**
     * The type check also accepts INTEGER and SHORT attributes here, since they share the integer
     * family with LONG.
     */
    public static long to_long(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.LONG);
        checkSetting(attr);
        return ConvertApi.convertLongStringToLong(attr.getValue());
    }

    public static Long toLong(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.LONG);
        if (attr.getUnset()!=null && attr.getUnset()) {
            return null;
        }
        return ConvertApi.convertLongStringToLong(attr.getValue());
    }

    public static void setValue(CaAttribute attr, Long val) {
        checkTypeCompatibility(attr, CaAttributeType.LONG);
        if (val==null) {
            attr.setUnset(true);
            attr.setValue(null);
        } else {
            attr.setUnset(null);
            attr.setValue(Long.toString(val));
        }
    }

    /**
     * Only an exact STRING type passes here; PASSWORD_STRING, PATH_STRING and FILE_PATH_STRING
     * attributes are rejected.
     */
    public static String toString(CaAttribute attr) {
        checkTypeCompatibility(attr, CaAttributeType.STRING);
        if (attr.getUnset() != null && attr.getUnset()) {
            return null;
        }
        return attr.getValue();
    }

    public static void setValue(CaAttribute attr, String val) {
        checkTypeCompatibility(attr, CaAttributeType.STRING);
        if (val==null) {
            attr.setUnset(true);
            attr.setValue(null);
        } else {
            attr.setUnset(null);
            attr.setValue(val);
        }
    }

    /**
     * Fails with IllegalArgumentException naming the attribute and requested type, before any
     * value is read or written.
     */
    private static void checkTypeCompatibility(CaAttribute attr, CaAttributeType target) {
        if (!areCompatibleTypes(attr.getType(), target)) {
            throw new IllegalArgumentException("Internal Error: Attribute '"+attr.getName()+"' is not of type '"+target+"'.");
        }
    }

    private static boolean areCompatibleTypes(CaAttributeType aType, CaAttributeType tType) {
        // A missing type on either side becomes UNKNOWN, which avoids switching on null and never
        // matches anything, because UNKNOWN falls to the default false branch or fails every inner
        // check.
        if (aType == null) {
            aType = CaAttributeType.UNKNOWN;
        }
        if (tType == null) {
            tType = CaAttributeType.UNKNOWN;
        }

        // Numeric families match across widths: INTEGER, LONG and SHORT accept each other, and
        // DOUBLE and FLOAT accept each other. The remaining scalar types need an exact match.
        switch (tType) {
            case INTEGER:
            case LONG:
            case SHORT:
                switch (aType) {
                    case INTEGER:
                    case LONG:
                    case SHORT:
                        return true;

                    default:
                        return false;
                }
            case DOUBLE:
            case FLOAT:
                switch (aType) {
                    case DOUBLE:
                    case FLOAT:
                        return true;

                    default:
                        return false;
                }

            case SET:
            case BOOLEAN:
            case LIST:
            case BYTE:
            case MAP:
            case DATE:
            case NULL:
            case STRING:
            case FOLDER:
            case PASSWORD_STRING:
            case FILE_PATH_STRING:
            case PATH_STRING:
            case OBJECT:
                if (tType.equals(aType)) {
                    return true;
                }
                return false;

            // arrays are compatible when their element types are
            case BYTE_ARRAY:
            case DATE_ARRAY:
            case BOOLEAN_ARRAY:
            case FLOAT_ARRAY:
            case DOUBLE_ARRAY:
            case INT_ARRAY:
            case LONG_ARRAY:
            case SHORT_ARRAY:
            case STRING_ARRAY:
                // Element types are compared under the same rules, so a LONG_ARRAY attribute
                // passes an INT_ARRAY check (LONG against INTEGER). A non-array attribute maps to
                // UNKNOWN and fails.
                return areCompatibleTypes(getArrayType(aType), getArrayType(tType));

            default:
                return false;
        }
    }

    /**
     * Maps each array type to its element type and every other type, including null handling
     * upstream, to UNKNOWN.
     */
    private static CaAttributeType getArrayType(CaAttributeType type) {
        switch (type) {
            case BOOLEAN_ARRAY:
                return CaAttributeType.BOOLEAN;
            case BYTE_ARRAY:
                return CaAttributeType.BYTE;
            case DATE_ARRAY:
                return CaAttributeType.DATE;
            case DOUBLE_ARRAY:
                return CaAttributeType.DOUBLE;
            case FLOAT_ARRAY:
                return CaAttributeType.FLOAT;
            case INT_ARRAY:
                return CaAttributeType.INTEGER;
            case LONG_ARRAY:
                return CaAttributeType.LONG;
            case SHORT_ARRAY:
                return CaAttributeType.SHORT;
            case STRING_ARRAY:
                return CaAttributeType.STRING;

            case BOOLEAN:
            case BYTE:
            case DATE:
            case DOUBLE:
            case FILE_PATH_STRING:
            case FLOAT:
            case INTEGER:
            case LIST:
            case LONG:
            case MAP:
            case NULL:
            case OBJECT:
            case PASSWORD_STRING:
            case PATH_STRING:
            case SET:
            case SHORT:
            case STRING:
            case UNKNOWN:
            default:
                return CaAttributeType.UNKNOWN;
        }
    }

    /**
     * A null flag counts as set, just as in the boxed getters.
     */
    private static void checkSetting(CaAttribute attr) {
        Boolean unset = attr.getUnset();
        if (unset != null && unset) {
            throw new IllegalStateException("Internal Error: Attribute '" + attr.getName() + "' is unset.  Cannot convert to primitive value");
        }
    }

}
