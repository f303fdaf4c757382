/*
 * Lists a schema's group definitions as the children of a definition tree category, ordered by
 * XsNamedComponentComparator. createChildrenToDiscover copies the schema's list into a sorted set
 * and wraps each group in an XsGroupDefinitionNode. When createAll is false it stops after the
 * first node in sorted order, so at most one node is returned.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsGroupDefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.xml.xs.XsGroupDefinition;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class XsSchemaGroupCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	/**
	 * Constructor.
	 * @param schema the schema
	 */
	public XsSchemaGroupCategoryNode(XsSchema schema) {
		this.schema = schema;
	}
	
	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.group");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		List<XsGroupDefinition> groups = schema.getGroupDefinitions();
		// A null group list gives an empty child list.
		if (groups != null) {
			// A TreeSet keeps only one of any groups the comparator ranks equal, so such
			// duplicates yield a single node.
			Set<XsGroupDefinition> sorted = new TreeSet<XsGroupDefinition>(XsNamedComponentComparator.COMPARATOR);
			sorted.addAll(groups);
			for (XsGroupDefinition group : sorted) {
				XsGroupDefinitionNode node = new XsGroupDefinitionNode(group);
				children.add(node);
				if (!createAll) {
					break; // if not hydrating, just do 1 and bail out
				}
			}
		}
		return children;
	}
}
