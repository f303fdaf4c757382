package com.telrator.xml.xs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A complex type definition, derived from the type of the base type name: its content particle
 * (null for empty or simple content) and its attributes.
 */
public class XsComplexTypeDefinition extends XsTypeDefinition {

    /**
     * Set only by the constructor. No member of this class changes it, and none resolves it to a
     * definition.
     */
    protected QName baseTypeName;
    protected XsParticle particle;
    /**
     * The getters hand out these live lists, so callers add to them in place. They are never null,
     * only empty.
     */
    protected final List<XsAttributeUse> attributeUses = new ArrayList<XsAttributeUse>();
    protected final List<XsAttributeGroup> attributeGroups = new ArrayList<XsAttributeGroup>();
    protected XsWildcard attributeWildcard;

    public XsComplexTypeDefinition(XsSchema schema, String namespace, String name, QName baseTypeName) {
        super(schema, namespace, name);
        this.baseTypeName = baseTypeName;
    }

    public QName getBaseTypeName() {
        return baseTypeName;
    }

    public XsParticle getParticle() {
        return particle;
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
