package com.telrator.common;

/**
 * String helpers.
 */
public class StringUtil {

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isWindowsPlatform() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    /** Line ends as "\r\n". */
    public static String unix2dos(String s) {
        // CRLF is first made LF, so existing pairs do not turn into \r\r\n.
        return s == null ? null : s.replace("\r\n", "\n").replace("\n", "\r\n");
    }

    /** Line ends as "\n". */
    public static String dos2unix(String s) {
        // A lone \r is left as it is.
        return s == null ? null : s.replace("\r\n", "\n");
    }

    /** The text in single quotes, each quote in it doubled (a SQL string literal). */
    public static String quoteString(String s) {
        // Throws on null. Example: it's becomes 'it''s'.
        return "'" + s.replace("'", "''") + "'";
    }

    /** True for text in single quotes. */
    public static boolean isQuoted(String s) {
        // A lone "'" is not quoted; at least two characters are needed.
        return s != null && s.length() >= 2 && s.startsWith("'") && s.endsWith("'");
    }

    /** The text of a quoted string with its quotes off and doubled quotes made single; other text as it is. */
    public static String stripQuotes(String s) {
        return isQuoted(s) ? s.substring(1, s.length() - 1).replace("''", "'") : s;
    }

    /**
     * The items of a comma-separated list, trimmed. A comma inside a single-quoted string does
     * not separate.
     */
    public static String[] parseCommaSeparated(String s) {
        java.util.List<String> items = new java.util.ArrayList<String>();
        StringBuilder item = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') {
                // Quotes toggle the state and are kept in the item; a doubled quote toggles twice
                // and so stays inside the string.
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                items.add(item.toString().trim());
                item.setLength(0);
                continue;
            }
            item.append(c);
        }
        // The last item is always added, so "" gives one empty item and "a," gives "a" and "".
        items.add(item.toString().trim());
        return items.toArray(new String[items.size()]);
    }

    /** The text without white space at its ends; null stays null. */
    public static String prune(String s) {
        return s == null ? null : s.trim();
    }

    /** True when both are null or equal once pruned. */
    public static boolean equalsPruned(String a, String b) {
        // Null equals only null, even when the other text is blank.
        return a == null ? b == null : b != null && prune(a).equals(prune(b));
    }
}
