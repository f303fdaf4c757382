package com.telrator.common.xquery;

import com.telrator.common.order.ColumnOrder;
import com.telrator.common.order.ColumnOrderRule;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.ResourceRef;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A node of complex content. It may take its rows from a source resource, named in the query by
 * an alias, with a join to the enclosing sources, a filter, a sort order, a grouping and input
 * values; the node is then repeated for each row.
 */
public class XQueryComplexElementNode extends XQueryElementNode {

	private final List<XQueryElementNode> children = new ArrayList<XQueryElementNode>();
	private Path sourcePath;
	private short sourceType;
	private RecordDataType sourceSignature;
	private String sourceAlias;
	private final XQueryJoin sourceJoin = new XQueryJoin();
	private final XQueryFilter sourceFilter = new XQueryFilter();
	private final ColumnOrder sourceSortOrder = new ColumnOrder();
	private final ColumnOrder sourceGroupBy = new ColumnOrder();
	private Value sourceInputs;

	/**
	 * Builds the whole subtree at once: record-typed children become complex nodes, all others
	 * simple nodes.
	 */
	public XQueryComplexElementNode(XQueryModel model, XQueryComplexElementNode parent, RecordElement element) {
		super(model, parent, element);
		DataType type = element.getDataType();
		if (type instanceof RecordDataType) {
			RecordDataType record = (RecordDataType) type;
			for (int i = 0; i < record.getNumElements(); i++) {
				RecordElement child = record.getElement(i);
				children.add(child.getDataType() instanceof RecordDataType
						? new XQueryComplexElementNode(model, this, child) : new XQuerySimpleElementNode(model, this, child));
			}
		}
	}

	public boolean hasChildren() {
		return !children.isEmpty();
	}

	/** The child nodes; without attributes, elements only. */
	public Iterator<XQueryElementNode> getChildIterator(boolean includeAttributes) {
		List<XQueryElementNode> list = new ArrayList<XQueryElementNode>();
		for (XQueryElementNode child : children)
			if (includeAttributes || child.getElement().getCategory() != 1)
				list.add(child);
		// Iterates over a copy, so removing through the iterator does not change the children.
		return list.iterator();
	}

	public Path getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(Path sourcePath) {
		this.sourcePath = sourcePath;
		getModel().fireNodeChanged(this);
	}

	public short getSourceType() {
		return sourceType;
	}

	/**
	 * Unlike the other source setters, this does not notify listeners.
	 */
	public void setSourceType(short sourceType) {
		this.sourceType = sourceType;
	}

	public RecordDataType getSourceSignature() {
		return sourceSignature;
	}

	public void setSourceSignature(RecordDataType sourceSignature) {
		this.sourceSignature = sourceSignature;
		getModel().fireNodeChanged(this);
	}

	public String getSourceAlias() {
		return sourceAlias;
	}

	public void setSourceAlias(String sourceAlias) {
		this.sourceAlias = sourceAlias;
		getModel().fireNodeChanged(this);
	}

	public XQueryJoin getSourceJoin() {
		return sourceJoin;
	}

	public XQueryFilter getSourceFilter() {
		return sourceFilter;
	}

	public ColumnOrder getSourceSortOrder() {
		return sourceSortOrder;
	}

	public ColumnOrder getSourceGroupBy() {
		return sourceGroupBy;
	}

	public Value getSourceInputs() {
		return sourceInputs;
	}

	public void setSourceInputs(Value sourceInputs) {
		this.sourceInputs = sourceInputs;
		getModel().fireNodeChanged(this);
	}

	public boolean hasInputs() {
		// A Value that is present but null counts as no inputs.
		return sourceInputs != null && !sourceInputs.isNull();
	}

	/**
	 * What a change of the source to the signature would break: the values below the node that use
	 * a column of this node's source the new signature lacks, as an HTML list; null if none.
	 */
	public String getMessagesIfSourceIsChanged(DataType newSignature) {
		// Without an alias no child can refer to the source, and without a signature there are no
		// columns to lose.
		if (sourceAlias == null || sourceSignature == null)
			return null;
		List<String> lost = new ArrayList<String>();
		for (int i = 0; i < sourceSignature.getNumElements(); i++) {
			String column = sourceSignature.getElementName(i);
			// A non-record signature has no columns, so every column counts as lost.
			if (!hasColumn(newSignature, column))
				collectUses(this, "$" + sourceAlias + "/" + column, lost);
		}
		if (lost.isEmpty())
			return null;
		StringBuilder html = new StringBuilder("<html><ul>");
		for (String use : lost)
			html.append("<li>").append(use).append("</li>");
		return html.append("</ul></html>").toString();
	}

	private static boolean hasColumn(DataType signature, String column) {
		// Only record signatures have named columns.
		if (!(signature instanceof RecordDataType))
			return false;
		RecordDataType record = (RecordDataType) signature;
		for (int i = 0; i < record.getNumElements(); i++)
			if (column.equals(record.getElementName(i)))
				return true;
		return false;
	}

	private static void collectUses(XQueryComplexElementNode node, String reference, List<String> uses) {
		for (XQueryElementNode child : node.children) {
			if (child instanceof XQuerySimpleElementNode) {
				String value = ((XQuerySimpleElementNode) child).getValue();
				if (value != null && value.contains(reference))
					uses.add(child.getDisplayName() + ": " + value);
			} else {
				collectUses((XQueryComplexElementNode) child, reference, uses);
			}
		}
	}

	/** Points sources at the new resources of the map, here and below. */
	void rebind(Map<ResourceRef, ResourceRef> refs) {
		if (sourcePath != null) {
			// The lookup key has a null signature, so the map must be keyed by type and path only.
			ResourceRef target = refs.get(new ResourceRef(sourceType, sourcePath, null));
			// Sources absent from the map stay as they are; the alias, join and filter are never
			// changed here.
			if (target != null) {
				sourcePath = target.getPath();
				sourceType = target.getType();
				sourceSignature = target.getSignature();
			}
		}
		// Children are rebound even when this node has no source.
		for (XQueryElementNode child : children)
			if (child instanceof XQueryComplexElementNode)
				((XQueryComplexElementNode) child).rebind(refs);
	}

	/**
	 * Writes the element; with a source, as a FLWOR expression over the source's rows:
	 * "for $alias in collection(path) where join and filter order by ... return element".
	 */
	void writeXQuery(StringBuilder sb, int depth) {
		indent(sb, depth);
		// A path without an alias writes only the element, not a FLWOR.
		if (sourcePath != null && sourceAlias != null) {
			// For example, alias "o" and path "/orders" give: for $o in collection("/orders").
			sb.append("for $").append(sourceAlias).append(" in collection(\"").append(sourcePath).append("\")\n");
			List<String> conditions = new ArrayList<String>();
			if (sourceJoin.getJoinExpression() != null)
				conditions.add(sourceJoin.getJoinExpression());
			if (sourceFilter.getText() != null)
				conditions.add(sourceFilter.getText());
			if (!conditions.isEmpty()) {
				indent(sb, depth);
				// The join comes before the filter, joined by "and": where J and F.
				sb.append("where ").append(String.join(" and ", conditions)).append('\n');
			}
			if (sourceSortOrder.isOrdering()) {
				indent(sb, depth);
				sb.append("order by ");
				for (Iterator<ColumnOrderRule> iter = sourceSortOrder.ruleIterator(); iter.hasNext(); ) {
					ColumnOrderRule rule = iter.next();
					sb.append('$').append(sourceAlias).append('/').append(rule.getColumnName())
							.append(rule.getDirection() < 0 ? " descending" : " ascending").append(iter.hasNext() ? ", " : "");
				}
				sb.append('\n');
			}
			indent(sb, depth);
			sb.append("return ");
		}
		// Without a source, the element is written at this indent; with one, it follows "return"
		// on the same line.
		sb.append('<').append(getName()).append(">{\n");
		boolean first = true;
		for (XQueryElementNode child : children) {
			// The length before the separator is kept, so that a child that writes nothing can be
			// undone together with its separator.
			int length = sb.length();
			if (!first)
				sb.append(",\n");
			int start = sb.length();
			child.writeXQuery(sb, depth + 1);
			// The child wrote nothing, so its separator is dropped and first stays unchanged.
			if (sb.length() == start)
				sb.setLength(length);
			else
				first = false;
		}
		sb.append('\n');
		indent(sb, depth);
		sb.append("}</").append(getName()).append('>');
	}
}
