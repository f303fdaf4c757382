/*
 * Category node that turns a list of facets into one facet child each, in list order, under a
 * localized facet label.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsFacetNode;
import com.telrator.xml.xs.XsFacet;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DefinitionNode DefinitionNode} for a category of xs:facets.
 */
public class XsFacetCategoryNode extends DefinitionCategoryNode {

	private List<XsFacet> facets;

	public XsFacetCategoryNode(List<XsFacet> facets) {
		this.facets = facets;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.facet");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();
		// Null and empty lists both yield an empty child list; with createAll false, at most the
		// first facet node is returned.
		if (facets != null && ! facets.isEmpty()) {
            for (XsFacet facet : facets) {
                XsFacetNode node = new XsFacetNode(facet);
                children.add(node);
                if (! createAll) {
					return children;
				}
			}
		}
		return children;
	}

}
