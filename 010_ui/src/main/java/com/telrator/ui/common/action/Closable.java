package com.telrator.ui.common.action;

/**
 * Implemented by objects that can be explicitly closed.
 */
public interface Closable
    {
    /**
     * Closes the object.
     */
    public void close();
    }
