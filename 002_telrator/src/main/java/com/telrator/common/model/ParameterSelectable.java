package com.telrator.common.model;

import com.telrator.cdms.services.parser.Resolver;
import com.telrator.cdms.services.parser.SQLViewParsedObjectVisitor;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.SelectableVisitor;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.data.DataType;

/**
 * A parameter of a script procedure given as the argument of a procedure in a query: it is
 * written as its name.
 */
public class ParameterSelectable extends Selectable {

	private final String name;
	private final DataType dataType;
	private String alias;

	public ParameterSelectable(String name, DataType dataType) {
		this.name = name;
		this.dataType = dataType;
	}

	public String getName() {
		return name;
	}

	public DataType getDataType() {
		return dataType;
	}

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
		return true;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		// Only the names are compared, so a column with the same name matches too.
		return isCaseSensitive ? name.equals(o.getName()) : name.equalsIgnoreCase(o.getName());
	}

	public boolean equals(Selectable s) {
		// Only another parameter with exactly the same name; the data type is not compared.
		return s instanceof ParameterSelectable && name.equals(s.getName());
	}

	public Selectable cloneSelectable() {
		ParameterSelectable p = new ParameterSelectable(name, dataType);
		p.alias = alias;
		cloneSelectable(p);
		return p;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * A parameter has no inner expressions to visit.
	 */
	public void accept(SelectableVisitor visitor) {
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		// It resolves to itself, as no table column answers to it.
		return new Selectable[] {this};
	}

	@Override
	public String toString() {
		// The SQL for the argument is the bare name; ModelCoder's flag tells it apart from a
		// column when the model is read back.
		return name;
	}
}
