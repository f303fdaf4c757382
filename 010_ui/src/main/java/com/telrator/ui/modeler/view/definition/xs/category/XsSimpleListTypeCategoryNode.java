/*
 * Shows the item type of a simple list type as the child of a definition tree category.
 * createChildrenToDiscover wraps the item type in an XsSimpleTypeDefinitionNode and returns it in
 * a list. If there is no item type, it returns an empty list.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsSimpleTypeDefinitionNode;
import com.telrator.xml.xs.XsSimpleTypeDefinition;

import java.util.ArrayList;
import java.util.List;

public class XsSimpleListTypeCategoryNode extends DefinitionCategoryNode {

	private XsSimpleTypeDefinition typedef;

	/**
	 * Constructor.
	 * @param typedef the simple type def
	 */
	public XsSimpleListTypeCategoryNode(XsSimpleTypeDefinition typedef) {
		super();
		this.typedef = typedef;
	}	

    @Override
	public String getDisplayName() {
    	return Utility.getResourceString("modeler.view.definition.category.xs.listType");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		
    	// There is at most one child, so createAll does not change the result, and both returns
    	// give the same list.
    	if (typedef.getListItemTypeDefinition() != null) {
    		XsSimpleTypeDefinitionNode node = new XsSimpleTypeDefinitionNode(typedef.getListItemTypeDefinition());
    		children.add(node);
    		if (!createAll) {
    			return children;
    		}
       	}
		
		return children;
	}
}
