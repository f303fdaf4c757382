/*
 * Bottom layer for components that carry a namespace. It shows the namespace as the display name
 * and adds the category and namespace properties to those of XsComponentNode. Schema and reference
 * nodes build directly on it, and named nodes build on it through XsNamedComponentNode.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsNamespaceComponent;

import java.util.Set;

public abstract class XsNamespaceComponentNode extends XsComponentNode {

	/**
	 * Package-private reference to the same object given to super, so subclasses in this package
	 * can read it directly.
	 */
	XsNamespaceComponent namespaceComponent;

	public XsNamespaceComponentNode(XsNamespaceComponent comp) {
		super(comp);
		this.namespaceComponent = comp;
	}

	public XsNamespaceComponent getNamespaceComponent() {
		return namespaceComponent;
	}

	@Override
	public String getDisplayName() {
		return namespaceComponent.getNamespace();
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_NAMESPACE);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return getClass().getName();
		case DEF_NAMESPACE:
			return namespaceComponent.getNamespace();
		// DEF_LOCATOR is answered here although this class does not add it in getProperties.
		case DEF_LOCATOR:
			return namespaceComponent.getLocator();
		default:
			return super.getProperty(property);
		}
	}

}
