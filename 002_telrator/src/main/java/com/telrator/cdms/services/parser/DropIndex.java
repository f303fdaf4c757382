/*
 * Parsed DROP INDEX statement. It holds an optional dotted index name and a target table, and
 * takes IF EXISTS, CASCADE and RESTRICT from DropStatement. It also holds datasource metadata and
 * an id that start unset. getSql rebuilds the statement text from these parts.
 */
package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

public class DropIndex extends DropStatement implements IndexDDL {

	private String[] name;
	private Table table;
	private Object datasourceMetadata = null;
	/**
	 * -1 marks the id as not yet set.
	 */
	private int datasourceMetadataId = -1;

	@Override
	public String getSql() {
		StringBuilder buf = new StringBuilder();
		buf.append("DROP INDEX ");
		if (isIfExists()) {
			buf.append("IF EXISTS ");
		}

		if (name != null) {
			// Each name part is converted and followed by '.', and then the last character is
			// dropped. For example, {"s", "i"} becomes "s.i".
			for (String part : name) {
				buf.append(ParserUtil.convert(part)).append('.');
			}
			buf.setLength(buf.length() - 1);
        }
		buf.append(" ON ");

		// The table is written as a path when it has slashed name parts, and by its plain name
		// otherwise. The table must be set before getSql is called.
		String[] parts = getTable().getSlashedName();
		if(parts != null && parts.length > 0)
			buf.append(ParserUtil.toPath(parts));
		else
			buf.append(getTable().getName());

		// CASCADE is checked first, so it wins if both flags are set.
		if (isCascade()) {
			buf.append(" CASCADE");
		} else if (isRestrict()) {
			buf.append(" RESTRICT");
		}

		return buf.toString();
	}

	@Override
	public String toString() {
		return getSql();
	}

	public void resolve(Resolver resolver) throws CompositeException {
		// Resolving a statement that is already marked resolved throws ParserException instead of
		// resolving twice.
		if (isResolved()) {
			throw new ParserException(2901050);
		}
		resolver.resolve(this);
	}

	public Command cloneCommand() {
		return null;
	}

	public void accept(CommandVisitor v) {
	}

	void setDatasourceMetaData(Object ds) {
		datasourceMetadata = ds;
	}

	public Object getDatasourceMetaData() {
		return datasourceMetadata;
	}

	public int getDatasourceMetadataId() {
		return datasourceMetadataId;
	}

	public void setDatasourceMetadataId(int datasourceMetadataId) {
		this.datasourceMetadataId = datasourceMetadataId;
	}

	/**
	 *
	 * @return the name of the index being removed in this statement
	 */
	public String[] getName() {
		return name;
	}

	public void setName(String ... name) {
		this.name = name;
	}

	/**
	 *
	 * @return the Table that this DROP INDEX statement applies to
	 */
	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

}
