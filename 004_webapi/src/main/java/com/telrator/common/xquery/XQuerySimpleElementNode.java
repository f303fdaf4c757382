package com.telrator.common.xquery;

import com.telrator.data.RecordElement;

/**
 * A node of simple content: its value is an XQuery expression (often a column of a source).
 */
public class XQuerySimpleElementNode extends XQueryElementNode {

	private String value;

	public XQuerySimpleElementNode(XQueryModel model, XQueryComplexElementNode parent, RecordElement element) {
		super(model, parent, element);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		// Listeners hear of every call, even one that sets the same value again.
		getModel().fireNodeChanged(this);
	}

	void writeXQuery(StringBuilder sb, int depth) {
		// A null or blank value writes nothing, not even the indent.
		if (value == null || value.trim().length() == 0)
			return;
		indent(sb, depth);
		// Category 1 is written as a computed attribute and every other category as an element,
		// both holding the expression unchanged.
		if (getElement().getCategory() == 1)
			sb.append("attribute ").append(getName()).append(" { ").append(value).append(" }");
		else
			sb.append('<').append(getName()).append(">{ ").append(value).append(" }</").append(getName()).append('>');
	}
}
