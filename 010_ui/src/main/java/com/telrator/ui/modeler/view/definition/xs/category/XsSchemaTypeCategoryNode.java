/*
 * Lists a schema's type definitions as the children of a definition tree category, ordered by
 * XsNamedComponentComparator. createChildrenToDiscover copies the schema's list into a sorted set
 * and asks XsNodeFactory.createNode for each node instead of calling a fixed constructor. When
 * createAll is false it stops after the first node in sorted order.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.ui.modeler.view.definition.xs.XsNodeFactory;
import com.telrator.ui.modeler.view.definition.xs.XsTypeDefinitionNode;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class XsSchemaTypeCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	/**
	 * Constructor.
	 * @param schema the schema
	 */
	public XsSchemaTypeCategoryNode(XsSchema schema) {
		this.schema = schema;
	}
	
	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.type");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		List<XsTypeDefinition> typedefs = schema.getTypeDefinitions();
		// A null type definition list gives an empty child list.
		if (typedefs != null) {
			// A TreeSet keeps only one of any type definitions the comparator ranks equal, so such
			// duplicates yield a single node.
			Set<XsTypeDefinition> sorted = new TreeSet<XsTypeDefinition>(XsNamedComponentComparator.COMPARATOR);
			sorted.addAll(typedefs);
			for (XsTypeDefinition typedef : sorted) {
				XsTypeDefinitionNode node = XsNodeFactory.createNode(typedef);
				children.add(node);
				if (!createAll) {
					break; // if not hydrating, just do 1 and bail out
				}
			}
		}
		return children;
	}
}
