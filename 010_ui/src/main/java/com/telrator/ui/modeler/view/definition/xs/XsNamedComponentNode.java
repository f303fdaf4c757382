/*
 * Adds name handling on top of namespace component nodes. The display name and DEF_NAME come from
 * the component's name, and the namespace is used only as a display fallback. Subclasses extend
 * the property set and the switch, and call super for everything else.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsNamedComponent;

import java.util.Set;

public abstract class XsNamedComponentNode extends XsNamespaceComponentNode {

	XsNamedComponent namedComponent;

	public XsNamedComponentNode(XsNamedComponent comp) {
		super(comp);
		this.namedComponent = comp;
	}

	public XsNamedComponent getNamedComponent() {
		return namedComponent;
	}

	@Override
	public String getDisplayName() {
		// A component with a null name shows its namespace instead. If both are null, the result
		// is null.
		String name = namedComponent.getName();
		if (name == null) {
			name = namedComponent.getNamespace();
		}
		return name;
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_CATEGORY);
				  props.add(DefinitionProperty.DEF_NAME);
				  // DEF_NAMESPACE, added by XsNamespaceComponentNode, is dropped from the listed
				  // properties, but getProperty still answers it through super.
				  props.remove(DefinitionProperty.DEF_NAMESPACE);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			// Yields the runtime subclass name unless a subclass answers DEF_CATEGORY first, as
			// XsGroupDefinitionNode does.
			return getClass().getName();
		case DEF_NAME:
			return namedComponent.getQName();
		default:
			return super.getProperty(property);
		}
	}

}
