package com.telrator.ui.modeler.jeditsyntax;

import javax.swing.text.Segment;

/**
 * Marks SQL: keywords from the keyword map, '-- ' line comments and multi-line block comments,
 * 'string' and "identifier" literals and operators.
 */
public class SQLTokenMarker extends TokenMarker {

    /** State of a line that ends inside a block comment. */
    private static final byte IN_BLOCK_COMMENT = Token.COMMENT1;

    private final KeywordMap keywords;
    /** whether block comments may span lines; when off a block comment ends with its line */
    private boolean supportMultiComment = true;
    /** whether a word ending in ':' at the start of a line is marked as a label */
    private boolean supportLabels = false;

    public SQLTokenMarker(KeywordMap keywords) {
        this.keywords = keywords;
    }

    @Override
    protected byte markTokensImpl(byte token, Segment line, int lineIndex) {
        char[] array = line.array;
        int offset = line.offset;
        int end = line.offset + line.count;
        int lastOffset = offset;
        int i = offset;

        if (token == IN_BLOCK_COMMENT) {
            int close = find(array, i, end, '*', '/');
            if (close < 0) {
                addToken(end - lastOffset, Token.COMMENT1);
                return IN_BLOCK_COMMENT;
            }
            i = close + 2;
            addToken(i - lastOffset, Token.COMMENT1);
            lastOffset = i;
        }

        while (i < end) {
            char c = array[i];
            // Two dashes make the rest of the line a comment. The pending word is marked first,
            // and the next line starts plain.
            if (c == '-' && i + 1 < end && array[i + 1] == '-') {
                lastOffset = markKeyword(line, lastOffset, i);
                addToken(end - i, Token.COMMENT1);
                return Token.NULL;
            } else if (c == '/' && i + 1 < end && array[i + 1] == '*') {
                lastOffset = markKeyword(line, lastOffset, i);
                int close = find(array, i + 2, end, '*', '/');
                if (close < 0) {
                    addToken(end - i, Token.COMMENT1);
                    // When supportMultiComment is off, the next line starts plain even though this
                    // comment was not closed.
                    return supportMultiComment ? IN_BLOCK_COMMENT : Token.NULL;
                }
                addToken(close + 2 - i, Token.COMMENT1);
                i = lastOffset = close + 2;
                continue;
            } else if (c == '\'' || c == '"') {
                lastOffset = markKeyword(line, lastOffset, i);
                // A literal runs to the next quote of the same kind on this line. There is no
                // escape, so 'it''s' marks as two literals; an unclosed literal ends with the
                // line.
                int close = i + 1;
                while (close < end && array[close] != c) {
                    close++;
                }
                // The +1 takes in the closing quote. The min keeps an unclosed literal inside the
                // line.
                close = Math.min(close + 1, end);
                addToken(close - i, c == '\'' ? Token.LITERAL1 : Token.LITERAL2);
                i = lastOffset = close;
                continue;
            } else if (c == ':' && supportLabels && isLabel(array, offset, i)) {
                // The pending text, including any leading whitespace, and the ':' become one LABEL
                // token. No keyword lookup is done on it.
                addToken(i + 1 - lastOffset, Token.LABEL);
                lastOffset = i + 1;
            } else if ("+-*/=<>!|%,;()".indexOf(c) >= 0) {
                lastOffset = markKeyword(line, lastOffset, i);
                addToken(1, Token.OPERATOR);
                lastOffset = i + 1;
            } else if (!Character.isLetterOrDigit(c) && c != '_' && c != '.' && c != '$') {
                lastOffset = markKeyword(line, lastOffset, i);
            }
            i++;
        }
        // Marks the last word of the line, then any rest as plain text.
        lastOffset = markKeyword(line, lastOffset, end);
        if (lastOffset < end) {
            addToken(end - lastOffset, Token.NULL);
        }
        return Token.NULL;
    }

    /**
     * Marks the text from lastOffset to i: the leading whitespace and a keyword, if the word is
     * one, or else plain text.
     */
    private int markKeyword(Segment line, int lastOffset, int i) {
        // Nothing is pending, so no token is added.
        if (i <= lastOffset) {
            return lastOffset;
        }
        char[] array = line.array;
        int start = lastOffset;
        // Leading non-word characters are skipped, so "  SELECT" looks up "SELECT" and the skipped
        // part becomes a plain token.
        while (start < i && !(Character.isLetterOrDigit(array[start]) || array[start] == '_')) {
            start++;
        }
        // With no keyword map, every word is plain.
        byte id = keywords == null ? Token.NULL : keywords.lookup(line, start, i - start);
        if (id != Token.NULL) {
            addToken(start - lastOffset, Token.NULL);
            addToken(i - start, id);
        } else {
            addToken(i - lastOffset, Token.NULL);
        }
        return i;
    }

    /** true when only whitespace and one word precede the ':' at i */
    private static boolean isLabel(char[] array, int lineStart, int i) {
        int j = lineStart;
        while (j < i && Character.isWhitespace(array[j])) {
            j++;
        }
        // A ':' preceded only by whitespace is not a label.
        if (j == i) {
            return false;
        }
        for (; j < i; j++) {
            if (!Character.isLetterOrDigit(array[j]) && array[j] != '_') {
                return false;
            }
        }
        return true;
    }

    public void setSupportMultiComment(boolean supportMultiComment) {
        this.supportMultiComment = supportMultiComment;
    }

    public void setSupportLabels(boolean supportLabels) {
        this.supportLabels = supportLabels;
    }

    /**
     * Returns the index of c1 in the first c1 c2 pair at or after from, with both characters
     * before end; otherwise -1.
     */
    private static int find(char[] array, int from, int end, char c1, char c2) {
        for (int j = from; j + 1 < end; j++) {
            if (array[j] == c1 && array[j + 1] == c2) {
                return j;
            }
        }
        return -1;
    }
}
