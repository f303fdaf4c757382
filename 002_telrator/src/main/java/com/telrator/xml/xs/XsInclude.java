package com.telrator.xml.xs;

/**
 * An xs:include of a schema document of the same namespace.
 */
public class XsInclude extends XsReference {

    public XsInclude(XsSchema schema, String namespace, String schemaLocation) {
        // XsSchema.resolve searches the included document once it is loaded, after imports.
        super(schema, namespace, schemaLocation);
    }
}
