package com.telrator.common.transform.model.node;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmLanguage;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.data.wrapper.ElementWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query over the rows of its sources: joins between the sources and projection rows that make
 * the columns of its result, one result row per source row (or group).
 */
public class TmQueryNode extends TmSourcedNode {

	public static final Name NAME_RESULT = new Name("result");

	private final BindableList<TmQueryProjection> projections = new BindableArrayList<TmQueryProjection>();
	private final BindableList<TmJoin> joins = new BindableArrayList<TmJoin>();
	private final Map<String, String> customProperties = new HashMap<String, String>();

	public TmQueryNode(TransformModel model, Name id) {
		super(model, id);
		// Every query node has its result output from creation; updateSignature relies on it.
		parameters().add(new TmParameter(this, NAME_RESULT, new CombinationType(Collections.<TypeProperty>emptyList()),
				TmDirection.OUT, null, 0, Integer.MAX_VALUE));
	}

	public BindableList<TmQueryProjection> getProjections() {
		return projections;
	}

	public BindableList<TmJoin> getJoins() {
		return joins;
	}

	public TmParameter getInput(Name name) {
		return getParameter(name, TmDirection.IN);
	}

	public TmLanguage getTargetLanguage() {
		return getModel().getTargetLanguage();
	}

	public String getCustomProperty(String name) {
		return customProperties.get(name);
	}

	public void setCustomProperty(String name, String value) {
		customProperties.put(name, value);
	}

	/** The names of the custom properties (such as saved frame positions). */
	public java.util.Set<String> getCustomPropertyNames() {
		return customProperties.keySet();
	}

	/** Rebuilds the columns of the result from the projected rows. */
	public void updateSignature() {
		List<TypeProperty> columns = new ArrayList<TypeProperty>();
		for (TmQueryProjection projection : projections) {
			// Hidden rows, and rows without an alias, add no column.
			if (!projection.isProjected() || projection.getAlias() == null)
				continue;
			// The column stays of unknown type unless its source resolves to an element with a
			// type.
			ValueType type = VoidType.INSTANCE;
			if (projection.getSource() != null) {
				try {
					// Resolved relative to this node, so the first step is a parameter name, as in
					// "source1/a".
					ElementWrapper element = getElementWrapper(new PathIdentifier(projection.getSource(), getPrefixMap()));
					if (element != null && element.getDataType() != null)
						type = element.getDataType().dup();
				} catch (RuntimeException e) {
					// a source that is not a path (an expression) keeps the unknown type
				}
			}
			columns.add(new TypeProperty(projection.getAlias(), type));
		}
		// Replaces the whole type; columns follow projection order.
		getParameter(NAME_RESULT, TmDirection.OUT).setDataType(new CombinationType(columns));
	}

	/** The query as SQL (SELECT ... FROM ...) or as an XQuery FLWOR expression. */
	public String getSourceCode(TmLanguage language) {
		// Any language other than SQL gives XQuery.
		return language == TmLanguage.SQL ? getSqlCode() : getXQueryCode();
	}

	private String getSqlCode() {
		StringBuilder select = new StringBuilder();
		List<String> where = new ArrayList<String>();
		List<String> having = new ArrayList<String>();
		List<String> groupBy = new ArrayList<String>();
		for (TmQueryProjection projection : projections) {
			// A projected row without an alias is selected by its bare source.
			if (projection.isProjected())
				select.append(select.length() == 0 ? "" : ", ").append(projection.getSource())
						.append(projection.getAlias() == null ? "" : " AS " + projection.getAlias().getName());
			// A grouping row may also be projected; its filters still go to WHERE.
			if (projection.getClauseType() == TmQueryProjection.ClauseType.GROUP_BY)
				groupBy.add(projection.getSource());
			// Each filter follows its source after a space: source "a.x" with filter "> 5" gives
			// "a.x > 5". HAVING rows go to HAVING, all others to WHERE.
			for (int i = 0; i < projection.getFilterCount(); i++)
				(projection.getClauseType() == TmQueryProjection.ClauseType.HAVING ? having : where)
						.add(projection.getSource() + " " + projection.getFilter(i));
		}
		// With no projected row the query selects "*".
		StringBuilder sql = new StringBuilder("SELECT ").append(select.length() == 0 ? "*" : select);
		List<Name> sources = getSourceNames();
		// Only the first source is named here; joins add the others by their right source.
		sql.append("\nFROM ").append(sources.isEmpty() ? "" : sources.get(0).getName());
		for (TmJoin join : joins)
			sql.append("\n").append(join.getType().getSql()).append(' ').append(join.getRightSourceIdentifier())
					.append(" ON ").append(join.getCondition());
		// Clauses follow SQL's required order; an empty list writes no keyword.
		appendClause(sql, "\nWHERE ", where, " AND ");
		appendClause(sql, "\nGROUP BY ", groupBy, ", ");
		appendClause(sql, "\nHAVING ", having, " AND ");
		appendClause(sql, "\nORDER BY ", getOrderBy(""), ", ");
		return sql.toString();
	}

	private String getXQueryCode() {
		StringBuilder xq = new StringBuilder();
		for (Name source : getSourceNames())
			xq.append(xq.length() == 0 ? "for " : ",\n    ").append('$').append(source.getName()).append(" in $").append(source.getName());
		List<String> where = new ArrayList<String>();
		for (TmJoin join : joins)
			where.add(join.getCondition());
		for (TmQueryProjection projection : projections)
			for (int i = 0; i < projection.getFilterCount(); i++)
				where.add("$" + projection.getSource() + " " + projection.getFilter(i));
		appendClause(xq, "\nwhere ", where, " and ");
		appendClause(xq, "\norder by ", getOrderBy("$"), ", ");
		xq.append("\nreturn <").append(NAME_RESULT.getName()).append('>');
		// Example: an aliased row "total" with source "a" gives
		// <result><total>{$a}</total></result>.
		for (TmQueryProjection projection : projections)
			if (projection.isProjected() && projection.getAlias() != null)
				xq.append("<").append(projection.getAlias().getName()).append(">{$").append(projection.getSource())
						.append("}</").append(projection.getAlias().getName()).append(">");
		return xq.append("</").append(NAME_RESULT.getName()).append('>').toString();
	}

	/** The sorted sources in sort order, with their direction. */
	private List<String> getOrderBy(String variablePrefix) {
		List<TmQueryProjection> sorted = new ArrayList<TmQueryProjection>();
		for (TmQueryProjection projection : projections)
			if (projection.getSortOrder() > -1 && projection.getSortDirection() != TmSortDirection.UNSORTED)
				sorted.add(projection);
		// The sort is stable, so rows with equal order keep projection order.
		Collections.sort(sorted, (a, b) -> a.getSortOrder() - b.getSortOrder());
		List<String> orderBy = new ArrayList<String>();
		for (TmQueryProjection projection : sorted)
			orderBy.add(variablePrefix + projection.getSource() + (projection.getSortDirection() == TmSortDirection.DESCENDING ? " DESC" : " ASC"));
		return orderBy;
	}

	private static void appendClause(StringBuilder sb, String keyword, List<String> parts, String separator) {
		// Nothing, not even the keyword, is written for an empty list.
		if (parts.isEmpty())
			return;
		sb.append(keyword);
		for (int i = 0; i < parts.size(); i++)
			sb.append(i == 0 ? "" : separator).append(parts.get(i));
	}
}
