package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;

import java.util.List;

/**
 * The native types a type derives from.
 */
public class SubtypeOf extends Qualification {

	private final List<TypeName> superTypes;

	public SubtypeOf(List<TypeName> superTypes) {
		// The value text is the list's toString, such as "[a, b]"; the caller's list itself is
		// stored.
		super(superTypes.toString());
		this.superTypes = superTypes;
	}

	public List<TypeName> getSuperTypes() {
		return superTypes;
	}
}
