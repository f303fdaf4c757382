package com.telrator.data;

/**
 * Compares data types.
 */
public class DataTypeComparator {

    /**
     * True when values of the first type can be cast to the second: equal base types, the
     * numeric types among themselves, the date and time types among themselves, any simple type
     * to and from string or XML, null to anything, and row types element by element.
     */
    public static boolean canCastTo(DataType from, DataType to) {
        // A row type (4098) is never cast on base type alone: equal rows fall through to the check
        // element by element below.
        int f = from.getBaseType();
        int t = to.getBaseType();
        if (f == t && f != 4098) {
            return true;
        }
        // Null (266) casts to any type, simple or not.
        if (f == 266) {
            return true;
        }
        if (from.isSimple() && to.isSimple()) {
            // String (267) and XML (269) take and give any simple type.
            if (f == 267 || t == 267 || f == 269 || t == 269) {
                return true;
            }
            if (isNumeric(f) && isNumeric(t)) {
                return true;
            }
            return isTemporal(f) && isTemporal(t);
        }
        // Only two rows are compared by their elements. A table or procedure type casts only to
        // the same base type, through the first check.
        if (f == 4098 && t == 4098) {
            RecordDataType a = (RecordDataType) from;
            RecordDataType b = (RecordDataType) to;
            // Rows of different sizes never cast, even if their shared elements would.
            if (a.getNumElements() != b.getNumElements()) {
                return false;
            }
            for (int i = 0; i < a.getNumElements(); i++) {
                if (!canCastTo(a.getElementType(i), b.getElementType(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static boolean isNumeric(int baseType) {
        return baseType == 263 || baseType == 264 || baseType == 265;
    }

    private static boolean isTemporal(int baseType) {
        return baseType == 261 || baseType == 262 || baseType == 268;
    }

    /**
     * True when both record types are null, or have the same name, namespace and subtype and the
     * same element names with exactly equal types in the same order.
     */
    public static boolean exactlyEquals(RecordDataType a, RecordDataType b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!java.util.Objects.equals(a.getName(), b.getName()) || !java.util.Objects.equals(a.getNamespace(), b.getNamespace())
                || a.getSubType() != b.getSubType() || a.getNumElements() != b.getNumElements()) {
            return false;
        }
        for (int i = 0; i < a.getNumElements(); i++) {
            if (!java.util.Objects.equals(a.getElementName(i), b.getElementName(i))
                    || !exactlyEquals(a.getElementType(i), b.getElementType(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exact equality of element types. Record types go to the record overload, primitive types
     * compare all their bounds, and any other type compares only its base type and name.
     */
    private static boolean exactlyEquals(DataType a, DataType b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof RecordDataType && b instanceof RecordDataType) {
            // The casts pick the record overload. Without them this method would call itself
            // forever.
            return exactlyEquals((RecordDataType) a, (RecordDataType) b);
        }
        if (a instanceof PrimitiveDataType) {
            return a.equals(b);
        }
        return a.getBaseType() == b.getBaseType() && java.util.Objects.equals(a.getName(), b.getName());
    }
}
