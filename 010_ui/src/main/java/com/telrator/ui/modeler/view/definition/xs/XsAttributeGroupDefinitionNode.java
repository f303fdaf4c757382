/*
 * Builds the tree children for a top-level attribute group definition by flattening everything it
 * contributes: its own attribute uses, those of nested inline groups, and those reached through
 * group references, each tagged with the group it came from. The three static gatherNodes
 * overloads call one another in a cycle (definition to inline group to reference to definition).
 * They fill caller-supplied TreeSets and return a single effective wildcard, which
 * combineWildcards picks. createChildrenToDiscover then lays out the collected pieces as
 * attributes, group nodes, the wildcard, and one category node that lists every referenced
 * definition.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.xs.category.XsRefsCategoryNode;
import com.telrator.xml.xs.XsAttributeGroup;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsAttributeUse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

public class XsAttributeGroupDefinitionNode extends XsNamedReferableComponentNode {

    /**
     * The same object is handed to super, but this field keeps it with its concrete type so the
     * gathering methods can read its inline group and its reference.
     */
    private XsAttributeGroupDefinition groupDef;

    public XsAttributeGroupDefinitionNode(XsAttributeGroupDefinition attrGroupDef) {
        super(attrGroupDef);
        groupDef = attrGroupDef;
    }

    public XsAttributeGroupDefinition getAttributeGroupDefinition() {
        return groupDef;
    }

    @Override
    public QName getRefName() {
        return groupDef.getRefName();
    }

    @Override
    public Set<DefinitionProperty> getProperties() {
        // Adds the category entry to the superclass's property set, and getProperty below supplies
        // the value for that entry.
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property) {
        switch (property) {
            case DEF_CATEGORY: return Utility.getResourceString("modeler.view.definition.prop.category.xs.attributeGroupDefinition");
            default:
                return super.getProperty(property);
        }
    }

    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        // TreeSets keep elements in natural order, so these node and definition types must be
        // Comparable, and entries that compare equal are kept once.
        Set<XsAttributeUseNode> attributeNodes = new TreeSet<>();
        Set<XsAttributeGroupDefinition> referencedGroups = new TreeSet<>();
        Set<XsAttributeGroupNode> childGroupNodes = new TreeSet<>();

        // Fills all three sets in one recursive pass; the return value is the wildcard that
        // applies to the whole definition, or null when no gathered group has one.
        XsWildcardNode effectiveWildcardNode = gatherNodes(this, groupDef, attributeNodes, referencedGroups, childGroupNodes);
        // The loop body runs once, and break only jumps to the return; with createAll false, only
        // the first child found is returned, checked in the order attributes, group nodes,
        // wildcard, references.
        while (true) {

            for (XsAttributeUseNode attributeNode : attributeNodes) {
                children.add(attributeNode);
                if (!createAll) return children;
            }

            for (XsAttributeGroupNode groupNode : childGroupNodes) {
                children.add(groupNode);
                if (!createAll) return children;
            }

            if (effectiveWildcardNode != null) {
                children.add(effectiveWildcardNode);
                if (!createAll) break;
            }

            if (!referencedGroups.isEmpty()) {
                // All referenced definitions, including those reached indirectly through other
                // references, are shown under one category node rather than as separate children.
                XsRefsCategoryNode refNode = new XsRefsCategoryNode(referencedGroups);
                children.add(refNode);
                if (!createAll) break;
            }

            break;
        }

        return children;
    }

    public static XsWildcardNode gatherNodes(XsComponentNode basenode, XsAttributeGroupDefinition groupDef,
                                             Set<XsAttributeUseNode> attributeNodes,
                                             Set<XsAttributeGroupDefinition> referencedGroups,
                                             Set<XsAttributeGroupNode> childGroupNodes) {
        XsWildcardNode wildcardNode = null;

        // Inline group content is gathered straight into the caller's sets, so its nodes count as
        // this definition's own.
        if (groupDef.getAttributeGroup() != null) {
            wildcardNode = gatherNodes(basenode, groupDef.getAttributeGroup(), attributeNodes, referencedGroups, childGroupNodes);
        }
        // When both an inline group and a reference are present, the wildcard from the reference
        // replaces the one found above rather than being combined with it.
        if (groupDef.getRefName() != null) {
            wildcardNode = gatherNodes(basenode, groupDef.getRefName(), attributeNodes, referencedGroups);
        }

        return wildcardNode;
    }

    public static XsWildcardNode gatherNodes(XsComponentNode basenode, XsAttributeGroup group,
                                             Set<XsAttributeUseNode> attributeNodes,
                                             Set<XsAttributeGroupDefinition> referencedGroups,
                                             Set<XsAttributeGroupNode> groupNodes) {
        // Only the group passed in gets a node in groupNodes; nested groups are gathered into sets
        // local to the loop below, so their group nodes are not passed back.
        XsAttributeGroupNode groupNode = new XsAttributeGroupNode(group);
        groupNodes.add(groupNode);
        XsWildcardNode wildcardNode = null;

        if (group.getAttributeWildcard() != null) {
            wildcardNode = new XsWildcardNode(group.getAttributeWildcard());
        }
        if (group.getAttributeUses() != null) {
            for (XsAttributeUse use : group.getAttributeUses()) {
                XsAttributeUseNode node = new XsAttributeUseNode(use);
                attributeNodes.add(node);
            }
        }
        if (group.getAttributeGroups() != null) {
            for (XsAttributeGroup childGroup : group.getAttributeGroups()) {
            	// Fresh sets let the child's attributes be marked as derived from childGroup
            	// before they are merged, without touching attributes already collected.
            	Set<XsAttributeUseNode> childAttrNodes = new TreeSet<>();
                Set<XsAttributeGroupNode> childGroupNodes = new TreeSet<>();
                XsWildcardNode newWildcardNode = gatherNodes(basenode, childGroup, childAttrNodes, referencedGroups, childGroupNodes);
                if(newWildcardNode != null) {
                	newWildcardNode.setDerivedFrom(childGroup);
                }
                basenode.markNodesAsDerived(childAttrNodes, childGroup);
                attributeNodes.addAll(childAttrNodes);
                
                // Earlier wildcards win: once this group or an earlier child has one, the
                // wildcards of later children are dropped.
                wildcardNode = combineWildcards(wildcardNode, newWildcardNode);
            }
        }
        // The reference is resolved after the inline content, so a wildcard found above still
        // takes precedence over the referenced group's wildcard.
        if (group.getRefName() != null) {
            XsWildcardNode newWildcardNode = gatherNodes(basenode, group.getRefName(), attributeNodes, referencedGroups);
            wildcardNode = combineWildcards(wildcardNode, newWildcardNode);
        }

        return wildcardNode;
    }

    public static XsWildcardNode gatherNodes(XsComponentNode basenode, QName groupRef,
                                             Set<XsAttributeUseNode> attributeNodes,
                                             Set<XsAttributeGroupDefinition> referencedGroups) {
        // Looks the name up in the schema that owns basenode; the result is recorded before
        // recursing, so the caller sees direct references as well as the indirect ones merged in
        // below.
        XsAttributeGroupDefinition refDef = basenode.getSchema().resolveAttributeGroupDefinition(groupRef);
        referencedGroups.add(refDef);

        Set<XsAttributeUseNode> refAttrNodes = new TreeSet<>();
        Set<XsAttributeGroupDefinition> refRefGroups = new TreeSet<>();
        // Group nodes built for the referenced definition are collected here and then discarded,
        // so referenced groups appear only through referencedGroups, not as group children.
        Set<XsAttributeGroupNode> tmpNodes = new TreeSet<>();

        XsWildcardNode wildcardNode = gatherNodes(basenode, refDef, refAttrNodes, refRefGroups, tmpNodes);
        if(wildcardNode != null) {
        	wildcardNode.setDerivedFrom(refDef);
        }
        // An attribute reached through reference A, then a group, then reference B is passed to
        // markNodesAsDerived twice: first with B inside the nested call, then with A here.
        basenode.markNodesAsDerived(refAttrNodes, refDef);

        attributeNodes.addAll(refAttrNodes);
        referencedGroups.addAll(refRefGroups);

        return wildcardNode;
    }

    /**
     * Example: a group with its own wildcard W and a child group with wildcard C yields W; with no
     * wildcard of its own it yields C; with neither, it yields null.
     */
    public static XsWildcardNode combineWildcards(XsWildcardNode local, XsWildcardNode child) {
    	// Local wildcard takes precedence.
        if(local != null) {
            return local;
        }
        return child;
    }

}
