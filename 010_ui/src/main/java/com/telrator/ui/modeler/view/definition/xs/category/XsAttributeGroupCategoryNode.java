/*
 * Groups a list of attribute groups under one localized category node, creating one
 * attribute-group child per entry in the list's order.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsAttributeGroupNode;
import com.telrator.xml.xs.XsAttributeGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DefinitionNode DefinitionNode} for a category of xs:attributeGroups.
 */
public class XsAttributeGroupCategoryNode extends DefinitionCategoryNode {

	private List<XsAttributeGroup> groups;

	public XsAttributeGroupCategoryNode(List<XsAttributeGroup> groups) {
		this.groups = groups;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.attributeGroupGroups");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();

		// A null list yields an empty child list; with createAll false, only the first group's
		// node is created.
		if (groups != null) {
			for (XsAttributeGroup group : groups) {
				XsAttributeGroupNode node = new XsAttributeGroupNode(group);
				children.add(node);
				if (! createAll) {
					return children;
				}
			}
		}

		return children;
	}


}
