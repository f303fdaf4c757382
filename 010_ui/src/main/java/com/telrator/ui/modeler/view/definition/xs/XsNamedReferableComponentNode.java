/*
 * Base for named nodes that may point to another component by a qualified reference name, which
 * each subclass supplies. When that reference is present, it replaces the node's own name both for
 * display and for DEF_NAME.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsNamedComponent;

import java.util.Set;

import javax.xml.namespace.QName;

public abstract class XsNamedReferableComponentNode extends XsNamedComponentNode {

	public XsNamedReferableComponentNode(XsNamedComponent comp) {
		super(comp);
	}

	@Override
	public String getDisplayName() {
		if (getRefName() == null) {
			return super.getDisplayName();
		}
		// Only the local part is shown, so a reference with namespace urn:x and local part item
		// displays as item.
		return getRefName().getLocalPart();
	}

	/**
	 * Redeclared abstract so each concrete subclass must supply it. A null result means there is
	 * no reference, and the node falls back to its own name.
	 */
	@Override
	public abstract QName getRefName();

	@Override
	public Set<DefinitionProperty> getProperties() {
		Set<DefinitionProperty> props = super.getProperties();
				  props.add(DefinitionProperty.DEF_REF_NAME);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return getClass().getName();
		case DEF_NAME:
			// Returns the QName object itself when set. Otherwise the component's own QName comes
			// from XsNamedComponentNode.
			if (getRefName() != null) {
				return getRefName();
			}
			return super.getProperty(property);
		case DEF_REF_NAME:
			return getRefName();
		default:
			return super.getProperty(property);
		}
	}

}
