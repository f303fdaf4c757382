package com.telrator.xml.xs;

/**
 * A named model group definition.
 */
public class XsGroupDefinition extends XsNamedComponent {

    /**
     * The group carries the compositor and particles, and this definition only gives it a name.
     */
    protected XsGroup group;

    public XsGroupDefinition(XsSchema schema, String namespace, String name, XsGroup group) {
        super(schema, namespace, name);
        this.group = group;
    }

    public XsGroup getGroup() {
        return group;
    }
}
