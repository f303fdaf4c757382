package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

import com.telrator.data.DataType;

/**
 * CASE WHEN condition THEN value ... [ELSE value] END. A simple CASE x WHEN v is held as the conditions x = v.
 */
public class CaseExpression extends Selectable {
	private String alias;
	private final List<WhereNode> whenConditions = new ArrayList<WhereNode>();
	private final List<Selectable> whenValues = new ArrayList<Selectable>();
	private Selectable elseSelectable;


	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public boolean isNameSimple() {
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Equal by class and printed text, so the alias is ignored and separate objects with the same
	 * clauses are equal.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	/**
	 * The copy keeps each condition paired with its value at the same index. The else part is
	 * cloned only when present.
	 */
	public Selectable cloneSelectable() {
		CaseExpression c = new CaseExpression();
		for (int i = 0; i < whenConditions.size(); i++) {
			c.addWhenClause(whenConditions.get(i).deepClone(null), whenValues.get(i).cloneSelectable());
		}
		if (hasElse()) {
			c.setElse(elseSelectable.cloneSelectable());
		}
		cloneSelectable(c);
		return c;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.visitCase(this);
	}

	/**
	 * Returns itself as the only result; its conditions and values are not resolved here.
	 */
	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	/**
	 * Conditions and values live in two lists paired by index, so add them only through this
	 * method to keep them aligned.
	 */
	public void addWhenClause(WhereNode condition, Selectable value) {
		whenConditions.add(condition);
		whenValues.add(value);
	}

	public int whenClauseSize() {
		return whenConditions.size();
	}

	public WhereNode getWhenClauseWhereNode(int i) {
		return whenConditions.get(i);
	}

	public Selectable getWhenClauseSelectable(int i) {
		return whenValues.get(i);
	}

	public void setElse(Selectable elseSelectable) {
		this.elseSelectable = elseSelectable;
	}

	public Selectable getElse() {
		return elseSelectable;
	}

	public boolean hasElse() {
		return elseSelectable != null;
	}

	/**
	 * Without an alias the name is the full CASE text, which isNamesEqual then compares.
	 */
	public String getName() {
		return hasAlias() ? getAlias() : toString();
	}

	/**
	 * The type comes from the first THEN value only. With no WHEN clause it is null, and ELSE is
	 * never consulted.
	 */
	public DataType getDataType() {
		return whenValues.isEmpty() ? null : whenValues.get(0).getDataType();
	}

	public String toString() {
		StringBuilder b = new StringBuilder("CASE");
		for (int i = 0; i < whenConditions.size(); i++) {
			b.append(" WHEN ").append(whenConditions.get(i).getSql()).append(" THEN ").append(whenValues.get(i));
		}
		if (hasElse()) {
			b.append(" ELSE ").append(elseSelectable);
		}
		return b.append(" END").toString();
	}
}
