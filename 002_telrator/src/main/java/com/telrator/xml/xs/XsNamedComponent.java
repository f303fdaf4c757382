package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * A component with a name in its target namespace.
 */
public abstract class XsNamedComponent extends XsNamespaceComponent {

    protected String name;

    protected XsNamedComponent(XsSchema schema, String namespace, String name) {
        super(schema, namespace);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public QName getQName() {
        // QName rejects a null local part, so a null name or namespace becomes "". A name in no
        // namespace then compares equal to a component with a null namespace.
        return new QName(namespace == null ? "" : namespace, name == null ? "" : name);
    }
}
