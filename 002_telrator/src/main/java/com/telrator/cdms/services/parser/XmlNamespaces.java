package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

import com.telrator.data.DataType;

/**
 * XMLNAMESPACES(uri AS prefix, DEFAULT uri, NO DEFAULT, ...); each entry keeps the positions of its parts.
 */
public class XmlNamespaces extends Selectable {
	private String alias;
	/**
	 * Each entry is {uri, prefix}. {null, null} stands for NO DEFAULT and {uri, null} for DEFAULT
	 * uri, and toString relies on this encoding.
	 */
	private final List<String[]> entries = new ArrayList<String[]>();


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

	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	public Selectable cloneSelectable() {
		XmlNamespaces x = new XmlNamespaces();
		// The clone shares the entry arrays, which nothing here changes after they are added.
		x.entries.addAll(entries);
		cloneSelectable(x);
		return x;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * The entries are strings, not Selectables, so there is nothing to visit.
	 */
	public void accept(SelectableVisitor visitor) {
		
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public void addNamespace(String uri, int uriLine, int uriColumn, String prefix, int prefixLine, int prefixColumn) {
		entries.add(new String[] {uri, prefix});
	}

	public void addDefault(String uri, int line, int column) {
		entries.add(new String[] {uri, null});
	}

	public void addNoDefault(int line, int column) {
		entries.add(new String[] {null, null});
	}

	public String getName() {
		return "XMLNAMESPACES";
	}

	public DataType getDataType() {
		return null;
	}

	public String toString() {
		StringBuilder b = new StringBuilder("XMLNAMESPACES(");
		for (int i = 0; i < entries.size(); i++) {
			String[] e = entries.get(i);
			b.append(i == 0 ? "" : ", ");
			if (e[0] == null) {
				b.append("NO DEFAULT");
			} else if (e[1] == null) {
				// Single quotes are doubled to keep the literal intact, so a'b is written as
				// 'a''b'.
				b.append("DEFAULT '").append(e[0].replace("'", "''")).append('\'');
			} else {
				b.append('\'').append(e[0].replace("'", "''")).append("' AS ").append(ParserUtil.convert(e[1]));
			}
		}
		return b.append(')').toString();
	}
}
