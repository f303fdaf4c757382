package com.telrator.common.order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordering of rows by columns: a list of rules, first rule first, at most one per column.
 */
public class ColumnOrder {

	/** The rule given for a column that has none. */
	public static final ColumnOrderRule EMPTY_RULE = new ColumnOrderRule(null, 0);

	private final List<ColumnOrderRule> rules = new ArrayList<ColumnOrderRule>();

	/** True if there is at least one rule. */
	public boolean isOrdering() {
		return !rules.isEmpty();
	}

	public Iterator<ColumnOrderRule> ruleIterator() {
		return rules.iterator();
	}

	/** The rule of the column, or EMPTY_RULE. */
	public ColumnOrderRule getColumnOrderRule(String columnName) {
		for (ColumnOrderRule rule : rules)
			if (rule.getColumnName().equals(columnName))
				return rule;
		return EMPTY_RULE;
	}

	/** Sets the direction of the column's rule, adding a last rule for a column without one. */
	public void setColumnDirection(String columnName, int direction) {
		ColumnOrderRule rule = getColumnOrderRule(columnName);
		if (rule == EMPTY_RULE)
			rules.add(new ColumnOrderRule(columnName, direction));
		else
			rule.setDirection(direction);
	}

	public void removeRule(String columnName) {
		rules.remove(getColumnOrderRule(columnName));
	}

	/** Points the rule at another column; a rule the other column had is dropped. */
	public void renameRule(ColumnOrderRule rule, String columnName) {
		ColumnOrderRule other = getColumnOrderRule(columnName);
		if (other != rule)
			rules.remove(other);
		rule.setColumnName(columnName);
	}

	public void moveRuleUp(ColumnOrderRule rule) {
		int index = rules.indexOf(rule);
		if (index > 0)
			rules.add(index - 1, rules.remove(index));
	}

	public void moveRuleDown(ColumnOrderRule rule) {
		int index = rules.indexOf(rule);
		if (index >= 0 && index < rules.size() - 1)
			rules.add(index + 1, rules.remove(index));
	}

	/** The first rule, or EMPTY_RULE when there are none. */
	public ColumnOrderRule getFirstRule() {
		return rules.isEmpty() ? EMPTY_RULE : rules.get(0);
	}

	/** The last rule, or EMPTY_RULE when there are none. */
	public ColumnOrderRule getLastRule() {
		return rules.isEmpty() ? EMPTY_RULE : rules.get(rules.size() - 1);
	}
}
