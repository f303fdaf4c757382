package com.telrator.common.transform.model;

import com.telrator.common.transform.expr.Constant;
import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.Set;

/**
 * Adds nodes and links to models and makes unique names. Every target has at most one link: a
 * link added to a target replaces the link there.
 */
public class TransformModelFactory {

	public static TmNode addNode(TransformModel model, TmNode node) {
		model.addNode(node);
		return node;
	}

	public static TmNode addNode(TransformModel model, Class<? extends TmNode> nodeType) {
		return addNode(model, nodeType, null);
	}

	/**
	 * Makes a node of the type under the name (for null, a unique name from the type, such as
	 * "Cast1") and adds it.
	 */
	public static TmNode addNode(TransformModel model, Class<? extends TmNode> nodeType, Name name) {
		if (name == null) {
			// For example, TmCastNode gives "Cast", because the "Tm" prefix and the "Node" suffix
			// are dropped.
			String base = nodeType.getSimpleName().replaceFirst("^Tm", "").replaceFirst("Node$", "");
			name = new Name(createUniqueNodeName(model, base));
		}
		TmNode node;
		try {
			// The node type needs a public (TransformModel, Name) constructor; any failure becomes
			// IllegalArgumentException.
			node = nodeType.getConstructor(TransformModel.class, Name.class).newInstance(model, name);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot make a node of " + nodeType.getName(), e);
		}
		return addNode(model, node);
	}

	/** The base name, or the base name followed by the lowest number that no node has. */
	public static String createUniqueNodeName(TransformModel model, String baseName) {
		// The base name itself has no number, and numbers start at 1: Cast, Cast1, Cast2.
		if (model.getNode(new Name(baseName)) == null)
			return baseName;
		int n = 1;
		while (model.getNode(new Name(baseName + n)) != null)
			n++;
		return baseName + n;
	}

	/** The name, or the name followed by the lowest number, that no parameter of the node's signature has. */
	public static Name createUniqueParameterName(TmNode node, String namespace, String baseName) {
		Name name = new Name(namespace, baseName);
		// Tried in turn, base, base1, base2, until no parameter has the name.
		for (int n = 1; hasParameter(node, name); n++)
			name = new Name(namespace, baseName + n);
		return name;
	}

	private static boolean hasParameter(TmNode node, Name name) {
		for (Object parameter : node.getSignature())
			if (((TmParameter) parameter).getName().equals(name))
				return true;
		return false;
	}

	/** A name no child of the element at the path has (no parameter of the node, for the node's own path). */
	public static Name createUniqueElementName(TmNode node, PathIdentifier parentPath, String namespace, String baseName) {
		// A path of one step or less is the node itself, so the name is made among its parameters;
		// the same happens when no element is found.
		ElementWrapper parent = parentPath.size() <= 1 ? null : node.getElementWrapper(parentPath);
		if (parent == null)
			return createUniqueParameterName(node, namespace, baseName);
		Name name = new Name(namespace, baseName);
		for (int n = 1; parent.getChildElement(name, false) != null; n++)
			name = new Name(namespace, baseName + n);
		return name;
	}

	public static TmLink addLink(TransformModel model, TmLink link) {
		// Keeps one link per target: the old link is removed, and listeners hear of it, before the
		// new one is added.
		TmLink old = model.getTargetLink(link.getTargetPath());
		if (old != null)
			model.removeLink(old);
		model.addLink(link);
		return link;
	}

	/** Makes a link of the type from the source to the target and adds it. */
	public static TmLink addLink(TransformModel model, Class<? extends TmLink> linkType, Expression source, PathIdentifier targetPath) {
		TmLink link;
		try {
			link = linkType.getConstructor(TransformModel.class, Expression.class, PathIdentifier.class).newInstance(model, source, targetPath);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot make a link of " + linkType.getName(), e);
		}
		return addLink(model, link);
	}

	/** Assigns the constant of the text to the target. */
	public static TmLink addAssignLink(TransformModel model, String constant, PathIdentifier targetPath) {
		return addLink(model, new TmAssignLink(model, new Constant(constant), targetPath));
	}

	public static void removeLink(TransformModel model, TmLink link) {
		model.removeLink(link);
	}

	/** Removes the link from the source to the target, if there is one. */
	public static void removeLink(TransformModel model, PathIdentifier sourcePath, PathIdentifier targetPath) {
		TmLink link = model.getTargetLink(targetPath);
		// A link at the target that comes from another source is left in place.
		if (link != null && sourcePath.equals(link.getSourcePath()))
			model.removeLink(link);
	}

	public static void removeLinks(TransformModel model, Set<TmLink> links) {
		// Loops over a copy, so the given set may be one the model's own changes affect.
		for (TmLink link : new ArrayList<TmLink>(links))
			model.removeLink(link);
	}
}
