package com.welromex.schema;

import net.sf.saxon.type.SchemaType;

/**
 * Stand-in for UserComplexType of the processor's commercial edition, which no registry serves: a complex type
 * defined in a schema. Only the members that 011_welromex calls.
 */
public abstract class UserComplexType {

    /**
     * @return 10 for XSD 1.0, 11 for XSD 1.1
     */
    public abstract int getLanguageVersion();

    public abstract SchemaType getContextDeterminedTypeForElement(int fingerprint);

    public abstract String getDescription();
}
