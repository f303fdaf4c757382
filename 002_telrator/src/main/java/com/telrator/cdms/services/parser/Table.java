package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

import java.util.Map;

/**
 * A table named in a statement: [[catalog.]schema.]name or a slashed path /a/b/name.
 */
public class Table extends TableRef {
	public enum COMMIT_BEHAVIOR {
		DELETE_ROWS, PRESERVE_ROWS
	}

	private final String catalog;
	private final String schema;
	private final String[] slashedName;
	private boolean localTempTable;
	private COMMIT_BEHAVIOR commitBehavior;
	private Command parent;

	public Table(String name) {
		this(null, null, name);
	}

	public Table(String catalog, String schema, String name) {
		super(name);
		this.catalog = catalog;
		this.schema = schema;
		this.slashedName = null;
	}

	/**
	 * The last path element is the name, and an empty array throws. Catalog and schema stay null.
	 */
	public Table(String[] slashedName) {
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

	public boolean hasCatalog() {
		return catalog != null && catalog.length() > 0;
	}

	public boolean hasSchema() {
		return schema != null && schema.length() > 0;
	}

	public String[] getSlashedName() {
		return slashedName;
	}

	public boolean hasSlashedName() {
		return slashedName != null;
	}

	public boolean isLocalTempTable() {
		return localTempTable;
	}

	public void setLocalTempTable(boolean localTempTable) {
		this.localTempTable = localTempTable;
	}

	/**
	 * @return what a temporary table does on commit (ON COMMIT ...), or null
	 */
	public COMMIT_BEHAVIOR getCommitBehavior() {
		return commitBehavior;
	}

	public void setCommitBehavior(COMMIT_BEHAVIOR commitBehavior) {
		this.commitBehavior = commitBehavior;
	}

	/**
	 * Set by Select.addTableRef. It is package-private, so only this package links a parent.
	 */
	void setParent(Command parent) {
		this.parent = parent;
	}

	public Command getParent() {
		return parent;
	}

	public void deleteParent() {
		parent = null;
	}

	public String getDisplayName() {
		return hasAlias() ? getAlias() : getName();
	}

	/**
	 * A slashed path takes precedence. Otherwise an empty catalog or schema is skipped, e.g.
	 * schema s and name t give s.t.
	 */
	public String getFullName() {
		if (hasSlashedName()) {
			return ParserUtil.toPath(slashedName);
		}
		StringBuilder b = new StringBuilder();
		if (hasCatalog()) {
			b.append(ParserUtil.convert(catalog)).append('.');
		}
		if (hasSchema()) {
			b.append(ParserUtil.convert(schema)).append('.');
		}
		return b.append(ParserUtil.convert(getName())).toString();
	}

	/**
	 * @return the full name of the table, without its alias
	 */
	public String getQualifiedName() {
		return getFullName();
	}

	/**
	 * The alias follows the full name after one space, e.g. s.t x.
	 */
	public String getSql() {
		return getFullName() + (hasAlias() ? " " + ParserUtil.convert(getAlias()) : "");
	}

	public TableRef cloneTableRef() {
		return cloneTableRef(null);
	}

	/**
	 * The parent is not copied; the copy gets one only when it is added to a Select. When a map is
	 * given, the copy is put into it against this table, so a query clone can pair old tables with
	 * new.
	 */
	public TableRef cloneTableRef(Map withElements) {
		Table t = hasSlashedName() ? new Table(slashedName) : new Table(catalog, schema, getName());
		t.setAlias(getAlias());
		t.setAliasId(getAliasId());
		t.setCorrelationId(getCorrelationId());
		t.setLocalTempTable(localTempTable);
		t.setCommitBehavior(commitBehavior);
		t.setParsedLineNumber(getParsedLineNumber());
		t.setParsedColumnNumber(getParsedColumnNumber());
		if (withElements != null) {
			withElements.put(this, t);
		}
		return t;
	}

	void resolve(Resolver r) throws CompositeException {
		r.resolveTable(this);
	}

	public void accept(TableRefVisitor v) {
		v.visitTable(this);
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}
}
