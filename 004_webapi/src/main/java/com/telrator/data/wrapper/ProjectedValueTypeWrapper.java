package com.telrator.data.wrapper;

import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.qualifications.QualificationUtil;

/**
 * A child element made from a projected type: the projection's name, base type, occurrence and
 * nillability qualifications.
 */
public class ProjectedValueTypeWrapper extends ElementWrapper {

	public ProjectedValueTypeWrapper(ElementWrapper parentElement, ProjectedValueType type) {
		// The name and the qualifications come from the projection, but the data type is only the
		// base type. getAsProjectedValueType adds the bounds back as new qualifications.
		super(parentElement, type.getName(), type.getBaseType(), QualificationUtil.isNillableOptional(type),
				QualificationUtil.getOccursMin(type), QualificationUtil.getOccursMax(type));
	}
}
