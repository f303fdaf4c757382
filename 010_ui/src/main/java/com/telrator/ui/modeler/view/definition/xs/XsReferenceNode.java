/*
 * Shows an import, include or redefine of another schema. When the referenced schema is loaded, an
 * XsSchemaNode for it acts as helper. Its properties are merged in, property lookups this node
 * does not answer itself go to it, and its category nodes become this node's children, each marked
 * as derived from that schema. The type column shows the referenced schema's version. Without a
 * loaded schema the node has no type and no children.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsImport;
import com.telrator.xml.xs.XsInclude;
import com.telrator.xml.xs.XsRedefine;
import com.telrator.xml.xs.XsReference;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

public class XsReferenceNode extends XsNamespaceComponentNode {

	XsReference reference;
	/**
	 * Null when getReferenceSchema returned null at construction. Each use of it in this class
	 * checks for that.
	 */
	XsSchemaNode helperNode;

	public XsReferenceNode(XsReference reference) {
		super(reference);
		this.reference = reference;

		if (reference.getReferenceSchema() != null) {
			// Built once, from the referenced schema present at construction time.
			helperNode = new XsSchemaNode(reference.getReferenceSchema());
		}
	}

	public XsReference getReference() {
		return reference;
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_SCHEMA_LOCATION);
		if (helperNode != null && helperNode.getProperties() != null) {
			props.addAll(helperNode.getProperties());
		}
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			// The kind of reference picks the resource key. A reference of none of the three kinds
			// gets the generic reference category.
			if (reference instanceof XsImport) {
				return Utility.getResourceString("modeler.view.definition.prop.category.xs.import");
			} else if (reference instanceof XsInclude) {
				return Utility.getResourceString("modeler.view.definition.prop.category.xs.include");
			} else if (reference instanceof XsRedefine) {
				return Utility.getResourceString("modeler.view.definition.prop.category.xs.redefine");
			}
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.reference");
		case DEF_SCHEMA_LOCATION:
			return reference.getSchemaLocation();
		default:
			// The helper's answer takes precedence for every other property. So DEF_VERSION,
			// DEF_LOCATION_URL and even DEF_NAMESPACE come from the referenced schema before this
			// node's own values.
			if (helperNode != null) {
				Object value = helperNode.getProperty(property);
				if (value != null) {
					return value;
				}
			}
			return super.getProperty(property);
		}
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();

		if (helperNode != null) {
			List<DefinitionNode> helperChildren = helperNode.createChildrenToDiscover(createAll);

			if (helperChildren != null) {
				for (DefinitionNode child : helperChildren) {
					// The children come from the helper for the referenced schema, so each is
					// tagged with that schema rather than with the schema holding this reference.
					child.setDerivedFrom(helperNode.getSchema());
					children.add(child);
					if (!createAll) {
						return children;
					}
				}
			}
		}

		return children;
	}

	@Override
	public boolean hasType() {
		// With no loaded schema, getVersion is null, so the node shows no type.
		return getVersion() != null;
	}

	@Override
	public String getTypeDisplayName() {
		return getVersion();
	}

	@Override
	public Icon getTypeIcon() {
		// The icon is looked up by the XsSchema class, whereas XsSchemaNode.getTypeIcon passes the
		// node itself.
		return UiSchemaUtil.getIcon(XsSchema.class);
	}

	public String getVersion() {
		if (reference.getReferenceSchema() == null) {
			return null;
		}
		// Reads the version from the loaded referenced schema through the same utility
		// XsSchemaNode uses.
		return UiSchemaUtil.getVersion(reference.getReferenceSchema().getSchema());
	}

}
