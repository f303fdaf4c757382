package com.telrator.common.transform.expr.types.canonical;

import com.telrator.common.transform.expr.types.TypeProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A complex type made of named properties.
 */
public class CombinationType extends ValueType {

	/**
	 * Live list: the getter hands it out, and changes made through it change this type.
	 */
	private List<TypeProperty> properties = new ArrayList<TypeProperty>();

	public CombinationType(List<TypeProperty> properties) {
		// Copies the given list, so the caller's later changes to it do not reach this type.
		this.properties.addAll(properties);
	}

	public List<TypeProperty> getProperties() {
		return properties;
	}

	public ValueType dup() {
		CombinationType copy = (CombinationType) super.dup();
		// clone shares the list; a new list with copied property types keeps the copy and the
		// original apart.
		copy.properties = new ArrayList<TypeProperty>();
		for (TypeProperty property : properties)
			copy.properties.add(new TypeProperty(property.getName(), property.getType().dup()));
		return copy;
	}
}
