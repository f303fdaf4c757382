package com.welromex.schema;

import net.sf.saxon.type.SimpleType;

/**
 * Stand-in for UserListType of the processor's commercial edition, which no registry serves: a list type
 * defined in a schema. Only the members that 011_welromex calls.
 */
public abstract class UserListType extends UserSimpleType {

    public abstract SimpleType getItemType();
}
