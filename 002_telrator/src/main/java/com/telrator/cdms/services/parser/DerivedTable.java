/*
 * Table reference backed by a subquery instead of a named table. The superclass gets an empty name
 * plus the alias, and the reference can also carry a qualified name and a metadata id. getSql
 * writes the subquery in parentheses followed by the converted alias. Cloning deep-copies the
 * query and can record the mapping from original to copy in a caller-supplied map.
 */
package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.Map;

/**
 * Holder for a subquery inside of a TableRef. They are the same
 * as table references as far as a query goes.
 */
public class DerivedTable extends TableRef {
	static final long serialVersionUID = 5999973868245433470L;
	private QueryExpression query;
	private String qualifiedName;
	/**
	 * Zero means no metadata id, as hasMetadataId checks; the two-argument constructor leaves it
	 * at zero.
	 */
	private int metadataId;

	public DerivedTable(String alias, QueryExpression query) {
		super("", alias); //$NON-NLS-1$
		this.query = query;
	}
	public DerivedTable(String alias, QueryExpression query, String qualifiedName, int metadataId) {
		super("", alias); //$NON-NLS-1$
		this.query = query;
		this.qualifiedName = qualifiedName;
		this.metadataId = metadataId;
	}

    @Override
    public void accept(SQLViewParsedObjectVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String getDisplayName() {
        return getAlias();
    }

    @Override
    public String getFullName() {
        // Returns an empty string, matching the empty name passed to the superclass.
        return "";
    }

    public String getQualifiedName() {
		return qualifiedName;
	}

	public boolean hasMetadataId() {
		return metadataId != 0;
	}

	public int getMetadataId() {
		return metadataId;
	}

	public QueryExpression getQueryExpression() {
		return query;
	}

    @Override
	public String getSql() {
		// With alias x, this gives "(" + query text + ") " + ParserUtil.convert("x"). Without an
		// alias, it gives only the parenthesized query.
		return "(" + query.toString() + ")" //$NON-NLS-1$ //$NON-NLS-2$
				+ (!hasAlias() ? "" : " " + ParserUtil.convert(getAlias())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public TableRef cloneTableRef() {
		return cloneTableRef(null);
	}

	public TableRef cloneTableRef(Map withElements) {
		// withElements may be null. When it is given, it is passed into the query clone and then
		// gets an entry from this reference to its copy.
		QueryExpression query = getQueryExpression().cloneQueryExpression(withElements);
		DerivedTable dt = new DerivedTable(getAlias(), query,
				getQualifiedName(), getMetadataId());
		dt.setAliasId(getAliasId());
		dt.setCorrelationId(getCorrelationId());
		if (withElements != null) {
			withElements.put(this, dt);
		}
		return dt;
	}

	void resolve(Resolver r) throws CompositeException {
		r.resolveTable(this);
	}

	public void accept(TableRefVisitor v) {
		v.visitDerivedTable(this);
	}

}
