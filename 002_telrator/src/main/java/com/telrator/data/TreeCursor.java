package com.telrator.data;

/**
 * Walks the content of a tree value. The cursor starts on the value itself; firstChild moves down
 * to the first part of the current node, nextSibling to the next part, parent back up. The int
 * arguments are flags (0 for plain moves).
 */
public interface TreeCursor {

    /** Moves to the first part of the current node; false (and no move) when it has none. */
    boolean firstChild(int flags);

    /** Moves to the next part; false (and no move) at the last one. */
    boolean nextSibling(int flags);

    /** Moves back to the node above; false at the top. */
    boolean parent();

    String getName();

    /**
     * The value at the current position; at the start, the value the cursor was made for.
     */
    Value getValue();

    /** The element of the record type the current part stands for; null when none matches. */
    RecordElement getRecordElement();

    /** The text given with the part (a parameter reference); null for a plain value. */
    String getUserData();

    /**
     * Each getTreeCursor call on Value makes a new cursor over the content.
     */
    void close();
}
