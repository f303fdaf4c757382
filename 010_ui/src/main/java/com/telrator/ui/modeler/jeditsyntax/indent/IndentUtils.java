package com.telrator.ui.modeler.jeditsyntax.indent;

/**
 * Helpers for the indentation of lines.
 */
public class IndentUtils {

    /** @return the number of whitespace characters the line starts with */
    public static int getLeadingWhiteSpace(String line) {
        int count = 0;
        // Counts characters of any whitespace kind; a tab counts as one.
        while (count < line.length() && Character.isWhitespace(line.charAt(count))) {
            count++;
        }
        return count;
    }

    /** @return the width in columns of the whitespace the line starts with */
    public static int getLeadingWhiteSpaceWidth(String line, int tabSize) {
        int width = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '\t') {
                // A tab moves to the next tab stop. Example: tab size 4 after one space gives 1 +
                // 3 = 4.
                width += tabSize - width % tabSize;
            } else if (c == ' ') {
                width++;
            } else {
                // Stops at the first character that is neither tab nor space.
                break;
            }
        }
        return width;
    }
}
