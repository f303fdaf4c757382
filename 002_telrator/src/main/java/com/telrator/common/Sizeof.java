package com.telrator.common;

import java.util.IdentityHashMap;

/**
 * An object that can tell how much heap memory it takes.
 */
public interface Sizeof {

    /**
     * The size in bytes; 0 when the object is already in isVisited (so that shared objects are
     * counted once). The object adds itself to isVisited.
     */
    @SuppressWarnings("rawtypes")
    int sizeof(IdentityHashMap isVisited);
}
