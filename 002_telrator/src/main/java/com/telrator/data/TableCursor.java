package com.telrator.data;

/**
 * Reads the rows of a table value one after another.
 */
public interface TableCursor {

    /** Copies the next row into the array; false when there is no more row. */
    boolean next(Value[] row);

    /** An array of values fit for next: one per column. */
    Value[] createValueArray();

    /**
     * After close, the cursor of Value returns false from next.
     */
    void close();
}
