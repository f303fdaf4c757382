package com.telrator.common;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared empty values.
 */
public class Empty {

    public static final String[] STRING_ARRAY = new String[0];

    /**
     * Raw type, so it can stand for an iterator of any element type; hasNext is always false.
     */
    public static final Iterator ITERATOR = Collections.emptyIterator();
}
