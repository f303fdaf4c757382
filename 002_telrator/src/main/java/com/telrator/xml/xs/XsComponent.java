package com.telrator.xml.xs;

/**
 * A component of an XML schema, belonging to the schema document it was read from.
 */
public abstract class XsComponent {

    /**
     * Null only while XsSchema is being built. XsSchema passes null to super and then points this
     * field at itself.
     */
    protected XsSchema schema;

    protected XsComponent(XsSchema schema) {
        this.schema = schema;
    }

    /** The schema document that holds this component. */
    public XsSchema getSchema() {
        return schema;
    }
}
