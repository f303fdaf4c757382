package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;
import com.telrator.data.Value;

/**
 * A constant of a statement: a string, a number, a date and so on, held as a typed value.
 */
public class Literal extends Selectable {
	/**
	 * A null value and a value holding null both print as NULL.
	 */
	private Value value;
	private String alias;
	private boolean identifierLiteral;

	public Literal() {
	}

	/**
	 * A null of the given type.
	 */
	public Literal(DataType dataType) {
		this.value = new Value(dataType);
	}

	/**
	 * The text converted to the given type.
	 */
	public Literal(DataType dataType, String text) {
		setValue(dataType, text);
	}

	public Literal(Value value) {
		this.value = value;
	}

	public void setValue(DataType dataType, String text) {
		value = new Value(dataType);
		value.setString(text);
	}

	/**
	 * @return the value of the literal (the server's name for it)
	 */
	public Value getIafValue() {
		return value;
	}


	/**
	 * Marks a key word passed on as an argument (for example the unit of TIMESTAMPDIFF); it is
	 * written without quotes.
	 */
	public void setIdentifierLiteral(boolean identifierLiteral) {
		this.identifierLiteral = identifierLiteral;
	}

	public DataType getDataType() {
		return value == null ? null : value.getDataType();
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

	public String getName() {
		return toString();
	}

	public boolean isNameSimple() {
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		// The name is the SQL text, so the quotes take part in the comparison: 'a' does not equal
		// a.
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Two literals are equal only when they are of the same class and print the same. A string '1'
	 * differs from the number 1, and an IntervalLiteral never equals a plain Literal. This
	 * overloads rather than overrides Object.equals, so hash-based collections do not use it.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	protected Literal newLiteral() {
		return new Literal();
	}

	public Selectable cloneSelectable() {
		Literal l = newLiteral();
		// The Value object is shared with the copy rather than duplicated.
		l.value = value;
		l.identifierLiteral = identifierLiteral;
		cloneSelectable(l);
		return l;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.visitLiteral(this);
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		// A literal needs no resolution and stands for itself.
		return new Selectable[] {this};
	}

	/**
	 * The literal as SQL: numbers and identifier literals as they are, text in single quotes
	 * (quotes doubled), dates with their key word, and NULL.
	 */
	public String toString() {
		if (value == null || value.isNull()) {
			return "NULL";
		}
		String s = value.toFullString();
		// Identifier literals are printed bare whatever their type.
		if (identifierLiteral) {
			return s;
		}
		// The base types listed here print without quotes or with a key word in front. Any other
		// type falls to the quoted default.
		switch (value.getBaseType()) {
		case 263:
		case 264:
		case 265:
		case 259:
			return s;
		case 261:
			return "DATE '" + s + "'";
		case 268:
			return "TIME '" + s + "'";
		case 262:
			return "TIMESTAMP '" + s + "'";
		default:
			// Inner quotes are doubled: O'Brien gives 'O''Brien'.
			return "'" + s.replace("'", "''") + "'";
		}
	}
}
