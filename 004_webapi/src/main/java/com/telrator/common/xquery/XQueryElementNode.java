package com.telrator.common.xquery;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the target tree of an XQuery model: an element (or attribute) of the target schema.
 */
public abstract class XQueryElementNode {

	private final XQueryModel model;
	private final XQueryComplexElementNode parent;
	private final RecordElement element;

	protected XQueryElementNode(XQueryModel model, XQueryComplexElementNode parent, RecordElement element) {
		this.model = model;
		this.parent = parent;
		this.element = element;
	}

	protected XQueryModel getModel() {
		return model;
	}

	public XQueryComplexElementNode getParent() {
		return parent;
	}

	public RecordElement getElement() {
		return element;
	}

	public String getName() {
		return element.getName();
	}

	/** The name, with "@" before an attribute's. */
	public String getDisplayName() {
		return (element.getCategory() == 1 ? "@" : "") + element.getName();
	}

	public DataType getType() {
		return element.getDataType();
	}

	/** 0 for an element that occurs once at most, 1 for an optional repeated one, 2 for a required repeated one. */
	public int getCardinality() {
		// A negative maxOccurs counts as repeated. For example, max 1 gives 0 whatever the min;
		// min 0 with max -1 gives 1; min 1 with max 5 gives 2.
		if (element.getMaxOccurs() <= 1 && element.getMaxOccurs() >= 0)
			return 0;
		return element.getMinOccurs() == 0 ? 1 : 2;
	}

	/**
	 * The values the node may take from the sources of the enclosing nodes: "$alias/column" for
	 * each column of each source, innermost source first.
	 */
	public List<String> getParentValueChoices(ResourceSignatureGetter signatureGetter) {
		List<String> choices = new ArrayList<String>();
		// Starts at the parent: a node's own source is not offered as a choice for itself.
		for (XQueryComplexElementNode node = parent; node != null; node = node.getParent()) {
			RecordDataType signature = node.getSourceSignature();
			// When a node has a path but no stored signature, the signature is fetched and not
			// kept, so it is fetched again on each call.
			if (signature == null && node.getSourcePath() != null) {
				try {
					signature = signatureGetter.getResourceSignature(node.getSourcePath(), node.getSourceType());
				} catch (Exception e) {
					// A signature that cannot be read drops that source from the choices without
					// an error.
					continue;
				}
			}
			// Without an alias, columns could not be named in a value.
			if (signature == null || node.getSourceAlias() == null)
				continue;
			for (int i = 0; i < signature.getNumElements(); i++)
				choices.add("$" + node.getSourceAlias() + "/" + signature.getElementName(i));
		}
		return choices;
	}

	/** Writes the node as XQuery. */
	abstract void writeXQuery(StringBuilder sb, int depth);

	static void indent(StringBuilder sb, int depth) {
		for (int i = 0; i < depth; i++)
			sb.append("  ");
	}
}
