package com.welromex.schema;

import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.SimpleType;

/**
 * Stand-in for SchemaModelSerializer of the processor's commercial edition, which no registry serves. Writing
 * the compiled schema model is that edition's; this plain stand-in writes nothing.
 * Only the members that 011_welromex calls.
 */
public class SchemaModelSerializer {

    public void emitAttribute(String name, String value) throws XPathException {
    }

    public String getTypeLink(SimpleType type) {
        return type.getDescription();
    }
}
