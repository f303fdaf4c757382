package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * f(args) KEEP (DENSE_RANK FIRST|LAST ORDER BY ...).
 */
public class KeepSpecificationFunction extends Function {
	/**
	 * These three lists are parallel, one entry per ORDER BY item. addKeepOrderBy is the only
	 * place that adds to them, so they keep the same length.
	 */
	private final List<Selectable> keepOrderBy = new ArrayList<Selectable>();
	private final List<String> keepDirection = new ArrayList<String>();
	private final List<String> keepNulls = new ArrayList<String>();
	private boolean first = true;

	/**
	 * Copies the name, alias, arguments and DISTINCT flag of the plain function; its other state
	 * is not taken over.
	 */
	public KeepSpecificationFunction(Function function) {
		super(function.getFunctionName(), function.getAlias());
		for (int i = 0; i < function.argSize(); i++) {
			addArgument(function.getArgument(i));
		}
		if (function.isAggregateDistinct()) {
			setAggregateDistinct();
		}
	}

	public List<Selectable> getMainArguments() {
		// Returns a new list on each call, so changing it does not change the arguments.
		List<Selectable> list = new ArrayList<Selectable>();
		for (int i = 0; i < argSize(); i++) {
			list.add(getArgument(i));
		}
		return list;
	}

	public void setKeepSpecificationFirst() {
		first = true;
	}

	public void setKeepSpecificationLast() {
		first = false;
	}


	public void addKeepOrderBy(Selectable s, String direction, String nullsFirstOrLast) {
		keepOrderBy.add(s);
		keepDirection.add(direction);
		keepNulls.add(nullsFirstOrLast);
	}

	public int getKeepOrderBySize() {
		return keepOrderBy.size();
	}

	public Selectable getKeepOrderBySelectable(int i) {
		return keepOrderBy.get(i);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.traverseKeepSpecificationFunction(this);
	}

	public String toString() {
		// A null direction or nulls option is left out. Example: "... KEEP (DENSE_RANK LAST ORDER
		// BY d DESC, e)".
		StringBuilder b = new StringBuilder(super.toString()).append(" KEEP (DENSE_RANK ")
				.append(first ? "FIRST" : "LAST").append(" ORDER BY ");
		for (int i = 0; i < keepOrderBy.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(keepOrderBy.get(i));
			if (keepDirection.get(i) != null) {
				b.append(' ').append(keepDirection.get(i));
			}
			if (keepNulls.get(i) != null) {
				b.append(' ').append(keepNulls.get(i));
			}
		}
		return b.append(')').toString();
	}
}
