package com.telrator.common.transform.expr.types.qualifications;

import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;

/**
 * The native element (a schema element declaration) a projected type was made from.
 */
public class NativeProjection extends Qualification {

	private final TypeName typeName;

	public NativeProjection(TypeName typeName) {
		// The value text is only the data type; the definition set path lives only in typeName. A
		// null typeName throws here.
		super(typeName.getDataType());
		this.typeName = typeName;
	}

	public TypeName getTypeName() {
		return typeName;
	}
}
