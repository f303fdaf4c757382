package com.telrator.common.transform.validate;

import com.telrator.common.transform.model.TmParameter;
import com.telrator.data.wrapper.ElementWrapper;

/**
 * Says which elements links may join.
 */
public class TmLinkValidator {

	/** True if a link may start or end at the element: it belongs to a parameter of a node. */
	public static boolean isLinkable(ElementWrapper element) {
		// Decided by the top parameter, so a nested element can be linked exactly when its
		// parameter can.
		if (element == null || !(element.getRootElement() instanceof TmParameter))
			return false;
		TmParameter parameter = (TmParameter) element.getRootElement();
		return parameter.getParent().isLinkSource(parameter) || parameter.getParent().isLinkTarget(parameter);
	}
}
