/*
 * Shows a schema's single ur-type definition as the only child of a definition tree category.
 * createChildrenToDiscover asks XsNodeFactory for a node that wraps the definition and returns it
 * in a list. If the schema has no ur-type definition, it returns an empty list.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsNodeFactory;
import com.telrator.ui.modeler.view.definition.xs.XsTypeDefinitionNode;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.ArrayList;
import java.util.List;

public class XsSchemaUrTypeDefinitionCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	/**
	 * Constructor.
	 * @param schema the schema
	 */
	public XsSchemaUrTypeDefinitionCategoryNode(XsSchema schema) {
		super();
		this.schema = schema;
	}	

    @Override
	public String getDisplayName() {
    	return Utility.getResourceString("modeler.view.definition.category.xs.urTypeDefinition");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		
    	// There is at most one candidate, so the list holds zero or one node whatever createAll
    	// is, and the early return gives the same result as the final one.
    	if (schema.getUrTypeDefinition() != null) {
    		XsTypeDefinition typedef = schema.getUrTypeDefinition();
    		XsTypeDefinitionNode node = XsNodeFactory.createNode(typedef);
    		children.add(node);
    		if (!createAll) {
    			return children;
    		}
    	}

		return children;
	}
}
