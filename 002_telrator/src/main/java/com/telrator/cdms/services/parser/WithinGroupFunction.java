package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * f(args) WITHIN GROUP (ORDER BY ...).
 */
public class WithinGroupFunction extends Function {
	private final List<Selectable> orderBy = new ArrayList<Selectable>();
	/**
	 * orderBy, direction and nulls are parallel lists with one entry per ORDER BY item.
	 */
	private final List<String> direction = new ArrayList<String>();
	private final List<String> nulls = new ArrayList<String>();

	/**
	 * Only the name, alias, arguments and DISTINCT are taken from function.
	 */
	public WithinGroupFunction(Function function) {
		super(function.getFunctionName(), function.getAlias());
		for (int i = 0; i < function.argSize(); i++) {
			addArgument(function.getArgument(i));
		}
		if (function.isAggregateDistinct()) {
			setAggregateDistinct();
		}
	}

	public void addWithinGroupClause(Selectable s, String dir, String nullsFirstOrLast) {
		orderBy.add(s);
		direction.add(dir);
		nulls.add(nullsFirstOrLast);
	}



	public String toString() {
		StringBuilder b = new StringBuilder(super.toString()).append(" WITHIN GROUP (ORDER BY ");
		for (int i = 0; i < orderBy.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(orderBy.get(i));
			// A null direction or null ordering is left out, so (x, "DESC", null) writes "x DESC".
			if (direction.get(i) != null) {
				b.append(' ').append(direction.get(i));
			}
			if (nulls.get(i) != null) {
				b.append(' ').append(nulls.get(i));
			}
		}
		return b.append(')').toString();
	}
}
