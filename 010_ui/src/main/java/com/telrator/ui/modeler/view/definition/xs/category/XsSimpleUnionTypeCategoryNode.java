/*
 * Shows the member types of a simple union type as the children of a definition tree category.
 * createChildrenToDiscover wraps each member from getUnionMemberTypeDefs in an
 * XsSimpleTypeDefinitionNode. The nodes keep the list's own order, with no sorting.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsSimpleTypeDefinitionNode;
import com.telrator.xml.xs.XsSimpleTypeDefinition;

import java.util.ArrayList;
import java.util.List;

public class XsSimpleUnionTypeCategoryNode extends DefinitionCategoryNode {

	private XsSimpleTypeDefinition typedef;

	/**
	 * Constructor.
	 * @param typedef the simple type def
	 */
	public XsSimpleUnionTypeCategoryNode(XsSimpleTypeDefinition typedef) {
		super();
		this.typedef = typedef;
	}	

    @Override
	public String getDisplayName() {
    	return Utility.getResourceString("modeler.view.definition.category.xs.unionType");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		
		List<XsSimpleTypeDefinition> memberDefs = typedef.getUnionMemberTypeDefs();
    	// A null or empty member list gives an empty child list. When createAll is false, only the
    	// first member gets a node; with three members, for example, one node is returned.
    	// Repeated members are not merged.
    	if (memberDefs != null && !memberDefs.isEmpty()) {
    		for (XsSimpleTypeDefinition memberDef : memberDefs) {
        		XsSimpleTypeDefinitionNode node = new XsSimpleTypeDefinitionNode(memberDef);
        		children.add(node);
        		if (!createAll) {
        			break; // if not hydrating, just do 1 and bail out
        		}
       		}
    	}
		
		return children;
	}
}
