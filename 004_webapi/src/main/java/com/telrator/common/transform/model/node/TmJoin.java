package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.xml.NamespacePrefixMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * A join of two sources of a query node on a condition.
 */
public class TmJoin implements TmElement {

	/**
	 * Model and prefix map come from this query node.
	 */
	private final TmQueryNode node;
	private TmJoinType type;
	/**
	 * The sources are fixed at construction; only the type and the condition can change.
	 */
	private final NameIdentifier leftSource;
	private final NameIdentifier rightSource;
	private String condition;
	private final Map<String, String> customProperties = new HashMap<String, String>();

	public TmJoin(TmQueryNode node, TmJoinType type, NameIdentifier leftSource, NameIdentifier rightSource, String condition) {
		this.node = node;
		this.type = type;
		this.leftSource = leftSource;
		this.rightSource = rightSource;
		this.condition = condition;
	}

	public TransformModel getModel() {
		return node.getModel();
	}

	public NamespacePrefixMapper getPrefixMap() {
		return node.getPrefixMap();
	}

	public TmJoinType getType() {
		return type;
	}

	public void setType(TmJoinType type) {
		// The setters of a join fire no change events.
		this.type = type;
	}

	public NameIdentifier getLeftSourceIdentifier() {
		return leftSource;
	}

	public NameIdentifier getRightSourceIdentifier() {
		return rightSource;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	/** The condition parsed with the node's prefixes. */
	public Expression getConditionExpression() {
		// Parsed again on every call from the current text; nothing is cached.
		return ExpressionLexer.convertTextToExpression(condition, getPrefixMap(), false);
	}

	public String getCustomProperty(String name) {
		return customProperties.get(name);
	}

	public void setCustomProperty(String name, String value) {
		customProperties.put(name, value);
	}

	public java.util.Set<String> getCustomPropertyNames() {
		// This is the map's live key set, so removing a name from it removes the property.
		return customProperties.keySet();
	}
}
