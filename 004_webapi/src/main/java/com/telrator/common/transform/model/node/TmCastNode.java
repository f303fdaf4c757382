package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;

/**
 * A node that converts its input to the cast type, given out as its result.
 */
public class TmCastNode extends TmNode {

	public static final Name NAME_INPUT = new Name("input");
	public static final Name NAME_RESULT = new Name("result");

	public TmCastNode(TransformModel model, Name id) {
		super(model, id);
		// Both parameters start untyped (VoidType) and occur exactly once; the result's type
		// serves as the cast type.
		parameters().add(new TmParameter(this, NAME_INPUT, VoidType.INSTANCE, TmDirection.IN, null, 1, 1));
		parameters().add(new TmParameter(this, NAME_RESULT, VoidType.INSTANCE, TmDirection.OUT, null, 1, 1));
	}

	public TmParameter getInput() {
		return getParameter(NAME_INPUT, TmDirection.IN);
	}

	public ValueType getCastDataType() {
		return getParameter(NAME_RESULT, TmDirection.OUT).getDataType();
	}

	public void setCastDataType(ValueType castDataType) {
		ValueType old = getCastDataType();
		getParameter(NAME_RESULT, TmDirection.OUT).setDataType(castDataType);
		// The cast type lives on the result parameter, and the change is also reported as
		// "castDataType".
		fireChange("castDataType", old, castDataType);
	}
}
