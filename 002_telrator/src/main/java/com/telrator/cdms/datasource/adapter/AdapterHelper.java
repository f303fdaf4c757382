package com.telrator.cdms.datasource.adapter;

/**
 * Names of custom adapters.
 */
public final class AdapterHelper {

    private AdapterHelper() {
    }

    /**
     * The adapter name as a folder or file name may hold it: each character other than a letter,
     * digit, '-', '_' or '.' becomes '_'. Null stays null.
     */
    public static String getPortableName(String adapterName) {
        if (adapterName == null) {
            return null;
        }
        StringBuilder b = new StringBuilder(adapterName.length());
        for (int i = 0; i < adapterName.length(); i++) {
            char c = adapterName.charAt(i);
            // isLetterOrDigit accepts non-ASCII letters too, so "Café" stays as is, while "a b/c"
            // becomes "a_b_c"; the length never changes.
            b.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' ? c : '_');
        }
        return b.toString();
    }
}
