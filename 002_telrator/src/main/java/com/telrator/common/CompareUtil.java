package com.telrator.common;

/**
 * Comparisons that accept null.
 */
public class CompareUtil {

    /**
     * Compares with null before any value; values that are not Comparable are compared by their
     * text.
     */
    @SuppressWarnings("unchecked")
    public static int safeCompare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Comparable) {
            // Throws ClassCastException when a cannot be compared with b's type.
            return ((Comparable<Object>) a).compareTo(b);
        }
        // Two objects with the same text compare as 0 even when they are not equal.
        return a.toString().compareTo(b.toString());
    }

    /** True when both are null or equal. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
