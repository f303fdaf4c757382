package com.telrator.common.model;

import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.services.parser.WhereNode;

import java.util.Map;

/**
 * One join of a model between two tables. A simple join compares a source column with a target
 * column using an operator; any other join carries its whole condition as a where node.
 */
public class Join {

	/**
	 * Set only by the simple-join constructor; null for a join on a where node.
	 */
	private Selectable	sourceSelectable;
	private Selectable	targetSelectable;
	private TableRef	sourceTableRef;
	private TableRef	targetTableRef;
	/**
	 * isSimpleJoin tests this for null, so the condition constructor needs a non-null node.
	 */
	private WhereNode	whereNode;
	private String		type;
	/**
	 * Null for a join on a where node, as that constructor never sets it.
	 */
	private String		operator;
	private Map			options;
	/**
	 * Set only by the condition constructor; null for a simple join, and there is no setter.
	 */
	private String		algorithm;
	/** The model the join belongs to; it rebuilds its query when the join changes. */
	SelectModel			model;

	/**
	 * A simple join: source column, operator, target column.
	 */
	public Join(Selectable sourceSelectable, Selectable targetSelectable, TableRef sourceTableRef,
			TableRef targetTableRef, String type, String operator, Map options) {
		this.sourceSelectable = sourceSelectable;
		this.targetSelectable = targetSelectable;
		this.sourceTableRef = sourceTableRef;
		this.targetTableRef = targetTableRef;
		this.type = type;
		this.operator = operator;
		this.options = options;
	}

	/**
	 * A join on a whole condition.
	 */
	public Join(WhereNode whereNode, TableRef sourceTableRef, TableRef targetTableRef, String type,
			Map options, String algorithm) {
		this.whereNode = whereNode;
		this.sourceTableRef = sourceTableRef;
		this.targetTableRef = targetTableRef;
		this.type = type;
		this.options = options;
		this.algorithm = algorithm;
	}

	/**
	 * True for a column-to-column join, false for a join on a where node.
	 */
	public boolean isSimpleJoin() {
		return whereNode == null;
	}

	public Selectable getSourceSelectable() {
		return sourceSelectable;
	}

	public Selectable getTargetSelectable() {
		return targetSelectable;
	}

	/**
	 * The table refs have no setters; SelectModel.replaceTable makes a new Join to change them.
	 */
	public TableRef getSourceTableRef() {
		return sourceTableRef;
	}

	public TableRef getTargetTableRef() {
		return targetTableRef;
	}

	public WhereNode getWhereNode() {
		return whereNode;
	}

	/**
	 * The join type as written in SQL, e.g. "INNER" or "LEFT OUTER".
	 */
	public String getType() {
		return type;
	}

	/** The join type: INNER, LEFT OUTER, RIGHT OUTER or FULL OUTER. */
	public void setType(String type) {
		this.type = type;
		// The model rebuilds its query; a join not yet given a model changes without telling
		// anyone.
		changed();
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
		changed();
	}

	private void changed() {
		if (model != null) {
			model.changed();
		}
	}

	/**
	 * The map is handed out as it is: changing it in place does not rebuild the query, setOptions
	 * does.
	 */
	public Map getOptions() {
		return options;
	}

	public void setOptions(Map options) {
		this.options = options;
		changed();
	}

	public String getAlgorithm() {
		return algorithm;
	}
}
