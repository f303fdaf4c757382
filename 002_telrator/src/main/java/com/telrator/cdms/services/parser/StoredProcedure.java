package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A procedure called in a FROM clause or by CALL/EXEC: name(arg, ...).
 */
public class StoredProcedure extends TableRef {
	private final String catalog;
	private final String schema;
	private final String[] slashedName;
	private final List<Selectable> args = new ArrayList<Selectable>();

	public StoredProcedure(String name) {
		this(null, null, name);
	}

	public StoredProcedure(String catalog, String schema, String name) {
		super(name);
		this.catalog = catalog;
		this.schema = schema;
		this.slashedName = null;
	}

	/**
	 * The last path element is the procedure name, and an empty array throws. Catalog and schema
	 * stay null.
	 */
	public StoredProcedure(String[] slashedName) {
		super(slashedName[slashedName.length - 1]);
		this.catalog = null;
		this.schema = null;
		this.slashedName = slashedName;
	}

	public String getCatalog() {
		return catalog;
	}

	public String getSchema() {
		return schema;
	}

	public boolean hasCatalogString() {
		return catalog != null && catalog.length() > 0;
	}

	public boolean hasSchemaString() {
		return schema != null && schema.length() > 0;
	}

	public String[] getSlashedName() {
		return slashedName;
	}

	public boolean hasSlashedName() {
		return slashedName != null;
	}

	public void addArg(Selectable arg) {
		args.add(arg);
	}

	public Selectable[] getArguments() {
		return args.toArray(new Selectable[args.size()]);
	}

	public String getDisplayName() {
		return hasAlias() ? getAlias() : getName();
	}

	/**
	 * A slashed path takes precedence. Otherwise a null or empty catalog or schema is skipped,
	 * e.g. schema s and name p give s.p, each part passed through ParserUtil.convert.
	 */
	public String getFullName() {
		if (hasSlashedName()) {
			return ParserUtil.toPath(slashedName);
		}
		StringBuilder b = new StringBuilder();
		if (hasCatalogString()) {
			b.append(ParserUtil.convert(catalog)).append('.');
		}
		if (hasSchemaString()) {
			b.append(ParserUtil.convert(schema)).append('.');
		}
		return b.append(ParserUtil.convert(getName())).toString();
	}

	/**
	 * Example: p(1, x) a. With no arguments the result is p().
	 */
	public String getSql() {
		StringBuilder b = new StringBuilder(getFullName()).append('(');
		for (int i = 0; i < args.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(args.get(i));
		}
		b.append(')');
		if (hasAlias()) {
			b.append(' ').append(ParserUtil.convert(getAlias()));
		}
		return b.toString();
	}

	public TableRef cloneTableRef() {
		return cloneTableRef(null);
	}

	/**
	 * Arguments are cloned without the table map, and null arguments stay null. When a map is
	 * given, the copy is put into it against this procedure.
	 */
	public TableRef cloneTableRef(Map withElements) {
		StoredProcedure p = hasSlashedName() ? new StoredProcedure(slashedName)
				: new StoredProcedure(catalog, schema, getName());
		for (Selectable s : args) {
			p.addArg(s == null ? null : s.cloneSelectable());
		}
		p.setAlias(getAlias());
		p.setAliasId(getAliasId());
		p.setCorrelationId(getCorrelationId());
		if (withElements != null) {
			withElements.put(this, p);
		}
		return p;
	}

	void resolve(Resolver r) throws CompositeException {
		r.resolveTable(this);
	}

	public void accept(TableRefVisitor v) {
		v.visitStoredProcedure(this);
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}
}
