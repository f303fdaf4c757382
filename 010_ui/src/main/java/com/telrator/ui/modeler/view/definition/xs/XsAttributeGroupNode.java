/*
 * Shows one attribute group, named or inline, as a tree node whose children mirror its contents as
 * written, without the flattening the definition node performs. createChildrenToDiscover lists, in
 * order, a category node for the resolved reference, the attribute uses sorted with
 * XsNamedComponentComparator, one node per nested group, and the wildcard. With createAll false it
 * stops after the first of these.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.xs.category.XsRefCategoryNode;
import com.telrator.xml.xs.XsAttributeGroup;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsAttributeUse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

/**
 * This node type is used to represent both named and inline attributeGroups.
 */
public class XsAttributeGroupNode extends XsComponentNode {

    private XsAttributeGroup group;

    public XsAttributeGroupNode(XsAttributeGroup group) {
        super(group);
        this.group = group;
    }

    public XsAttributeGroup getAttributeGroup() {
        return group;
    }

    /**
     * Returns one fixed resource label whatever the group is; the group's reference name is
     * exposed separately as the DEF_REF_NAME property.
     */
    @Override
    public String getDisplayName() {
        return Utility.getResourceString("modeler.view.definition.node.xs.attributeGroup");
    }

    @Override
    public QName getRefName() {
        return group.getRefName();
    }

   @Override
    public Set<DefinitionProperty> getProperties() {
        Set<DefinitionProperty> props = super.getProperties();
        props.add(DefinitionProperty.DEF_CATEGORY);
        props.add(DefinitionProperty.DEF_REF_NAME);
        return props;
    }

    @Override
    public Object getProperty(DefinitionProperty property) {
        switch (property) {
            case DEF_CATEGORY: return Utility.getResourceString("modeler.view.definition.prop.category.xs.attributeGroup");
            case DEF_REF_NAME: return group.getRefName();
            default:
                return super.getProperty(property);
        }

    }

    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<DefinitionNode>();

        // The loop body runs once, and each break ends the whole listing, so with createAll false
        // the result holds at most one child.
        while (true) {

            if (group.getRefName() != null) {
                QName refName = group.getRefName();
                // The reference is resolved through the group's own schema, and the category node
                // wraps the resolved definition rather than the name.
                XsAttributeGroupDefinition childGroupRef = group.getSchema().resolveAttributeGroupDefinition(refName);
                XsRefCategoryNode node = new XsRefCategoryNode(childGroupRef);
                children.add(node);
                if (!createAll) break;
            }

            if (group.getAttributeUses() != null && !group.getAttributeUses().isEmpty()) {
                // Uses are copied into a TreeSet with the name comparator so the display order
                // does not depend on the model's collection order; uses that the comparator treats
                // as equal appear once.
                Set<XsAttributeUse> sorted = new TreeSet<XsAttributeUse>(XsNamedComponentComparator.COMPARATOR);
                sorted.addAll(group.getAttributeUses());
                for (XsAttributeUse use : sorted) {
                    XsAttributeUseNode node = new XsAttributeUseNode(use);
                    children.add(node);
                    // This break only leaves the for loop; the break that follows then ends the
                    // listing as well.
                    if (!createAll) break;
                }
                if (!createAll) break;
            }

            if (group.getAttributeGroups() != null && !group.getAttributeGroups().isEmpty()) {
                // Nested groups keep the model's iteration order, and each becomes its own
                // XsAttributeGroupNode, which lists its own children the same way when expanded.
                for (XsAttributeGroup childGroup : group.getAttributeGroups()) {
                    XsAttributeGroupNode node = new XsAttributeGroupNode(childGroup);
                    children.add(node);
                    if (!createAll) break;
                }
                if (!createAll) break;
            }

            // The wildcard is shown last and on its own, whereas the definition node picks a
            // single effective wildcard across nested and referenced groups.
            if (group.getAttributeWildcard() != null) {
                XsWildcardNode node = new XsWildcardNode(group.getAttributeWildcard());
                children.add(node);
                if (!createAll) break;
            }

            break;
        }

        return children;
    }

}
