package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

import com.telrator.data.DataType;

/**
 * The XMLATTRIBUTES(value [AS name], ...) part of XMLELEMENT; names are passed as literals after their values.
 */
public class XmlAttributes extends Selectable {
	private String alias;
	private final List<Selectable> args = new ArrayList<Selectable>();


	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public boolean isNameSimple() {
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Equal when class and rendered text match; the alias takes no part.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	/**
	 * A deep copy in which every argument is cloned.
	 */
	public Selectable cloneSelectable() {
		XmlAttributes x = new XmlAttributes();
		for (Selectable s : args) {
			x.addArgument(s.cloneSelectable());
		}
		cloneSelectable(x);
		return x;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Visits the arguments, not the XMLATTRIBUTES node itself.
	 */
	public void accept(SelectableVisitor visitor) {
		for (Selectable s : args) {
			visitor.visit(s);
		}
	}

	/**
	 * Returns itself unchanged; the arguments are not resolved here.
	 */
	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public void addArgument(Selectable s) {
		args.add(s);
	}

	public int argSize() {
		return args.size();
	}

	public Selectable getArgument(int i) {
		return args.get(i);
	}

	public String getName() {
		return "XMLATTRIBUTES";
	}

	public DataType getDataType() {
		return null;
	}

	public String toString() {
		StringBuilder b = new StringBuilder("XMLATTRIBUTES(");
		for (int i = 0; i < args.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(args.get(i));
		}
		return b.append(')').toString();
	}
}
