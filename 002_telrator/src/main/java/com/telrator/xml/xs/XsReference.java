package com.telrator.xml.xs;

/**
 * An import, include or redefine of another schema document: its location and, once loaded, the
 * schema it refers to.
 */
public abstract class XsReference extends XsNamespaceComponent {

    protected String schemaLocation;
    /**
     * Null until the referred document is loaded. XsSchema.resolve skips such a reference rather
     * than failing.
     */
    protected XsSchema referenceSchema;

    protected XsReference(XsSchema schema, String namespace, String schemaLocation) {
        super(schema, namespace);
        this.schemaLocation = schemaLocation;
    }

    public String getSchemaLocation() {
        return schemaLocation;
    }

    /** The referred schema; null when it was not loaded. */
    public XsSchema getReferenceSchema() {
        return referenceSchema;
    }
}
