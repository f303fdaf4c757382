package com.telrator.ui.common.utility;

import java.util.EventListener;

/**
 * <p/> Interface to listen to dialog modification events
 *
 */
public interface DialogModificationListener extends EventListener {

    /**
     * Fired on every change of modified state, both to and from modified.
     */
    public void modificationPerformed();
}
