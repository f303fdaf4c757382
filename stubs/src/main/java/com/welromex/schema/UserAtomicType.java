package com.welromex.schema;

/**
 * Stand-in for UserAtomicType of the processor's commercial edition, which no registry serves: an atomic type
 * defined in a schema. Only the members that 011_welromex calls.
 */
public abstract class UserAtomicType extends UserSimpleType {

    public abstract int getPrimitiveType();

    /**
     * A shared copy of a valid value of this type, to save memory.
     */
    public abstract CharSequence getSharedInstance(String value);
}
