package com.telrator.common.json;

/**
 * Compiles JSON path text such as "$.store.book[2].title", "$[*]" or "$.items[*]" into a
 * JSONPath. The path starts with "$"; each ".name" adds a step ("*" for any field, or a quoted
 * name: .'a b'), and "[n]" or "[*]" puts an array position filter on the step before it ("$[0]"
 * on the dot step). Errors are thrown as IllegalArgumentException with a message that says where.
 */
public class JSONPathCompiler {

    /**
     * Compiles a row path; "$" alone gives one dot step.
     */
    public static JSONPath compileJSONPath(String path) {
        return compile(path, false);
    }

    /**
     * Compiles a column path, which is relative to the row: the leading "$." may be left out, so
     * "tax" and "$.tax" give the same one-step path.
     */
    public static JSONPath compileJSONColumnPath(String path) {
        return compile(path, true);
    }

    /**
     * Error positions count characters of the trimmed text.
     */
    private static JSONPath compile(String path, boolean relative) {
        if (path == null) {
            throw new IllegalArgumentException("JSON path must not be null");
        }
        // Leading and trailing blanks are ignored, so " $.a " compiles like "$.a".
        String text = path.trim();
        int pos;
        JSONPath result = new JSONPath();
        if (text.startsWith("$")) {
            pos = 1;
            // Only "$" alone or "$[" adds the dot step. "$.a" goes straight to the loop and gives
            // the single step a.
            if (pos == text.length() || text.charAt(pos) == '[') {
                // "$" or "$[..]": the dot step for the reference level itself
                JSONPathPositionFilter filter = null;
                if (pos < text.length()) {
                    int end = text.indexOf(']', pos);
                    if (end < 0) {
                        throw error(path, pos, "missing ']'");
                    }
                    // The filter is the text between the brackets; "$[3]" gives position 3 on the
                    // dot step.
                    filter = parseFilter(path, text.substring(pos + 1, end), pos);
                    pos = end + 1;
                }
                result.addPathStep(new JSONPathStep(null, filter));
            }
        } else if (relative && !text.isEmpty()) {
            // a column path without "$.": read the first name as though the dot were there
            text = "$." + text;
            // Errors then quote the text with "$." added, and positions count in it.
            path = text;
            pos = 1;
        } else {
            // Also reached for an empty or blank path, in either mode.
            throw error(path, 0, "path must start with '$'");
        }

        // Each pass reads one ".name" with an optional "[..]". For example "$.store.book[2].title"
        // gives store, book[2] and title.
        while (pos < text.length()) {
            if (text.charAt(pos) != '.') {
                throw error(path, pos, "'.' expected");
            }
            pos++;
            String name;
            // A quoted name may hold '.', '[' and blanks and is not trimmed. The first matching
            // quote ends it, so a name cannot contain its own quote character.
            if (pos < text.length() && (text.charAt(pos) == '\'' || text.charAt(pos) == '"')) {
                char quote = text.charAt(pos);
                int end = text.indexOf(quote, pos + 1);
                if (end < 0) {
                    throw error(path, pos, "missing closing quote");
                }
                // A quoted '*' still means any field, because the step only compares the name to
                // "*".
                name = text.substring(pos + 1, end);
                pos = end + 1;
            } else {
                int end = pos;
                while (end < text.length() && text.charAt(end) != '.' && text.charAt(end) != '[') {
                    end++;
                }
                // Unquoted names are trimmed, so "$. a" gives a. Both "$.a..b" and a trailing "$."
                // fail below with an empty field name.
                name = text.substring(pos, end).trim();
                pos = end;
            }
            if (name.isEmpty()) {
                throw error(path, pos, "empty field name");
            }
            JSONPathPositionFilter filter = null;
            // Only one bracket per step: "$.a[0][1]" fails at the second '[' with "'.' expected".
            if (pos < text.length() && text.charAt(pos) == '[') {
                int end = text.indexOf(']', pos);
                if (end < 0) {
                    throw error(path, pos, "missing ']'");
                }
                filter = parseFilter(path, text.substring(pos + 1, end), pos);
                pos = end + 1;
            }
            result.addPathStep(new JSONPathStep(name, filter));
        }
        return result;
    }

    /**
     * pos is the index of the '[' and is used only for the error message.
     */
    private static JSONPathPositionFilter parseFilter(String path, String position, int pos) {
        // Blanks inside the brackets are ignored, so "[ 2 ]" is position 2.
        String p = position.trim();
        if (JSONPathStep.ANY_NAME.equals(p)) {
            return new JSONPathPositionFilter(JSONPathPositionFilter.ANY);
        }
        try {
            // An empty "[]" or a number beyond the int range throws NumberFormatException and gets
            // the "must be a number" message.
            int index = Integer.parseInt(p);
            if (index < 0) {
                // This is not a NumberFormatException, so the catch below lets it through.
                // Rejecting negatives also means -1 (ANY) comes only from "*".
                throw error(path, pos, "array position must not be negative");
            }
            return new JSONPathPositionFilter(index);
        } catch (NumberFormatException e) {
            throw error(path, pos, "array position must be a number or '*'");
        }
    }

    /**
     * Returns rather than throws, so callers write "throw error(...)" and the compiler sees that
     * branch end.
     */
    private static IllegalArgumentException error(String path, int pos, String problem) {
        return new IllegalArgumentException("Invalid JSON path '" + path + "' at position " + pos + ": " + problem);
    }
}
