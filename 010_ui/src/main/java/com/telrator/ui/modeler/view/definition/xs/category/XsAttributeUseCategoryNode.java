/*
 * Category node that lists attribute uses, ordered by the named-component comparator rather than
 * by their list order.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsAttributeUseNode;
import com.telrator.ui.modeler.view.definition.xs.XsNamedComponentComparator;
import com.telrator.xml.xs.XsAttributeUse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * {@link DefinitionNode DefinitionNode} for a category of xs:attributeUses.
 */
public class XsAttributeUseCategoryNode extends DefinitionCategoryNode {

	private List<XsAttributeUse> uses;

	public XsAttributeUseCategoryNode(List<XsAttributeUse> uses) {
		this.uses = uses;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.attributeGroupUse");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();

		if (uses != null) {
            // The TreeSet sorts the uses by the comparator, and uses it ranks equal are kept only
            // once, so the child count can be smaller than the list size.
            Set<XsAttributeUse> sorted = new TreeSet<>(XsNamedComponentComparator.COMPARATOR);
            sorted.addAll(uses);
			for (XsAttributeUse use : sorted) {
			    XsAttributeUseNode node = new XsAttributeUseNode(use);
				children.add(node);
				// With createAll false, only the first use in sorted order is turned into a node.
				if (! createAll) {
					return children;
				}
			}
		}

		return children;
	}


}
