package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsAttributeGroup;
import com.telrator.xml.xs.XsAttributeUse;
import com.telrator.xml.xs.XsComplexTypeDefinition;
import com.telrator.xml.xs.XsConstants;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * A complex type. Its children are the parts inherited from its base type (marked as derived
 * from it), then its own attributes, attribute groups, content and attribute wildcard.
 */
public class XsComplexTypeDefinitionNode extends XsTypeDefinitionNode {

    private final XsComplexTypeDefinition complex;

    public XsComplexTypeDefinitionNode(XsComplexTypeDefinition complex) {
        super(complex);
        this.complex = complex;
    }

    @Override
    public Set<DefinitionProperty> getProperties() {
        // Adds to the set the superclass returns, so that set must be modifiable.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_BASE_TYPE_NAME);
        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property) {
        switch (property) {
            case DEF_CATEGORY:
                return Utility.getResourceString("modeler.view.definition.prop.category.xs.complexTypeDefinition");
            case DEF_BASE_TYPE_NAME:
                return complex.getBaseTypeName();
            default:
                return super.getProperty(property);
        }
    }

    /**
     * Order of children: inherited parts, attribute uses, attribute groups, content, attribute
     * wildcard. With createAll false the method returns as soon as one child is added, so the list
     * then holds at most one entry.
     */
    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        QName baseName = complex.getBaseTypeName();
        // A base named Q_ST_ANY_TYPE_2001 adds no inherited parts, and without a schema the base
        // name cannot be resolved.
        if (baseName != null && !XsConstants.Q_ST_ANY_TYPE_2001.equals(baseName) && complex.getSchema() != null) {
            XsTypeDefinition baseDef = complex.getSchema().resolveTypeDefinition(baseName);
            // Stops a type that names itself as its base from expanding itself.
            if (baseDef != null && baseDef != complex) {
                List<DefinitionNode> baseChildren = XsNodeFactory.createNode(baseDef).createChildrenToDiscover(createAll);
                if (baseChildren != null) {
                    for (DefinitionNode child : baseChildren) {
                        // A part the base itself inherited is marked again here, now with the
                        // direct base.
                        child.setDerivedFrom(baseDef);
                        children.add(child);
                        if (!createAll) return children;
                    }
                }
            }
        }

        if (complex.getAttributeUses() != null && !complex.getAttributeUses().isEmpty()) {
            // Attribute uses are shown sorted by name. The TreeSet keeps one of any two uses the
            // comparator ranks equal.
            Set<XsAttributeUse> sorted = new TreeSet<XsAttributeUse>(XsNamedComponentComparator.COMPARATOR);
            sorted.addAll(complex.getAttributeUses());
            for (XsAttributeUse use : sorted) {
                children.add(new XsAttributeUseNode(use));
                if (!createAll) return children;
            }
        }

        // Attribute groups keep the order the type gives them.
        if (complex.getAttributeGroups() != null) {
            for (XsAttributeGroup group : complex.getAttributeGroups()) {
                children.add(new XsAttributeGroupNode(group));
                if (!createAll) return children;
            }
        }

        if (complex.getParticle() != null) {
            children.add(new XsParticleNode(complex.getParticle()));
            if (!createAll) return children;
        }

        // The wildcard is always the last child, so no early return follows it.
        if (complex.getAttributeWildcard() != null) {
            children.add(new XsWildcardNode(complex.getAttributeWildcard()));
        }
        return children;
    }

    @Override
    public String getTypeDisplayName() {
        // Shows the base type's local name, and the superclass's name when there is no base.
        QName baseName = complex.getBaseTypeName();
        return baseName != null ? baseName.getLocalPart() : super.getTypeDisplayName();
    }

    @Override
    public Icon getTypeIcon() {
        return UiSchemaUtil.getComplexTypeIcon();
    }
}
