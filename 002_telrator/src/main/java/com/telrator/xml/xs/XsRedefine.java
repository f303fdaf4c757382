package com.telrator.xml.xs;

/**
 * An xs:redefine of a schema document of the same namespace.
 */
public class XsRedefine extends XsReference {

    public XsRedefine(XsSchema schema, String namespace, String schemaLocation) {
        // XsSchema.resolve searches redefined documents last among references, after imports and
        // includes.
        super(schema, namespace, schemaLocation);
    }
}
