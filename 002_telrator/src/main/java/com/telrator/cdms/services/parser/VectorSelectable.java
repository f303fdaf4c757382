package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

import com.telrator.data.DataType;

/**
 * A list of values written (v1, v2, ...): the value of a vector (array), and the base of a row.
 */
public class VectorSelectable extends Selectable {
	private String alias;
	private final List<Selectable> values = new ArrayList<Selectable>();


	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		// An empty alias counts as none, so getName falls back to the rendered text.
		return alias != null && alias.length() > 0;
	}

	public boolean isNameSimple() {
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Compares class and rendered text, so the alias takes no part. It takes a Selectable, so it
	 * overloads Object.equals rather than overriding it.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	public Selectable cloneSelectable() {
		return cloneValues(new VectorSelectable());
	}

	/**
	 * Fills r with clones of the values, so a subclass can clone into an instance of its own type.
	 */
	protected Selectable cloneValues(VectorSelectable r) {
		for (Selectable s : values) {
			r.addValue(s.cloneSelectable());
		}
		cloneSelectable(r);
		return r;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Visits each value, not the vector itself.
	 */
	public void accept(SelectableVisitor visitor) {
		for (Selectable s : values) {
			visitor.visit(s);
		}
	}

	/**
	 * Returns itself unchanged; the values are not resolved here.
	 */
	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public void addValue(Selectable s) {
		values.add(s);
	}

	public int getValueCount() {
		return values.size();
	}

	public Selectable getValue(int i) {
		return values.get(i);
	}

	public String getName() {
		return hasAlias() ? getAlias() : toString();
	}

	public DataType getDataType() {
		return null;
	}

	public String toString() {
		// Values x and y give "(x, y)", and no values give "()".
		StringBuilder b = new StringBuilder("(");
		for (int i = 0; i < values.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(values.get(i));
		}
		return b.append(')').toString();
	}
}
