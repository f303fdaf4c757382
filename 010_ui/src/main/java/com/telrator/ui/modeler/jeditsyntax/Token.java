package com.telrator.ui.modeler.jeditsyntax;

/**
 * A run of characters of one kind in a line: a comment, a literal, a keyword ... The tokens of a
 * line form a list that ends with a token of id END.
 */
public class Token {
    /**
     * NULL is plain text and also the state of a line that ends with nothing open.
     */
    public static final byte NULL = 0;
    public static final byte COMMENT1 = 1;
    public static final byte COMMENT2 = 2;
    public static final byte LITERAL1 = 3;
    public static final byte LITERAL2 = 4;
    public static final byte LABEL = 5;
    public static final byte KEYWORD1 = 6;
    public static final byte KEYWORD2 = 7;
    public static final byte KEYWORD3 = 8;
    public static final byte OPERATOR = 9;
    public static final byte INVALID = 10;
    /** The number of token ids that have a style. */
    public static final byte ID_COUNT = 11;
    /** Ids from here up to INTERNAL_LAST are states a token marker keeps between lines. */
    public static final byte INTERNAL_FIRST = 100;
    public static final byte INTERNAL_LAST = 126;
    /**
     * The END token has length 0; readers of a line's list stop there.
     */
    public static final byte END = 127;

    public int length;
    public byte id;
    public Token next;

    public Token(int length, byte id) {
        this.length = length;
        this.id = id;
    }

    public String toString() {
        return "[id=" + id + ",length=" + length + "]";
    }
}
