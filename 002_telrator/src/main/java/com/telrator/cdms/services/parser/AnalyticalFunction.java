package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * A function with a window: f(args) OVER ([PARTITION BY ...] [ORDER BY ...] [frame]). The
 * function may carry a KEEP or WITHIN GROUP specification.
 */
public class AnalyticalFunction extends Function {
	private final Function base;
	private final List<Selectable> partitionBy = new ArrayList<Selectable>();
	private final List<Selectable> orderBy = new ArrayList<Selectable>();
	private final List<String> orderByDirection = new ArrayList<String>();
	private final List<String> orderByNulls = new ArrayList<String>();
	private String windowFrameUnit;
	private String windowFrameStart;
	private Selectable windowFrameStartSelectable;
	private String windowFrameEnd;
	private Selectable windowFrameEndSelectable;
	private int windowFrameExclusion;

	/**
	 * Copies the arguments, DISTINCT, IGNORE NULLS and the data type from the wrapped function.
	 * base is kept for toString and the KEEP accessors.
	 */
	public AnalyticalFunction(Function function) {
		super(function.getFunctionName(), function.getAlias());
		this.base = function;
		for (int i = 0; i < function.argSize(); i++) {
			addArgument(function.getArgument(i));
		}
		if (function.isAggregateDistinct()) {
			setAggregateDistinct();
		}
		setIgnoreNulls(function.isIgnoreNulls());
		setDataType(function.getDataType());
	}

	/**
	 * With no wrapped function, hasKeepSpecification is false and toString prints Function's own
	 * text in front of OVER.
	 */
	public AnalyticalFunction(String name, String alias) {
		super(name, alias);
		this.base = null;
	}


	public List<Selectable> getMainArguments() {
		List<Selectable> list = new ArrayList<Selectable>();
		for (int i = 0; i < argSize(); i++) {
			list.add(getArgument(i));
		}
		return list;
	}

	public boolean hasKeepSpecification() {
		return base instanceof KeepSpecificationFunction;
	}

	/**
	 * Call only when hasKeepSpecification() is true; otherwise the cast throws ClassCastException.
	 * The same holds for getKeepOrderBySelectable.
	 */
	public int getKeepOrderBySize() {
		return ((KeepSpecificationFunction) base).getKeepOrderBySize();
	}

	public Selectable getKeepOrderBySelectable(int i) {
		return ((KeepSpecificationFunction) base).getKeepOrderBySelectable(i);
	}

	public void addPartitionBy(Selectable s) {
		partitionBy.add(s);
	}

	public boolean hasPartitionByClause() {
		return !partitionBy.isEmpty();
	}

	public int getPartitionBySize() {
		return partitionBy.size();
	}

	public Selectable getPartitionBySelectable(int i) {
		return partitionBy.get(i);
	}

	public void addOrderBy(Selectable s) {
		addOrderBy(s, null, null);
	}

	/**
	 * The three lists grow together, so index i holds one ORDER BY item. A null direction or null
	 * nulls order is left out of the text.
	 */
	public void addOrderBy(Selectable s, String direction, String nullsFirstOrLast) {
		orderBy.add(s);
		orderByDirection.add(direction);
		orderByNulls.add(nullsFirstOrLast);
	}

	public boolean hasOrderByClause() {
		return !orderBy.isEmpty();
	}

	public int getOrderBySize() {
		return orderBy.size();
	}

	public Selectable getOrderBySelectable(int i) {
		return orderBy.get(i);
	}

	public void setWindowFrameUnit(String unit) {
		this.windowFrameUnit = unit;
	}

	/**
	 * The frame is printed only once a unit is set; a start or end bound without a unit is not
	 * shown.
	 */
	public boolean hasWindowingClause() {
		return windowFrameUnit != null;
	}

	public void setWindowFrameStart(String bound) {
		setWindowFrameStart(null, bound);
	}

	/**
	 * offset is printed in front of the bound word. For example, offset 3 with bound PRECEDING
	 * gives 3 PRECEDING. Null means no offset.
	 */
	public void setWindowFrameStart(Selectable offset, String bound) {
		windowFrameStartSelectable = offset;
		windowFrameStart = bound;
	}

	public boolean hasWindowFrameStartSelectable() {
		return windowFrameStartSelectable != null;
	}

	public Selectable getWindowFrameStartSelectable() {
		return windowFrameStartSelectable;
	}

	public void setWindowFrameEnd(String bound) {
		setWindowFrameEnd(null, bound);
	}

	public void setWindowFrameEnd(Selectable offset, String bound) {
		windowFrameEndSelectable = offset;
		windowFrameEnd = bound;
	}

	public boolean hasWindowFrameEndSelectable() {
		return windowFrameEndSelectable != null;
	}

	public Selectable getWindowFrameEndSelectable() {
		return windowFrameEndSelectable;
	}


	public void setWindowFrameExclusion(int exclusion) {
		this.windowFrameExclusion = exclusion;
	}

	public void accept(SelectableVisitor visitor) {
		visitor.traverseAnalyticalFunction(this);
	}

	public String toString() {
		// When a function is wrapped, its own text comes before OVER in place of this object's.
		StringBuilder b = new StringBuilder(base != null ? base.toString() : super.toString()).append(" OVER (");
		if (hasPartitionByClause()) {
			b.append("PARTITION BY ");
			for (int i = 0; i < partitionBy.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(partitionBy.get(i));
			}
		}
		if (hasOrderByClause()) {
			// There is no leading space when ORDER BY comes first, so the text reads OVER (ORDER
			// BY x).
			b.append(hasPartitionByClause() ? " ORDER BY " : "ORDER BY ");
			for (int i = 0; i < orderBy.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(orderBy.get(i));
				if (orderByDirection.get(i) != null) {
					b.append(' ').append(orderByDirection.get(i));
				}
				if (orderByNulls.get(i) != null) {
					b.append(' ').append(orderByNulls.get(i));
				}
			}
		}
		if (hasWindowingClause()) {
			b.append(' ').append(windowFrameUnit);
			// With an end bound the frame reads ROWS BETWEEN 1 PRECEDING AND CURRENT ROW. Without
			// one it reads ROWS 1 PRECEDING.
			if (windowFrameEnd != null) {
				b.append(" BETWEEN ");
			} else {
				b.append(' ');
			}
			if (windowFrameStartSelectable != null) {
				b.append(windowFrameStartSelectable).append(' ');
			}
			b.append(windowFrameStart);
			if (windowFrameEnd != null) {
				b.append(" AND ");
				if (windowFrameEndSelectable != null) {
					b.append(windowFrameEndSelectable).append(' ');
				}
				b.append(windowFrameEnd);
			}
		}
		return b.append(')').toString();
	}
}
