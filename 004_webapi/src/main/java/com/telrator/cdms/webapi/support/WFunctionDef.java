package com.telrator.cdms.webapi.support;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * A function the server offers: its name, category, syntax and how many inputs it takes.
 */
public class WFunctionDef {
	public int identifier;
	public String name;
	public String category;
	public String syntax;
	public String shortDescription;
	public int inputCount;
	public boolean inputsInfinite;
	public boolean inputsVariable;
	public String[] clauses;
	/** The encoded data type of the function's result. */
	public byte[] outputType;

	public WFunctionDef() {
	}

	public String getName() {
		return name;
	}

	public int getInputCount() {
		return inputCount;
	}

	public String getSyntax() {
		return syntax;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/** Whether the function may stand in the given clause of a query. */
	public boolean canExistInClause(FunctionConstants.SQL_CLAUSES clause) {
		// With no clause list, the function is allowed in every clause.
		if (clauses == null)
			return true;
		// Entries must match the SQL_CLAUSES constant names exactly.
		for (String c : clauses)
			if (c.equals(clause.name()))
				return true;
		return false;
	}

	/** Whether the function takes that many inputs. */
	public boolean accepts(DataType[] inputs) {
		int n = inputs == null ? 0 : inputs.length;
		// Only the count is checked, not the types. With inputCount 2, two inputs pass, three pass
		// only if inputsInfinite or inputsVariable is set, and one never passes.
		return n == inputCount || (n > inputCount && (inputsInfinite || inputsVariable));
	}

	public DataType getOutputDataType() {
		return DataUtil.decodeDataType(outputType);
	}
}
