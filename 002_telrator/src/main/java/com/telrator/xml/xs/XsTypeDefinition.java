package com.telrator.xml.xs;

/**
 * A simple or complex type definition.
 */
public abstract class XsTypeDefinition extends XsNamedComponent {

    /**
     * Adds nothing to XsNamedComponent, but lets simple and complex definitions share one list and
     * one lookup.
     */
    protected XsTypeDefinition(XsSchema schema, String namespace, String name) {
        super(schema, namespace, name);
    }
}
