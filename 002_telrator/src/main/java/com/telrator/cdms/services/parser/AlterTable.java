package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * ALTER TABLE table ADD column | ADD constraint | DROP COLUMN | DROP CONSTRAINT | ALTER COLUMN ... SET DEFAULT / DROP DEFAULT.
 */
public class AlterTable extends DdlStatement {
	private Table table;
	private ColumnDefinition columnDefinition;
	private TableConstraint constraint;
	private String dropColumn;
	private String droppedConstraintName;
	private String columnName;
	private Literal defaultLiteral;
	private boolean dropDefault;
	private boolean cascade;
	private boolean restrict;

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public void setColumnDefinition(ColumnDefinition columnDefinition) {
		this.columnDefinition = columnDefinition;
	}

	public void setConstraint(TableConstraint constraint) {
		this.constraint = constraint;
	}

	public void setDropColumn(String dropColumn) {
		this.dropColumn = dropColumn;
	}

	public void setDroppedConstraintName(String droppedConstraintName) {
		this.droppedConstraintName = droppedConstraintName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public Literal getDefaultLiteral() {
		return defaultLiteral;
	}

	public void setDefaultLiteral(Literal defaultLiteral) {
		this.defaultLiteral = defaultLiteral;
	}

	public void setDropDefault(boolean dropDefault) {
		this.dropDefault = dropDefault;
	}

	public boolean isCascade() {
		return cascade;
	}

	public void setCascade(boolean cascade) {
		this.cascade = cascade;
	}

	public boolean isRestrict() {
		return restrict;
	}

	public void setRestrict(boolean restrict) {
		this.restrict = restrict;
	}

	/**
	 * table must be set. Only the first non-null part is written, checked in this order: added
	 * column, added constraint, dropped column, dropped constraint, column default. Any later part
	 * is left out.
	 */
	public String getSql() {
		StringBuilder buf = new StringBuilder("ALTER TABLE ").append(table.getFullName());
		if (columnDefinition != null) {
			buf.append(" ADD COLUMN ").append(columnDefinition.getSql());
		} else if (constraint != null) {
			buf.append(" ADD ").append(constraint.getSql());
		} else if (dropColumn != null) {
			buf.append(" DROP COLUMN ").append(ParserUtil.convert(dropColumn));
		} else if (droppedConstraintName != null) {
			buf.append(" DROP CONSTRAINT ").append(ParserUtil.convert(droppedConstraintName));
		} else if (columnName != null) {
			buf.append(" ALTER COLUMN ").append(ParserUtil.convert(columnName));
			// String concatenation writes a null defaultLiteral as the word null.
			buf.append(dropDefault ? " DROP DEFAULT" : " SET DEFAULT " + defaultLiteral);
		}
		// CASCADE wins when both flags are set, and RESTRICT is written only without CASCADE. The
		// word is added after any of the five actions.
		if (isCascade()) {
			buf.append(" CASCADE");
		} else if (isRestrict()) {
			buf.append(" RESTRICT");
		}
		return buf.toString();
	}

	/**
	 * A statement can be resolved only once; a second call throws ParserException before the
	 * resolver runs.
	 */
	public void resolve(Resolver resolver) throws CompositeException {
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

	public String toString() {
		return getSql();
	}
}
