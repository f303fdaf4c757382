package com.telrator.data.internal;

import com.telrator.data.RecordElement;

/**
 * A record element made outside a record type, to be filled by its setters.
 */
@SuppressWarnings("serial")
public class RecordElementImpl extends RecordElement {

    public RecordElementImpl() {
        super();
    }
}
