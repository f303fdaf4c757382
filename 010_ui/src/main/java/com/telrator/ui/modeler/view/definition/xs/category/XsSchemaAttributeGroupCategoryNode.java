/*
 * Category node that lists the attribute group definitions of one schema, sorted by the
 * named-component comparator, with one definition node per entry. The definitions are fetched from
 * the schema each time children are built.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsAttributeGroupDefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * {@link DefinitionNode DefinitionNode} for a category of attribute groups for a schema.
 */
public class XsSchemaAttributeGroupCategoryNode extends DefinitionCategoryNode {

    private XsSchema schema;

    public XsSchemaAttributeGroupCategoryNode(XsSchema schema) {
        this.schema = schema;
    }

    @Override
    public String getDisplayName() {
    	return Utility.getResourceString("modeler.view.definition.category.xs.attributeGroup");
    }

    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<>();

        // A null list of definitions yields no children.
        List<XsAttributeGroupDefinition> attrGroups = schema.getAttributeGroupDefinitions();
        if (attrGroups != null) {
            // Definitions the comparator ranks equal are kept only once, so fewer nodes than
            // definitions may appear; with createAll false, the first definition in sorted order
            // is the only node.
            Set<XsAttributeGroupDefinition> sorted = new TreeSet<>(XsNamedComponentComparator.COMPARATOR);
            sorted.addAll(attrGroups);
            for (XsAttributeGroupDefinition attrGroup : sorted) {
                XsAttributeGroupDefinitionNode node = new XsAttributeGroupDefinitionNode(attrGroup);
                children.add(node);
                if (! createAll) {
                    return children;
                }
            }
        }

        return children;
    }

}
