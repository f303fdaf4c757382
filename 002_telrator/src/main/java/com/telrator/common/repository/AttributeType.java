package com.telrator.common.repository;

/**
 * The name of a repository attribute together with the Java type of its value; made as an
 * anonymous subclass so the value type stays known.
 */
public abstract class AttributeType<T> {

    private final String name;

    /**
     * Protected so each attribute type is a subclass that fixes T.
     */
    protected AttributeType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
