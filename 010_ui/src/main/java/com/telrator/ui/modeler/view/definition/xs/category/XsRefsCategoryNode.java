/*
 * Category node for several referenced components. It produces one child per attribute group
 * definition, in the collection's iteration order, and skips components of any other type.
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
import java.util.Collection;
import java.util.List;

/**
 * {@link DefinitionNode DefinitionNode} for an xs reference category.
 * This differs from the XsRefCategory in that it allows more than one reference to be added.
 */
public class XsRefsCategoryNode extends DefinitionCategoryNode {

	/**
	 * Held as given, so the order of the children follows whatever iteration order the supplied
	 * collection has.
	 */
	private Collection<? extends XsComponent> refs;

	public XsRefsCategoryNode(Collection<? extends XsComponent> refs) {
		this.refs = refs;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.refs");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();

        for (XsComponent ref : refs) {
            XsComponentNode node = null;
            // Components that are not attribute group definitions leave node null and are passed
            // over. With createAll false, the result is therefore the first attribute group found,
            // not necessarily the first element.
            if (ref instanceof XsAttributeGroupDefinition) {
                XsAttributeGroupDefinition group = (XsAttributeGroupDefinition) ref;
                node = new XsAttributeGroupDefinitionNode(group);
            }
            if (node != null) {
                children.add(node);
                if (! createAll) {
                    return children;
                }
            }
        }
        
		return children;
	}

}
