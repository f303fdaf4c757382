package com.telrator.xml.xs;

/**
 * An xs:import of a schema of another namespace.
 */
public class XsImport extends XsReference {

    /**
     * Loads nothing. getReferenceSchema returns null until the referred schema is set.
     */
    public XsImport(XsSchema schema, String namespace, String schemaLocation) {
        super(schema, namespace, schemaLocation);
    }
}
