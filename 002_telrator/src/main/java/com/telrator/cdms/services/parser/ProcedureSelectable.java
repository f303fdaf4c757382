package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * A procedure call given as an argument of another procedure.
 */
public class ProcedureSelectable extends Selectable {
	private String alias;
	private final StoredProcedure procedure;

	public ProcedureSelectable(StoredProcedure procedure) {
		this.procedure = procedure;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * An empty alias counts as no alias.
	 */
	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public boolean isNameSimple() {
		return false;
	}

	/**
	 * Compares the procedure names; aliases are not compared.
	 */
	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	/**
	 * Equal when of the same class with the same SQL text.
	 */
	public boolean equals(Selectable s) {
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	public Selectable cloneSelectable() {
		ProcedureSelectable s = new ProcedureSelectable((StoredProcedure) procedure.cloneTableRef());
		cloneSelectable(s);
		return s;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	public StoredProcedure getProcedure() {
		return procedure;
	}

	public String getName() {
		return procedure.getName();
	}

	public DataType getDataType() {
		// Has no data type; callers get null.
		return null;
	}

	public String toString() {
		// Written as the SQL of the procedure call.
		return procedure.getSql();
	}
}
