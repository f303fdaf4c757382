package com.telrator.common.transform.util;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeFactory;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.RecordDataType;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between signatures and transformation parameters.
 */
public class TmSignatureUtil {

	/**
	 * The parameters of a resource signature, for the model. Procedure elements keep their
	 * direction (1 in, 2 in/out, 4 out, 8 return); the columns of a table or view (any other
	 * resource type) are outputs.
	 */
	public static List<TmParameter> recordDataType2TmParameters(TransformModel model, RecordDataType signature, short resourceType) {
		List<TmParameter> parameters = new ArrayList<TmParameter>();
		for (int i = 0; i < signature.getNumElements(); i++) {
			// Only resource type 3 takes directions from the signature. Every other type gives OUT
			// for all columns.
			TmDirection direction = resourceType == 3 ? toDirection(signature.getElementDirection(i)) : TmDirection.OUT;
			// Each parameter occurs exactly once (min and max 1).
			parameters.add(new TmParameter(model, new Name(signature.getElementName(i)),
					CanonicalTypeFactory.getType(null, signature.getElementType(i)), direction, null, 1, 1));
		}
		return parameters;
	}

	/**
	 * Codes 2, 4 and 8 map as listed. Code 1 and any unknown code become IN.
	 */
	private static TmDirection toDirection(byte direction) {
		switch (direction) {
			case 2: return TmDirection.INOUT;
			case 4: return TmDirection.OUT;
			case 8: return TmDirection.RETURN;
			default: return TmDirection.IN;
		}
	}

	public static TmDirection invertDirection(TmDirection direction) {
		return direction.inverse();
	}

	/** The path of the element without the node id. */
	public static PathIdentifier getNodeRelativePath(TmNode node, ElementWrapper element) {
		return element.getPath().subPath(1);
	}
}
