package com.welromex.schema;

import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.value.Value;

/**
 * Stand-in for AttributeUse of the processor's commercial edition, which no registry serves: the use of an
 * attribute declaration in a complex type. Only the members that 011_welromex calls.
 */
public abstract class AttributeUse {

    public abstract int getFingerprint();

    public abstract AttributeDecl getAttributeDeclaration();

    public abstract Object getTarget();

    public abstract boolean isRequired();

    public abstract boolean isProhibited();

    public abstract boolean isInheritable();

    public abstract String getUnderlyingDefaultValue();

    public abstract Value getUnderlyingFixedValue();

    public abstract boolean testFixedValue(CharSequence value, NamespaceResolver resolver);
}
