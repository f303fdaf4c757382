package com.telrator.common.repository;

import java.io.Serializable;

/**
 * A resource name with its type, as an attribute value (attribute type 34).
 */
@SuppressWarnings("serial")
public class NameTypePair implements Serializable {

    private final String name;
    private final String type;

    public NameTypePair(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        // Name "a" with type "b" gives "a (b)".
        return name + " (" + type + ")";
    }
}
