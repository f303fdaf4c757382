package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * left [type] JOIN right [ON condition].
 */
public class JoinedTable extends TableRef {
	private TableRef left;
	private TableRef right;
	private WhereNode searchCondition;
	/**
	 * A join built without setJoinType prints as INNER.
	 */
	private String joinType = "INNER";
	private String algorithm;
	private Map options;

	public JoinedTable(TableRef left, TableRef right, WhereNode searchCondition) {
		super("");
		this.left = left;
		this.right = right;
		this.searchCondition = searchCondition;
	}

	public TableRef getLeft() {
		return left;
	}

	public TableRef getRight() {
		return right;
	}

	public String getJoinType() {
		return joinType;
	}

	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}

	public String getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	public WhereNode getSearchCondition() {
		return searchCondition;
	}

	public void setSearchCondition(WhereNode searchCondition) {
		this.searchCondition = searchCondition;
	}

	public boolean hasSearchCondition() {
		return searchCondition != null;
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

	/**
	 * @return the tables of this join that are not joins themselves, left to right
	 */
	public TableRef[] getNonjoinKids() {
		List<TableRef> kids = new ArrayList<TableRef>();
		addKids(left, kids);
		addKids(right, kids);
		return kids.toArray(new TableRef[kids.size()]);
	}

	private static void addKids(TableRef t, List<TableRef> kids) {
		if (t instanceof JoinedTable) {
			kids.addAll(java.util.Arrays.asList(((JoinedTable) t).getNonjoinKids()));
		} else {
			kids.add(t);
		}
	}

	public String getDisplayName() {
		return getSql();
	}

	public String getFullName() {
		return getSql();
	}

	/**
	 * Options go between the join type and JOIN, as in "a INNER { OPTION k=v } JOIN b ON ...".
	 * Keys and values are cast to String, so any other type throws ClassCastException.
	 */
	public String getSql() {
		StringBuilder b = new StringBuilder();
		b.append(left.getSql()).append(' ').append(joinType);
		if (hasOptions()) {
			b.append(" { OPTION ");
			boolean first = true;
			for (Object o : options.entrySet()) {
				Map.Entry e = (Map.Entry) o;
				b.append(first ? "" : ", ").append(ParserUtil.convert((String) e.getKey())).append('=')
						.append(ParserUtil.convert((String) e.getValue()));
				first = false;
			}
			b.append(" }");
		}
		b.append(" JOIN ").append(right.getSql());
		if (hasSearchCondition()) {
			b.append(" ON ").append(searchCondition.getSql());
		}
		return b.toString();
	}

	public TableRef cloneTableRef() {
		return cloneTableRef(new LinkedHashMap());
	}

	public TableRef cloneTableRef(Map withElements) {
		// A null map gets a fresh one.
		Map map = withElements != null ? withElements : new LinkedHashMap();
		TableRef l = left.cloneTableRef(map);
		TableRef r = right.cloneTableRef(map);
		// Both sides must be recorded before the condition is cloned, so that deepClone can find
		// the copies of the original tables in the map.
		map.put(left, l);
		map.put(right, r);
		JoinedTable jt = new JoinedTable(l, r, hasSearchCondition() ? searchCondition.deepClone(map) : null);
		jt.setJoinType(joinType);
		jt.setAlgorithm(algorithm);
		if (hasOptions()) {
			jt.setOptions(new LinkedHashMap(options));
		}
		jt.setParsedLineNumber(getParsedLineNumber());
		jt.setParsedColumnNumber(getParsedColumnNumber());
		return jt;
	}

	void resolve(Resolver r) throws CompositeException {
		left.resolve(r);
		right.resolve(r);
	}

	public void accept(TableRefVisitor v) {
		v.traverseJoinedTable(this);
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}
}
