package com.telrator.xml.xs;

import javax.xml.namespace.QName;

/**
 * A named attribute group definition, or a reference (ref name) to one.
 */
public class XsAttributeGroupDefinition extends XsNamedComponent {

    /**
     * The group object is returned as held, not copied.
     */
    protected XsAttributeGroup attributeGroup;
    /**
     * The name this definition refers to; getRefName returns it as given.
     */
    protected QName refName;

    public XsAttributeGroupDefinition(XsSchema schema, String namespace, String name, XsAttributeGroup attributeGroup,
                                      QName refName) {
        super(schema, namespace, name);
        this.attributeGroup = attributeGroup;
        this.refName = refName;
    }

    public XsAttributeGroup getAttributeGroup() {
        return attributeGroup;
    }

    public QName getRefName() {
        return refName;
    }
}
