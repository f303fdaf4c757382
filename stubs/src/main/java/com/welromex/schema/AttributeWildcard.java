package com.welromex.schema;

/**
 * Stand-in for AttributeWildcard of the processor's commercial edition, which no registry serves: an
 * xs:anyAttribute. Only the members that 011_welromex calls.
 */
public abstract class AttributeWildcard {

    public abstract Wildcard getWildcard();
}
