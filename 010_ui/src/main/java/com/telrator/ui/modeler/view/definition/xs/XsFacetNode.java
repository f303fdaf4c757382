package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.DefinitionProperty;
import com.telrator.xml.xs.XsFacet;

import java.util.Set;

/**
 * A facet of a simple type, shown with its value.
 */
public class XsFacetNode extends XsComponentNode {

	private final XsFacet facet;

	public XsFacetNode(XsFacet facet) {
		super(facet);
		this.facet = facet;
	}

	public XsFacet getFacet() {
		return facet;
	}

	@Override
	public String getDisplayName() {
		// String.valueOf turns a null value into the text "null" instead of throwing.
		return String.valueOf(facet.getValue());
	}

	@Override
	public Set<DefinitionProperty> getProperties() {
		// Adds to the set the superclass returns, so that set must be modifiable.
		Set<DefinitionProperty> props = super.getProperties();
		props.add(DefinitionProperty.DEF_CATEGORY);
		props.add(DefinitionProperty.DEF_VALUE);
		return props;
	}

	@Override
	public Object getProperty(DefinitionProperty property) {
		switch (property) {
		case DEF_CATEGORY:
			return Utility.getResourceString("modeler.view.definition.prop.category.xs.facet");
		case DEF_VALUE:
			// The raw value, not its display text.
			return facet.getValue();
		default:
			return super.getProperty(property);
		}
	}
}
