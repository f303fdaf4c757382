package com.telrator.xml.xs;

import org.xml.sax.Locator;

/**
 * A component that belongs to a target namespace, with the place it was read from.
 */
public abstract class XsNamespaceComponent extends XsComponent {

    protected String namespace;
    /**
     * Nothing in these classes sets it, so readers must allow for null.
     */
    protected Locator locator;

    /**
     * schema is null here when an XsSchema is being built, and XsSchema sets it right after.
     */
    protected XsNamespaceComponent(XsSchema schema, String namespace) {
        super(schema);
        this.namespace = namespace;
    }

    /** The target namespace; null for none. */
    public String getNamespace() {
        return namespace;
    }

    /** Where in the schema text the component stands; null when not known. */
    public Locator getLocator() {
        return locator;
    }
}
