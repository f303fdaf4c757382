/*
 * Category node that lists the attribute declarations of one schema, sorted by the named-component
 * comparator, with one declaration node per entry. The declarations are read from the schema on
 * each call, so the children reflect the schema at the time they are built.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsAttributeDeclarationNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.xml.xs.XsAttributeDeclaration;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * {@link DefinitionNode DefinitionNode} for a category of attributes for a schema.
 */
public class XsSchemaAttributeCategoryNode extends DefinitionCategoryNode {

    private XsSchema schema;

    public XsSchemaAttributeCategoryNode(XsSchema schema) {
        this.schema = schema;
    }

    @Override
    public String getDisplayName() {
        return Utility.getResourceString("modeler.view.definition.category.xs.attribute");
     }

    @Override
    public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
        List<DefinitionNode> children = new ArrayList<>();

        // A null declaration list yields no children.
        List<XsAttributeDeclaration> attrs = schema.getAttributeDeclarations();
        if (attrs != null) {
            // Declarations the comparator ranks equal collapse into one entry, so the node count
            // may be lower than the declaration count; with createAll false, only the first in
            // sorted order becomes a node.
            Set<XsAttributeDeclaration> sorted = new TreeSet<>(XsNamedComponentComparator.COMPARATOR);
            sorted.addAll(attrs);
            for (XsAttributeDeclaration attr : sorted) {
                XsAttributeDeclarationNode node = new XsAttributeDeclarationNode(attr);
                children.add(node);
                if (! createAll) {
                    return children;
                }
            }
        }

        return children;
    }

}
