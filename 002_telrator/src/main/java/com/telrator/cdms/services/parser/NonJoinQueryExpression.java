package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;
import com.telrator.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * left UNION|EXCEPT|INTERSECT [ALL] right.
 */
public class NonJoinQueryExpression extends QueryExpression {
	private final QueryExpression left;
	private final QueryExpression right;
	private final String type;
	private final boolean all;

	/**
	 * type is written unchanged between the two queries, for example "UNION".
	 */
	public NonJoinQueryExpression(QueryExpression left, QueryExpression right, String type, boolean all) {
		this.left = left;
		this.right = right;
		this.type = type;
		this.all = all;
	}

	public QueryExpression getLeft() {
		return left;
	}

	public QueryExpression getRight() {
		return right;
	}

	public String getType() {
		return type;
	}

	public boolean isAll() {
		return all;
	}

	public boolean hasFromClauseCursor() {
		return left.hasFromClauseCursor() || right.hasFromClauseCursor();
	}

	/**
	 * Both sides use the same resolver, left side first. If the left side throws, the right side
	 * is left unresolved.
	 */
	void resolveQuery(Resolver resolver) throws CompositeException {
		left.resolve(resolver);
		right.resolve(resolver);
	}

	public QueryExpression cloneQueryExpression(Map tableMap) {
		// A null map is replaced by a new one. Both sides and the query parts then clone against
		// that one map.
		Map map = tableMap != null ? tableMap : new LinkedHashMap();
		NonJoinQueryExpression q = new NonJoinQueryExpression(left.cloneQueryExpression(map),
				right.cloneQueryExpression(map), type, all);
		cloneQueryParts(q, map);
		return q;
	}

	public String getSql() {
		StringBuilder b = new StringBuilder();
		appendWith(b);
		// Left "SELECT a FROM t", right "SELECT a FROM u", type UNION, all set gives "(SELECT a
		// FROM t)\nUNION ALL\n(SELECT a FROM u)", with WITH before it and ORDER BY after it.
		b.append('(').append(left.getSql()).append(")\n").append(type).append(all ? " ALL" : "")
				.append("\n(").append(right.getSql()).append(')');
		appendOrderBy(b);
		return b.toString();
	}

	public void accept(CommandVisitor v) {
		v.visitNonJoinQueryExpression(this);
	}

	public void accept(QueryExpressionVisitor v) {
		v.visitNonJoinQueryExpression(this);
	}

	/**
	 * An item of the result of a set operation: the items at one position of both queries.
	 */
	public static class SetSelectable extends Selectable {
		private final Selectable left;
		private final Selectable right;
		private String alias;

		public SetSelectable(Selectable left, Selectable right) {
			this.left = left;
			this.right = right;
		}

		public Selectable getLeft() {
			return left;
		}

		public Selectable getRight() {
			return right;
		}

		public String getAlias() {
			return alias;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public boolean hasAlias() {
			return alias != null;
		}

		/**
		 * The column is named after the left query's item. The right item's name is not used.
		 */
		public String getName() {
			return left.getProjectionName();
		}

		public boolean isNameSimple() {
			return true;
		}

		/**
		 * Compares only names; the left and right items are not compared.
		 */
		public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
			return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
		}

		public boolean equals(Selectable s) {
			return s instanceof SetSelectable && ((SetSelectable) s).left.equals(left)
					&& ((SetSelectable) s).right.equals(right);
		}

		public Selectable cloneSelectable() {
			SetSelectable s = new SetSelectable(left.cloneSelectable(), right.cloneSelectable());
			cloneSelectable(s);
			return s;
		}

		/**
		 * Takes the left item's type only.
		 */
		public DataType getDataType() {
			return left.getDataType();
		}

		public void accept(SQLViewParsedObjectVisitor visitor) {
			visitor.visit(this);
		}

		public void accept(SelectableVisitor visitor) {
			visitor.visitNonJoinQuerySelectable(this);
		}

		/**
		 * Nothing is left to resolve, so the item stands for itself.
		 */
		public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
			return new Selectable[] {this};
		}

		public String toString() {
			return ParserUtil.convert(getName());
		}
	}
}
