/*
 * Category node that exposes the built-in schema attached to a schema as at most one schema child,
 * under a localized label.
 */
package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsSchemaNode;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DefinitionNode DefinitionNode} for a category of built-in schemas for a schema.
 */
public class XsSchemaBuiltInSchemaCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	public XsSchemaBuiltInSchemaCategoryNode(XsSchema schema) {
		this.schema = schema;
	}

	@Override
	public String getDisplayName() {
		return Utility.getResourceString("modeler.view.definition.category.xs.builtInSchema");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<>();

		// When the schema has no built-in schema the list stays empty; otherwise the single child
		// wraps it, so createAll makes no difference to the result.
		if (schema.getBuiltInSchema() != null) {
			XsSchemaNode node = new XsSchemaNode(schema.getBuiltInSchema());
			children.add(node);
			if (! createAll) {
				return children;
			}
		}

		return children;
	}

}
