package com.telrator.common.transform.resolve;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves absolute paths to the model objects along them.
 */
public class TmResolver {

	/**
	 * The objects the path passes: the node, then the elements from the parameter down; null if
	 * the path does not resolve all the way.
	 */
	public static List<Object> resolveObjectPath(TransformModel model, PathIdentifier path) {
		return resolveObjectPath(model, path, null);
	}

	/**
	 * As above, with a parameter whose direction carries values the given way (any direction for
	 * null). A direction is seen from the links: OUT resolves the parameters links start at, IN
	 * those they end at.
	 */
	public static List<Object> resolveObjectPath(TransformModel model, PathIdentifier path, TmDirection direction) {
		// A relative, empty or null path resolves to nothing.
		if (path == null || !path.isAbsolute() || path.isEmpty())
			return null;
		TmNode node = model.getNode(path.getHeadName());
		if (node == null)
			return null;
		List<Object> objects = new ArrayList<Object>();
		objects.add(node);
		// A path of only the node id resolves to the node alone.
		if (path.size() == 1)
			return objects;
		TmParameter parameter = null;
		// Several parameters may share a name. With a direction, only one used at the matching
		// link end is taken.
		for (TmParameter candidate : (List<TmParameter>) node.getSignature()) {
			if (!candidate.getName().equals(path.getElement(1)))
				continue;
			if (direction == null || (direction.isOutput() ? node.isLinkSource(candidate) : node.isLinkTarget(candidate))) {
				parameter = candidate;
				break;
			}
		}
		if (parameter == null)
			return null;
		ElementWrapper element = parameter;
		objects.add(element);
		// Each further step tries a child element first, then an attribute of that name. For a
		// path node/p/a/b the result is [node, p, a, b].
		for (int i = 2; i < path.size(); i++) {
			ElementWrapper child = element.getChildElement(path.getElement(i), false);
			element = child != null ? child : element.getChildAttribute(path.getElement(i), false);
			if (element == null)
				return null;
			objects.add(element);
		}
		return objects;
	}
}
