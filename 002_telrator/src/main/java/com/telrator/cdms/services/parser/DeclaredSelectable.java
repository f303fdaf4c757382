package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

/**
 * A variable of a procedure script: DECLARE name type [DEFAULT expression], or a use of it.
 */
public class DeclaredSelectable extends Selectable {
	private String alias;
	private String variableName;
	private DataType dataType;
	private boolean declaration;
	private Selectable defaultExpression;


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
		// A variable is never treated as a simple column name.
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		// Variable names are compared; a null name throws.
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	public boolean equals(Selectable s) {
		// Equal when of the same class and printing the same name. Type and default are not
		// compared.
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	public Selectable cloneSelectable() {
		DeclaredSelectable d = new DeclaredSelectable();
		d.setVariableName(variableName);
		d.setDataType(dataType);
		d.setDeclaration(declaration);
		// The default expression is cloned too, so the copy does not share it.
		d.setDefaultExpression(defaultExpression == null ? null : defaultExpression.cloneSelectable());
		cloneSelectable(d);
		return d;
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		// Only the default expression is walked; the variable itself has nothing to visit.
		if (defaultExpression != null) {
			visitor.visit(defaultExpression);
		}
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		// A variable needs no table, so it resolves to itself.
		return new Selectable[] {this};
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public DataType getDataType() {
		return dataType;
	}

	public boolean isDeclaration() {
		return declaration;
	}

	public void setDeclaration(boolean declaration) {
		this.declaration = declaration;
	}


	public void setDefaultExpression(Selectable defaultExpression) {
		this.defaultExpression = defaultExpression;
	}

	public String getName() {
		return variableName;
	}

	public String toString() {
		// Only the name is printed, for a declaration as for a use.
		return ParserUtil.convert(variableName);
	}
}
