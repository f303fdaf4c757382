package com.telrator.cdms.services.parser.sqlscript;

/**
 * A parsed procedure script: its name and parameters.
 */
public class SqlScriptProcedure {
	private final String name;
	private final ScriptParameter[] parameters;

	public SqlScriptProcedure(String name, ScriptParameter[] parameters) {
		this.name = name;
		this.parameters = parameters;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the array itself, not a copy, so changes to its elements are seen by this procedure.
	 */
	public ScriptParameter[] getParameters() {
		return parameters;
	}
}
