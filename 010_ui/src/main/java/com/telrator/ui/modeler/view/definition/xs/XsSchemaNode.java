/*
 * Top node for one schema. It shows the schema's namespace, version and document-level settings.
 * As children it groups the schema's contents into up to six category nodes: references, elements,
 * types, attributes, attribute groups and groups, in that fixed order. Each category node receives
 * the whole schema and appears only when its lists are non-empty. XsReferenceNode reuses this
 * class as a helper, so a referenced schema shows the same properties and categories.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaAttributeCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaAttributeGroupCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaElementCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaGroupCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaReferenceCategoryNode;
import com.telrator.ui.modeler.view.definition.xs.category.XsSchemaTypeCategoryNode;
import com.telrator.xml.xs.XsAttributeDeclaration;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsGroupDefinition;
import com.telrator.xml.xs.XsImport;
import com.telrator.xml.xs.XsInclude;
import com.telrator.xml.xs.XsRedefine;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsTypeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

public class XsSchemaNode extends XsNamespaceComponentNode {

	/**
	 * The same object given to super. It is returned by the overridden getSchema, which
	 * XsReferenceNode uses to tag derived children.
	 */
	private XsSchema schema;

	public XsSchemaNode(XsSchema schema) {
		super(schema);
		this.schema = schema;
	}

	@Override
	public XsSchema getSchema() {
		return schema;
	}

	@Override
	public String getDisplayName() {
		// A schema without a target namespace gets a fixed label instead of a null name.
		String namespace = schema.getNamespace();
		if (namespace == null) {
			namespace = "No Namespace Schema";
		}
		return namespace;
	}

	@Override
	public boolean hasType() {
		return getVersion() != null;
	}

	@Override
	public String getTypeDisplayName() {
		return getVersion();
	}

	@Override
	public Icon getTypeIcon() {
		// Passes the node itself, unlike XsReferenceNode, which passes the XsSchema class.
		return UiSchemaUtil.getIcon(this);
	}

	public String getVersion() {
		// A null version makes hasType false and leaves the type column empty.
		return UiSchemaUtil.getVersion(schema);
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		// Combined with the namespace property from XsNamespaceComponentNode, the node lists the
		// namespace plus these six properties.
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_ATTRIBUTE_FORM_DEFAULT);
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_ELEMENT_FORM_DEFAULT);
				  props.add(DefinitionProperty.DEF_LOCATION_URL);
				  props.add(DefinitionProperty.DEF_TEXT_CHARSET);
				  props.add(DefinitionProperty.DEF_VERSION);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_ATTRIBUTE_FORM_DEFAULT:
			return schema.getAttributeFormDefault();
		case DEF_CATEGORY:
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.schema");
		case DEF_ELEMENT_FORM_DEFAULT:
			return schema.getElementFormDefault();
		case DEF_LOCATION_URL:
			return schema.getLocationURL();
		case DEF_TEXT_CHARSET:
			return schema.getXsTextCharset();
		// Uses the same computation as the type column, so the property and the shown type always
		// agree.
		case DEF_VERSION:
			return getVersion();
		default:
			return super.getProperty(property);
		}
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		// A list that is null or empty leaves its category out. A schema with no contents yields
		// an empty list, not null.
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();

		List<XsInclude> includes = schema.getIncludes();
		List<XsImport> imports = schema.getImports();
		List<XsRedefine> redefines = schema.getRedefines();
		// One category covers includes, imports and redefines together. Any one non-empty list is
		// enough, so two imports and no includes still add the node.
		if ((includes != null && !includes.isEmpty()) || (imports != null && !imports.isEmpty())  || (redefines != null && !redefines.isEmpty())) {
			DefinitionCategoryNode node = new XsSchemaReferenceCategoryNode(schema); 
			children.add(node); 
			// With createAll false the method returns after the first category found, so at most
			// one child comes back. The order of the blocks decides which one: a schema with only
			// types and groups yields just the type category.
			if (!createAll) {
				return children;
			}
		}

		List<XsElementDeclaration> elemDecls = schema.getElementDeclarations();
		if (elemDecls != null && !elemDecls.isEmpty()) {
			DefinitionCategoryNode node = new XsSchemaElementCategoryNode(schema); 
			children.add(node); 
			if (!createAll) {
				return children;
			}
		}

		// Type definitions follow elements, so with createAll true a schema holding both gets an
		// element category and then a type category.
		List<XsTypeDefinition> typedefs = schema.getTypeDefinitions();
		if (typedefs != null && !typedefs.isEmpty()) {
			DefinitionCategoryNode node = new XsSchemaTypeCategoryNode(schema); 
			children.add(node); 
			if (!createAll) {
				return children;
			}
		}

		// Attribute declarations get their own category even when no elements or types exist.
		List<XsAttributeDeclaration> attrDecls = schema.getAttributeDeclarations();
		if (attrDecls != null && !attrDecls.isEmpty()) {
			DefinitionCategoryNode node = new XsSchemaAttributeCategoryNode(schema); 
			children.add(node); 
			if (!createAll) {
				return children;
			}
		}

		List<XsAttributeGroupDefinition> attrGroupDefs = schema.getAttributeGroupDefinitions();
		if (attrGroupDefs != null && !attrGroupDefs.isEmpty()) {
			DefinitionCategoryNode node = new XsSchemaAttributeGroupCategoryNode(schema); 
			children.add(node);
			if (!createAll) {
				return children;
			}
		}

		// Group definitions come last, so they are the single child returned only when no earlier
		// category applies and createAll is false.
		List<XsGroupDefinition> groupDefs = schema.getGroupDefinitions();
		if (groupDefs != null && !groupDefs.isEmpty()) {
			DefinitionCategoryNode node = new XsSchemaGroupCategoryNode(schema); 
			children.add(node); 
			if (!createAll) {
				return children;
			}
		}

		// With createAll true this holds every applicable category in the fixed order, from zero
		// up to six nodes.
		return children;
	}

}
