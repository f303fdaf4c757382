package com.telrator.common.model;

import com.telrator.data.DataType;
import com.telrator.data.Value;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up what a query model needs to know about the resources it names: columns of tables,
 * parameters of procedures, metadata ids and function result types. The program that holds the
 * model implements it against its server.
 */
public abstract class GridResolver {

	/** Answers already fetched, keyed by metadata id or path array; kept by the implementation. */
	protected final Map projectionCache = new HashMap();

	/** Input parameter values (Value[]) of procedures, keyed by metadata id; kept by the implementation. */
	protected final Map<Integer, Object> procedureInputValueCache = new HashMap<Integer, Object>();

	/** Input parameter names (String[]) of procedures, keyed by metadata id; kept by the implementation. */
	protected final Map<Integer, Object> procedureInputCache = new HashMap<Integer, Object>();

	/** The column names of the table with the metadata id. */
	public abstract String[] getColumns(int id);

	/** The columns (names) of the table at the path. */
	public abstract List getColumns(String[] path);

	/** The projections (names) of the procedure at the path. */
	public abstract List getProcedureProjections(String[] path);

	/**
	 * The projection names of the procedure with the metadata id.
	 */
	public abstract String[] getProcedureProjections(int id);

	/** The input parameter names of the procedure with the metadata id. */
	public abstract String[] getProcedureInputs(int id, boolean useCache);

	/**
	 * The input parameter names of the procedure at the path.
	 */
	public abstract String[] getProcedureInputs(String[] path, boolean useCache);

	/** A value (null, of the parameter type) for each input parameter of the procedure. */
	public abstract Value[] getProcedureInputValues(int id, boolean useCache);

	/** The functions defined on the server in addition to the built-in ones. */
	public abstract Object[] getCustomFunctions();

	/** The result type of the function for the argument types; null when not known. */
	public abstract DataType getFunctionOutput(String name, DataType[] inputs);

	/** The metadata id of the table at the path: -1 when there is none, -2 when ambiguous. */
	public abstract int getTableMetadataId(String[] path);

	/**
	 * The metadata id of the procedure at the path.
	 */
	public abstract int getProcedureMetadataId(String[] path);

	/**
	 * Writes a message to the log of the program that holds the model.
	 */
	public abstract void log(String msg);
}
