package com.telrator.common.json;

import com.fasterxml.jackson.core.JsonStreamContext;

/**
 * The array position part of a path step: "[2]" picks the third item of an array, "[*]" any item.
 */
public class JSONPathPositionFilter {

    /** Position that stands for "[*]". */
    static final int ANY = -1;

    private final int position;

    /**
     * Takes ANY or a position of 0 or more; the compiler passes only those.
     */
    JSONPathPositionFilter(int position) {
        this.position = position;
    }

    /**
     * Matches an array context whose current item is at this filter's position.
     */
    public boolean match(JsonStreamContext jsonStreamContext) {
        // A step with a filter never matches outside an array.
        if (jsonStreamContext == null || !jsonStreamContext.inArray()) {
            return false;
        }
        // getCurrentIndex counts from 0, so [2] matches the third item.
        return position == ANY || jsonStreamContext.getCurrentIndex() == position;
    }

    @Override
    public String toString() {
        return position == ANY ? "[*]" : "[" + position + "]";
    }
}
