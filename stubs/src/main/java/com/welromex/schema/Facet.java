package com.welromex.schema;

import net.sf.saxon.value.AtomicValue;

/**
 * Stand-in for Facet of the processor's commercial edition, which no registry serves: a constraining facet of
 * a simple type. Only the members that 011_welromex calls.
 */
public abstract class Facet {

    protected boolean fixed = false;

    public abstract String getName();

    public abstract boolean testAtomicValue(AtomicValue value);

    public boolean isFixed() {
        return fixed;
    }
}
