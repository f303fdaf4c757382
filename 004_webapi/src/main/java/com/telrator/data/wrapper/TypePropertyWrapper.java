package com.telrator.data.wrapper;

import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.qualifications.QualificationUtil;

/**
 * An attribute of an element: a property of its combination type.
 */
public class TypePropertyWrapper extends ElementWrapper {

	public TypePropertyWrapper(ElementWrapper parentElement, TypeProperty property) {
		// The bounds and nillability are read from the property's own type, and that type is kept
		// whole. When the combination is rebuilt, only this type is written back.
		super(parentElement, property.getName(), property.getType(), QualificationUtil.isNillableOptional(property.getType()),
				QualificationUtil.getOccursMin(property.getType()), QualificationUtil.getOccursMax(property.getType()));
	}
}
