package com.welromex.schema;

import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.value.Value;

/**
 * Stand-in for AttributeDecl of the processor's commercial edition, which no registry serves: an attribute
 * declaration. Only the members that 011_welromex calls.
 */
public abstract class AttributeDecl {

    public abstract SimpleType getSimpleType();

    public abstract Value getFixedValue();

    public abstract boolean isInheritable();

    public abstract boolean testFixedValue(CharSequence value, NamespaceResolver resolver);
}
