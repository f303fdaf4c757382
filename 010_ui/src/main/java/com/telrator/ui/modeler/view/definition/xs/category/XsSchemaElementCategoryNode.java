/*
 * Lists a schema's element declarations as the children of a definition tree category, ordered by
 * XsNamedComponentComparator. createChildrenToDiscover copies the schema's list into a sorted set
 * and wraps each declaration in an XsElementDeclarationNode. When createAll is false it stops
 * after the first node in sorted order, so at most one node is returned.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsElementDeclarationNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class XsSchemaElementCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	/**
	 * Constructor.
	 * @param schema the schema
	 */
	public XsSchemaElementCategoryNode(XsSchema schema) {
		this.schema = schema;
	}
	
	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.element");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		List<XsElementDeclaration> elems = schema.getElementDeclarations();
		// A null declaration list gives an empty child list.
		if (elems != null) {
			// A TreeSet keeps only one of any declarations the comparator ranks equal, so such
			// duplicates yield a single node.
			Set<XsElementDeclaration> sorted = new TreeSet<XsElementDeclaration>(XsNamedComponentComparator.COMPARATOR);
			sorted.addAll(elems);
			for (XsElementDeclaration elem : sorted) {
				XsElementDeclarationNode node = new XsElementDeclarationNode(elem);
				children.add(node);
				if (!createAll) {
					break; // if not hydrating, just do 1 and bail out
				}
			}
		}
		return children;
	}
}
