/*
 * Category node wrapping a single referenced component; only an attribute group definition
 * produces a child, so the category is empty for any other component type.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsAttributeGroupDefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsComponentNode;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DefinitionNode DefinitionNode} for an xs reference category.
 */
public class XsRefCategoryNode extends DefinitionCategoryNode {

	private XsComponent comp;

	public XsRefCategoryNode(XsComponent comp) {
		this.comp = comp;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.ref");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();

		XsComponentNode node = null;

		// Any other component type, or a null component, fails this instanceof test and leaves
		// node null, giving an empty list.
		if (comp instanceof XsAttributeGroupDefinition) {
			XsAttributeGroupDefinition ref = (XsAttributeGroupDefinition) comp;
			node = new XsAttributeGroupDefinitionNode(ref);
		}

		if (node != null) {
			children.add(node);
			// Only one child can exist, so this early return yields the same list as the final
			// one.
			if (! createAll) {
				return children;
			}
		}

		return children;
	}

}
