package com.telrator.common.primitives;

/**
 * Utility methods for Strings
 */
public final class StringPrimitives
{
    /**
     * Capitalize the first character of the specified String
     *
     * @param s the String to be capitalized. If it is null or 0-length, the String is simply returned.
     * @return the Capitalized String
     */
    public static final String capitalize(final String s)
    {
        // Null and empty input are returned as-is instead of throwing.
        if (s == null || s.length() == 0)
            return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static final String join(final String delimiter, final String ... tokens)
    {
        // Returns null, not an empty string, for no tokens; a null token or delimiter is appended
        // as "null".
        if (tokens == null || tokens.length == 0)
            return null;

        StringBuilder sb = new StringBuilder();
        sb.append(tokens[0]);
        for (int i = 1; i < tokens.length; i++)
            sb.append(delimiter).append(tokens[i]);
        return sb.toString();
    }

    public static String trimAndNullify(String str)
    {
        if (str == null)
            return null;
        else
        {
            str = str.trim();
            // Whitespace-only input becomes null, so callers need only a single null check.
            return (str.isEmpty()) ? null : str;
        }
    }

    public static boolean isNullOrEmpty(final String str)
    {
        return str == null || str.length() == 0;
    }

    /**
     * Surround the specified String with quotes
     */
    public static final String quote(final String s)
    {
        // Embedded quotes are not escaped, and null yields "\"null\"".
        return "\"" + s + "\"";
    }

    public static final String deSlashify(final String path)
    {
        // Only one leading slash is removed; an empty path throws StringIndexOutOfBoundsException.
        if (path.charAt(0) == '/')
            return path.substring(1);
        return path;
    }

    /**
     * Escape the string for use within a SQL statement
     */
    public static final String sqlEscape(String literal)
    {
        // Doubling single quotes turns O'Brien into O''Brien for a SQL string literal.
        return literal.replaceAll("'", "''");
    }

    /**
     * Prefixes _, % and the escape character itself with escapeChar, so with '\\' the input
     * 50%_a\\ becomes 50\\%\\_a\\\\.
     */
    public static final String sqlLikeEscape(final String literal, final char escapeChar)
    {
        StringBuilder escapedLiteral = new StringBuilder();
        int l = literal.length();
        char unescapedChar = 0;
        for (int i = 0; i < l; i++)
        {
            unescapedChar = literal.charAt(i);
            switch (unescapedChar) {
            case '_' :
            case '%' :
                escapedLiteral.append(escapeChar).append(unescapedChar);
                break;

            default:
                if (unescapedChar == escapeChar)
                    escapedLiteral.append(escapeChar);
                escapedLiteral.append(unescapedChar);
            }
        }

        return escapedLiteral.toString();
    }

    /**
     * Recursively, and case-insensitively, replaces case-insensitive occurrences of a pattern with another string within a source String.
     * <p>
     * Example use case:
     * <p>
     * Suppose a logging class needed to sanitize a message by replacing all instances of a password.
     * <p>
     * StringPrimitives.replaceString("set password b", "b", "***") produces "set password ***"
     * StringPrimitives.replaceString("set PASSWORD b", "b", "***") produces "set PASSWORD ***"
     * StringPrimitives.replaceString("set PasSwOrD b", "b", "***") produces "set PasSwOrD ***"
     */
    public static String replaceString(final String src, final String pattern, final String replacement)
    {
        if (replacement == null || pattern.isEmpty())
            return src;

        String retval = src;
        // Matching is done on upper-cased copies so the search is case-insensitive while the
        // replacement goes into the original text.
        String lower = retval.toUpperCase();
        String find = pattern.toUpperCase();

        int beginNdx = 0;
        int endNdx = 0;
        int fromNdx = 0;
        int len = pattern.length();

        // The search resumes after each inserted replacement, so text inside a replacement is
        // never matched again.
        while ((beginNdx = lower.indexOf(find, fromNdx)) != -1)
        {
            endNdx = beginNdx + len;
            int strLen = retval.length();
            // Indexes from the upper-cased copy are reused on retval, which assumes upper-casing
            // keeps string length unchanged.
            retval = retval.substring(0, beginNdx) + replacement + retval.substring(endNdx, strLen);
            lower = retval.toUpperCase();
            fromNdx = beginNdx + replacement.length();
        }

        return retval;
    }

    public static boolean isAlphaNumeric(String str)
    {
        // The * quantifier means the empty string also counts as alphanumeric.
        String pattern= "^[a-zA-Z0-9]*$";
        if(str.matches(pattern))
          return true;
        else
          return false;
    }
}
