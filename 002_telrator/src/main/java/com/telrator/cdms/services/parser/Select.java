package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SELECT [DISTINCT] selectables FROM tables [WHERE ...] [GROUP BY ...] [HAVING ...]
 * [ORDER BY ...].
 */
public class Select extends QueryExpression {
	/**
	 * Fixed at construction and passed on by cloneQueryExpression; the no-argument constructor
	 * makes it false.
	 */
	private final boolean epoch;
	private boolean distinct;
	private final List<Selectable> selectables = new ArrayList<Selectable>();
	private final List<TableRef> tableRefs = new ArrayList<TableRef>();
	private WhereNode wherenode;
	private final List<Selectable> groupBy = new ArrayList<Selectable>();
	private Map groupByOptions;
	private WhereNode havingnode;
	private AnalyticalFunction timeseriesClause;
	private Map selectOptions;
	private final Map<String, String> fromOptions = new LinkedHashMap<String, String>();
	private String joinAlgorithm;
	private boolean forceOrder;
	private boolean disablePushOptimizations;
	private String oracleQueryHint;

	public Select() {
		this(false);
	}

	public Select(boolean epoch) {
		this.epoch = epoch;
	}

	public boolean isEpoch() {
		return epoch;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	public void addSelectable(Selectable s) {
		selectables.add(s);
	}

	public Selectable[] getSelectables() {
		return selectables.toArray(new Selectable[selectables.size()]);
	}

	public void addTableRef(TableRef t) {
		addTableRef(tableRefs.size(), t);
	}

	/**
	 * Only a Table added directly gets this Select as parent. A join, a derived table or a
	 * procedure is added without one, and so are the tables inside them.
	 */
	public void addTableRef(int index, TableRef t) {
		tableRefs.add(index, t);
		if (t instanceof Table) {
			((Table) t).setParent(this);
		}
	}

	public TableRef getTableRef(int i) {
		return tableRefs.get(i);
	}

	public int tableSize() {
		return tableRefs.size();
	}

	public int tableRefIndex(TableRef t) {
		return tableRefs.indexOf(t);
	}

	public void removeTableRef(TableRef t) {
		tableRefs.remove(t);
	}

	public WhereNode getWherenode() {
		return wherenode;
	}

	public void setWherenode(WhereNode wherenode) {
		this.wherenode = wherenode;
	}

	public boolean hasWherenode() {
		return wherenode != null;
	}

	public void addGroupBy(Selectable s) {
		groupBy.add(s);
	}

	public boolean hasGroupBy() {
		return !groupBy.isEmpty();
	}

	public int getGroupBySize() {
		return groupBy.size();
	}

	public Selectable getGroupBySelectable(int i) {
		return groupBy.get(i);
	}

	public Map getGroupByOptions() {
		return groupByOptions;
	}

	public void setGroupByOptions(Map groupByOptions) {
		this.groupByOptions = groupByOptions;
	}

	public WhereNode getHavingnode() {
		return havingnode;
	}

	public void setHavingnode(WhereNode havingnode) {
		this.havingnode = havingnode;
	}

	public boolean hasHavingnode() {
		return havingnode != null;
	}

	/**
	 * TIMESERIES (PARTITION BY ... ORDER BY x): the partition and the one ordering expression
	 * are held by an analytical function.
	 */
	public void setTimeseriesClause(AnalyticalFunction timeseriesClause) {
		this.timeseriesClause = timeseriesClause;
	}

	public boolean hasTimeseriesClause() {
		return timeseriesClause != null;
	}

	/**
	 * Call these only when hasTimeseriesClause is true; they read the clause without a null check.
	 */
	public boolean hasTimeseriesPartition() {
		return timeseriesClause.hasPartitionByClause();
	}

	public int getTimeseriesPartitionSize() {
		return timeseriesClause.getPartitionBySize();
	}

	public Selectable getTimeseriesPartition(int i) {
		return timeseriesClause.getPartitionBySelectable(i);
	}

	/**
	 * The timeseries ordering is one expression, the first ORDER BY item of the clause.
	 */
	public Selectable getTimeseriesOrder() {
		return timeseriesClause.getOrderBySelectable(0);
	}

	public Map getSelectOptions() {
		return selectOptions;
	}

	public void setSelectOptions(Map selectOptions) {
		this.selectOptions = selectOptions;
	}

	public void addFromOptions(String option, String value) {
		fromOptions.put(option, value);
	}

	public Map<String, String> getFromOptions() {
		return fromOptions;
	}

	public String getJoinAlgorithm() {
		return joinAlgorithm;
	}

	public void setJoinAlgorithm(String joinAlgorithm) {
		this.joinAlgorithm = joinAlgorithm;
	}

	public boolean isForceOrder() {
		return forceOrder;
	}

	public void forceOrder(boolean forceOrder) {
		this.forceOrder = forceOrder;
	}

	public boolean isPushOptimizationsDisabled() {
		return disablePushOptimizations;
	}

	public void disablePushOptimizations(boolean disable) {
		this.disablePushOptimizations = disable;
	}

	public String getOracleQueryHint() {
		return oracleQueryHint;
	}

	public void setOracleQueryHint(String oracleQueryHint) {
		this.oracleQueryHint = oracleQueryHint;
	}

	/**
	 * @return whether a procedure in the FROM clause is given a query (a cursor) as argument
	 */
	public boolean hasFromClauseCursor() {
		// Only the direct arguments of each procedure are checked. For a join, its non-join kids
		// are checked in place of the join itself.
		for (TableRef t : tableRefs) {
			TableRef[] kids = t instanceof JoinedTable ? ((JoinedTable) t).getNonjoinKids() : new TableRef[] {t};
			for (TableRef k : kids) {
				if (k instanceof StoredProcedure) {
					for (Selectable arg : ((StoredProcedure) k).getArguments()) {
						if (arg instanceof SubquerySelectable) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	void resolveQuery(Resolver resolver) throws CompositeException {
		for (TableRef t : tableRefs) {
			t.resolve(resolver);
		}
	}

	/**
	 * A null map starts a fresh one. Tables are cloned first because each table clone puts itself
	 * into the map against its original. The map then already holds every table pair when the
	 * selectables, WHERE, GROUP BY and HAVING are cloned with it.
	 */
	public QueryExpression cloneQueryExpression(Map tableMap) {
		Map map = tableMap != null ? tableMap : new LinkedHashMap();
		Select s = new Select(epoch);
		cloneQueryParts(s, map);
		for (TableRef t : tableRefs) {
			s.addTableRef(t.cloneTableRef(map));
		}
		for (Selectable sel : selectables) {
			s.addSelectable(sel.cloneSelectable(map));
		}
		s.setDistinct(distinct);
		if (hasWherenode()) {
			s.setWherenode(wherenode.deepClone(map));
		}
		for (Selectable g : groupBy) {
			s.addGroupBy(g.cloneSelectable(map));
		}
		// Group-by options, the timeseries clause and select options are shared with the copy
		// rather than cloned. fromOptions is copied into the copy's own map.
		s.setGroupByOptions(groupByOptions);
		if (hasHavingnode()) {
			s.setHavingnode(havingnode.deepClone(map));
		}
		s.setTimeseriesClause(timeseriesClause);
		s.setSelectOptions(selectOptions);
		s.fromOptions.putAll(fromOptions);
		s.setJoinAlgorithm(joinAlgorithm);
		s.forceOrder(forceOrder);
		s.disablePushOptimizations(disablePushOptimizations);
		s.setOracleQueryHint(oracleQueryHint);
		return s;
	}

	public String getSql() {
		StringBuilder b = new StringBuilder();
		appendWith(b);
		b.append(distinct ? "SELECT DISTINCT " : "SELECT ");
		for (int i = 0; i < selectables.size(); i++) {
			Selectable s = selectables.get(i);
			b.append(i == 0 ? "" : ", ").append(s);
			// The alias of a * column is never written. Other aliases follow their item after one
			// space, e.g. a x, b.
			if (s.hasAlias() && !(s instanceof Column && "*".equals(s.getName()))) {
				b.append(' ').append(ParserUtil.convert(s.getAlias()));
			}
		}
		// FROM is left out entirely when there are no tables.
		if (!tableRefs.isEmpty()) {
			b.append("\nFROM ");
			for (int i = 0; i < tableRefs.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(tableRefs.get(i).getSql());
			}
		}
		if (hasWherenode()) {
			b.append("\nWHERE ").append(wherenode.getSql());
		}
		if (hasGroupBy()) {
			b.append("\nGROUP BY ");
			for (int i = 0; i < groupBy.size(); i++) {
				b.append(i == 0 ? "" : ", ").append(groupBy.get(i));
			}
		}
		if (hasHavingnode()) {
			b.append("\nHAVING ").append(havingnode.getSql());
		}
		appendOrderBy(b);
		return b.toString();
	}

	public void accept(CommandVisitor v) {
		v.visitSelect(this);
	}

	public void accept(QueryExpressionVisitor v) {
		v.visitSelect(this);
	}
}
