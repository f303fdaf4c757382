package com.telrator.xml.xs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A set of attribute uses, nested attribute groups and an attribute wildcard; or a reference (ref
 * name) to a named attribute group.
 */
public class XsAttributeGroup extends XsComponent {

    protected QName refName;
    /**
     * The lists are returned as they are held, so callers' changes go into this group.
     */
    protected final List<XsAttributeUse> attributeUses = new ArrayList<XsAttributeUse>();
    protected final List<XsAttributeGroup> attributeGroups = new ArrayList<XsAttributeGroup>();
    /**
     * Null when the group allows no attribute wildcard.
     */
    protected XsWildcard attributeWildcard;

    public XsAttributeGroup(XsSchema schema, QName refName) {
        super(schema);
        this.refName = refName;
    }

    public QName getRefName() {
        return refName;
    }

    public List<XsAttributeUse> getAttributeUses() {
        return attributeUses;
    }

    public List<XsAttributeGroup> getAttributeGroups() {
        return attributeGroups;
    }

    public XsWildcard getAttributeWildcard() {
        return attributeWildcard;
    }
}
