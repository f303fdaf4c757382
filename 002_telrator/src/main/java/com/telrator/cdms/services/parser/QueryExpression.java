package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query: a SELECT or a set operation (UNION, EXCEPT, INTERSECT) of queries, with what both
 * may have: a WITH list, ORDER BY, OFFSET/FETCH and options.
 */
public abstract class QueryExpression implements Command {
	private List withList;
	private boolean recursiveWith;
	private final List<Selectable> orderBy = new ArrayList<Selectable>();
	/**
	 * Kept in step with orderBy: addOrderBy adds to both, so the two lists always have the same
	 * length.
	 */
	private final List<String> orderByDirection = new ArrayList<String>();
	private Map orderByOptions;
	private Literal offsetPagination;
	private Literal fetchPagination;
	private Map options;
	private boolean isExplain;
	private boolean resolved;
	private int parsedColumnNumber;
	private int parsedLineNumber;

	public boolean hasWith() {
		// An empty list counts as no WITH.
		return withList != null && !withList.isEmpty();
	}

	public List getWithList() {
		return withList;
	}

	public void setWithList(List withList) {
		this.withList = withList;
	}


	public void setRecursiveWith(boolean recursiveWith) {
		this.recursiveWith = recursiveWith;
	}

	public void addOrderBy(Selectable s, String direction) {
		orderBy.add(s);
		orderByDirection.add(direction);
	}

	public boolean hasOrderBy() {
		return !orderBy.isEmpty();
	}

	public int getOrderBySize() {
		return orderBy.size();
	}

	public Selectable getOrderBySelectable(int i) {
		return orderBy.get(i);
	}

	public String getOrderByDirection(int i) {
		return orderByDirection.get(i);
	}

	public Map getOrderByOptions() {
		return orderByOptions;
	}

	public void setOrderByOptions(Map orderByOptions) {
		this.orderByOptions = orderByOptions;
	}


	public void setOffsetPagination(Literal offsetPagination) {
		this.offsetPagination = offsetPagination;
	}

	public boolean hasOffsetPagination() {
		return offsetPagination != null;
	}

	public Literal getFetchPagination() {
		return fetchPagination;
	}

	public void setFetchPagination(Literal fetchPagination) {
		this.fetchPagination = fetchPagination;
	}

	public boolean hasFetchPagination() {
		return fetchPagination != null;
	}

	public Map getOptions() {
		return options;
	}

	public void setOptions(Map options) {
		this.options = options;
	}

	public boolean hasOptions() {
		return options != null && options.size() > 0;
	}

	public boolean isExplain() {
		return isExplain;
	}

	public void setIsExplain(boolean isExplain) {
		this.isExplain = isExplain;
	}

	public boolean isResolved() {
		return resolved;
	}

	public void resolve(Resolver resolver) throws CompositeException {
		// A second resolve throws 2901050. The flag is set only after resolveQuery returns, so
		// after a failure it is still unset.
		if (resolved) {
			throw new ParserException(2901050);
		}
		resolveQuery(resolver);
		resolved = true;
	}

	abstract void resolveQuery(Resolver resolver) throws CompositeException;

	public abstract QueryExpression cloneQueryExpression(Map tableMap);

	public Command cloneCommand() {
		// A new map for each clone, so clones made this way share no table map.
		return cloneQueryExpression(new LinkedHashMap());
	}

	public abstract void accept(QueryExpressionVisitor v);

	/**
	 * Copies WITH, ORDER BY, pagination and options onto a clone.
	 */
	protected void cloneQueryParts(QueryExpression clone, Map tableMap) {
		if (withList != null) {
			List list = new ArrayList();
			for (Iterator it = withList.iterator(); it.hasNext();) {
				WithElement w = (WithElement) it.next();
				WithElement c = new WithElement();
				c.setName(w.getName());
				// The column list is passed as is. The query is cloned against the same table map
				// as the rest.
				c.setColumnList(w.getColumnList());
				c.setExpression(w.getExpression().cloneQueryExpression(tableMap));
				list.add(c);
			}
			clone.setWithList(list);
		}
		clone.setRecursiveWith(recursiveWith);
		for (int i = 0; i < orderBy.size(); i++) {
			// ORDER BY items are cloned against the table map; each direction is kept at the same
			// index.
			clone.addOrderBy(orderBy.get(i).cloneSelectable(tableMap), orderByDirection.get(i));
		}
		// The order options and the pagination literals are passed as is.
		clone.setOrderByOptions(orderByOptions);
		clone.setOffsetPagination(offsetPagination);
		clone.setFetchPagination(fetchPagination);
		if (options != null) {
			// A new LinkedHashMap keeps the order of the options, so putting into the clone's map
			// leaves the original's map unchanged.
			clone.setOptions(new LinkedHashMap(options));
		}
		clone.setIsExplain(isExplain);
		// A clone keeps the parse position of the original.
		clone.setParsedLineNumber(parsedLineNumber);
		clone.setParsedColumnNumber(parsedColumnNumber);
	}

	protected void appendWith(StringBuilder b) {
		if (hasWith()) {
			b.append(recursiveWith ? "WITH RECURSIVE " : "WITH ");
			for (int i = 0; i < withList.size(); i++) {
				// Every element must be a WithElement, or the cast throws ClassCastException.
				b.append(i == 0 ? "" : ", ").append(((WithElement) withList.get(i)).getSql());
			}
			b.append('\n');
		}
	}

	protected void appendOrderBy(StringBuilder b) {
		if (hasOrderBy()) {
			// Items a and b with directions "DESC" and "" give "\nORDER BY a DESC, b".
			b.append("\nORDER BY ");
			for (int i = 0; i < orderBy.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(orderBy.get(i));
				String d = orderByDirection.get(i);
				if (d != null && d.length() > 0) {
					b.append(' ').append(d);
				}
			}
		}
		// Written even without ORDER BY. Literals printing as 10 and 5 give "\nOFFSET 10
		// ROWS\nFETCH FIRST 5 ROWS ONLY".
		if (hasOffsetPagination()) {
			b.append("\nOFFSET ").append(offsetPagination).append(" ROWS");
		}
		if (hasFetchPagination()) {
			b.append("\nFETCH FIRST ").append(fetchPagination).append(" ROWS ONLY");
		}
	}

	public String toString() {
		// Builds the whole SQL again on each call.
		return getSql();
	}

	public String viewConstructable() {
		return null;
	}

	public String compositeProcedureConstructable() {
		return null;
	}

	public int getParsedColumnNumber() {
		return parsedColumnNumber;
	}

	public int getParsedLineNumber() {
		return parsedLineNumber;
	}

	void setParsedColumnNumber(int parsedColumnNumber) {
		this.parsedColumnNumber = parsedColumnNumber;
	}

	void setParsedLineNumber(int parsedLineNumber) {
		this.parsedLineNumber = parsedLineNumber;
	}

	public boolean isSelectable() {
		return false;
	}

	public boolean isSearchCondition() {
		return false;
	}

	public boolean isCommand() {
		return true;
	}
}
