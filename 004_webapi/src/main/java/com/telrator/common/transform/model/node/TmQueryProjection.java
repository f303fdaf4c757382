package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.xml.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a query: a source expression, the alias it is given out under (when projected), its
 * sort and its filter criteria. The clause type says whether the row groups the result and
 * whether its criteria filter rows (WHERE) or groups (HAVING).
 */
public class TmQueryProjection implements TmElement {

	public enum ClauseType {
		WHERE, GROUP_BY, HAVING
	}

	private final TmQueryNode node;
	/**
	 * Raw text, written verbatim into SQL and XQuery and parsed as a path for column types.
	 */
	private String source;
	/**
	 * Without an alias the row adds no result column and no XQuery element, but SQL still selects
	 * its bare source.
	 */
	private Name alias;
	/**
	 * New rows are projected by default.
	 */
	private boolean projected = true;
	private TmSortDirection sortDirection = TmSortDirection.UNSORTED;
	/**
	 * -1 keeps the row out of ORDER BY whatever its direction.
	 */
	private int sortOrder = -1;
	/**
	 * Filters go to WHERE by default.
	 */
	private ClauseType clauseType = ClauseType.WHERE;
	/**
	 * Each filter is text written after the source, such as "> 5".
	 */
	private final List<String> filters = new ArrayList<String>();

	public TmQueryProjection(TmQueryNode node) {
		this.node = node;
	}

	public TransformModel getModel() {
		return node.getModel();
	}

	public NamespacePrefixMapper getPrefixMap() {
		return node.getPrefixMap();
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Name getAlias() {
		return alias;
	}

	public void setAlias(Name alias) {
		this.alias = alias;
	}

	public boolean isProjected() {
		return projected;
	}

	public void setProjected(boolean projected) {
		this.projected = projected;
	}

	public TmSortDirection getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(TmSortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	/** The position among the sorted rows, or -1 when not sorted. */
	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public ClauseType getClauseType() {
		return clauseType;
	}

	public void setClauseType(ClauseType clauseType) {
		this.clauseType = clauseType;
	}

	public int getFilterCount() {
		return filters.size();
	}

	public String getFilter(int index) {
		return filters.get(index);
	}

	public void setFilter(int index, String filter) {
		// Index-based; an index out of range throws IndexOutOfBoundsException.
		filters.set(index, filter);
	}

	public void addFilter(String filter) {
		filters.add(filter);
	}

	public void removeFilter(int index) {
		filters.remove(index);
	}
}
