/*
 * Answers metadata lookups for the query model through the current session: column lists of
 * tables, parameter and output lists of stored procedures, function output types and repository
 * ids for paths. Several lookups store results in the inherited projectionCache,
 * procedureInputCache and procedureInputValueCache, so a later call returns the stored object
 * without asking the server. Results that pair names with types are flat lists alternating a
 * display name and its DataType. Most methods pass failures to Utility.handleException and return
 * whatever the local result holds at that point, usually null; getProcedureProjections by path and
 * both metadata-id methods rethrow them wrapped in RuntimeException.
 */
package com.telrator.ui.modeler.editor.sqltable.querymodel;

import com.telrator.cdms.function.FunctionDef;
import com.telrator.cdms.function.FunctionEngineBase;
import com.telrator.cdms.function.FunctionException;
import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WFunctionDef;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.GridResolver;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.ValueFactory;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GridResolverImpl extends GridResolver
{
	private static final Logger logger = Logger.getLogger(GridResolverImpl.class);

	/**
	 * Engine for system functions; getFunctionOutput consults it before the server's custom
	 * functions.
	 */
	FunctionEngineBase engine;

	public GridResolverImpl()
	{
		super();
		engine = FunctionEngineBase.getFunctionEngineBase(); //System functions
	}

	@Override
	public String[] getColumns(final int id)
	{
		// Column names are cached under the boxed table id; a hit returns the same cached array.
		final Integer integer = new Integer(id);
		String[] columns = (String[]) projectionCache.get(integer);
		if (columns != null)
		{
			return columns;
		}

		try
		{
			final WTable tableRes = WTable.get(Utility.getSession(), id);
			if (tableRes != null)
			{
				int index = 0;
				// The array is sized from getColumnCount, so an iteration yielding more columns
				// would overflow and end in the exception handler.
				columns = new String[tableRes.getColumnCount()];
				final Iterator iter = tableRes.getColumnIterator();
				while (iter.hasNext())
				{
					final WColumn column = (WColumn) iter.next();
					columns[index++] = column.displayName();
				}
				projectionCache.put(integer, columns);

				return columns;
			}
			else
			{
				// A missing table yields an empty array that is not cached, so the next call asks
				// the server again.
				return new String[0];
			}
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return columns;
	}

	@Override
	public WFunctionDef[] getCustomFunctions()
	{
		try
		{
			// Asks the server for the "Custom" category on every call, without caching; on failure
			// null is returned after the error is handled.
			final WFunctionDef[] functions = Utility.getSession().getAllFunctionsByCategory("Custom");
			return functions;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);

			return null;
		}

	}

	@Override
	public List getColumns(final String[] path)
	{
		List columns = (List) projectionCache.get(path);
		if (columns != null)
		{
			return columns;
		}

		try
		{
			final WTable tableRes = WTable.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString());
			if (tableRes != null)
			{
				int index = 0;
				// Each column adds two entries, display name then data type; a table with columns
				// ID and NAME gives [ID, type of ID, NAME, type of NAME].
				columns = new ArrayList();
				final Iterator iter = tableRes.getColumnIterator();
				while (iter.hasNext())
				{
					final WColumn column = (WColumn) iter.next();
					columns.add(column.displayName());
					columns.add(column.localGetDataType());
				}
				projectionCache.put(path, columns);

				return columns;
			}
			else
			{
				return new ArrayList();
			}
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return columns;
	}

	@Override
	public List getProcedureProjections(final String[] path)
	{
		List columns = (List) projectionCache.get(path);
		if (columns != null)
		{
			return columns;
		}

		try
		{
			// Builds the output shape a view can use from this procedure: either the elements of a
			// single output cursor or the scalar output parameters, each as a name followed by its
			// DataType.
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString());
			if (spRes != null)
			{
				final ArrayList cols = new ArrayList();
				boolean hasCursor  = false;
				boolean hasScalars = false;
				final Iterator iter  = spRes.getParameterIterator();
				while (iter.hasNext())
				{
					final WParameter parameter = (WParameter) iter.next();
					final DataType paramDataType = parameter.localGetDataType();
					// Directions 0 and 1 fall to the else branch, where only a cursor type is
					// rejected; every other direction contributes output columns.
					if ((parameter.getDirection() != 1) &&
						(parameter.getDirection() != 0) )
					{
						// Base type 4097 is handled as a cursor whose element list supplies the
						// columns.
						if(paramDataType.getBaseType() == 4097) // if this project is a cursor
						{
							// A cursor reported with direction 2 is rejected here even though it
							// reached the output branch.
							if(parameter.getDirection() == 2)
							{
								final String msg = "Procedure " +spRes.getName() +" must contain an output cursor.";
								throw new IllegalStateException(msg);
							}

							// Only one cursor is allowed, and cursors and scalars may not mix;
							// hasCursor and hasScalars record what has been seen so far, so a
							// scalar after a cursor fails below and a cursor after a scalar fails
							// here.
							if(hasScalars)
							{
								final String msg = "A procedure with mixed output types cannot be included in a view.";
								throw new IllegalStateException(msg);
							}

							final RecordDataType cursorType = (RecordDataType) paramDataType;
							if(hasCursor)
							{
								final String msg = "A procedure with mixed output types cannot be included in a view.";
								throw new IllegalStateException(msg);
							}
							else
							{
								hasCursor = true;
							}

							// Example: a cursor with elements A and B yields [A, type of A, B,
							// type of B].
							for (int i = 0; i < cursorType.getNumElements(); i++)
							{
								cols.add(cursorType.getElement(i).getName());
								cols.add(cursorType.getElement(i).getDataType());
							}
						}
						else
						{
							if(hasCursor)
							{
								final String msg = "A procedure with mixed output types cannot be included in a view.";
								throw new IllegalStateException(msg);
							}

							cols.add(parameter.displayName());
							cols.add(parameter.localGetDataType());
							hasScalars = true;
						}
					}
					else // its an input parameter if its a cursor throw an exception
					{
						if(paramDataType.getBaseType() == 4097)
						{
							final String msg = "Procedure " +spRes.getName() +" may not contain any input cursors.";
							throw new IllegalStateException(msg);
						}
					}
				}

				// A procedure without outputs caches and returns an empty list, unlike a missing
				// procedure, whose empty result is not cached.
				if (cols.size() == 0)
				{
					columns = new ArrayList();
					projectionCache.put(path, columns);
					return columns;
				}
				else
				{
					projectionCache.put(path, cols);
					return cols;
				}
			}
			else
			{
				return new ArrayList();
			}
		}
		catch (Exception ex)
		{
			// Every failure, including the IllegalStateException rules above, reaches the caller
			// as a RuntimeException with the same message and the original as cause.
			final RuntimeException re = new RuntimeException(ex.getMessage());
			re.initCause(ex);
			throw re;
		}
	}

	@Override
	public String[] getProcedureProjections(final int id)
	{
		final Integer integer = new Integer(id);
		String[] columns = (String[]) projectionCache.get(integer);
		if (columns != null)
		{
			return columns;
		}

		try
		{
			// Same walk as the path variant but collecting names only, without the single-cursor
			// and mixed-output checks.
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), id);
			if (spRes != null)
			{
				final ArrayList cols = new ArrayList();
				final Iterator iter  = spRes.getParameterIterator();
				while (iter.hasNext())
				{
					final WParameter parameter = (WParameter) iter.next();
					if ((parameter.getDirection() != 1) &&
						(parameter.getDirection() != 0))
					{

						final DataType paramDataType = parameter.localGetDataType();
						if(paramDataType.getBaseType() == 4097) // if this project is a cursor
						{
							final RecordDataType cursorType = (RecordDataType) paramDataType;
							for (int i = 0; i < cursorType.getNumElements(); i++)
								cols.add(cursorType.getElement(i).getName());
						}
						else
						{
							cols.add(parameter.displayName() );
						}
					}
				}

				if (cols.size() == 0)
				{
					columns = new String[0];
					projectionCache.put(integer, columns);
					return columns;
				}
				else
				{
					columns = new String[cols.size()];
					cols.toArray(columns);
					projectionCache.put(integer, columns);
					return columns;
				}
			}
			else
			{
				return new String[0];
			}
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return columns;
	}

	@Override
	public Value[] getProcedureInputValues(final int id, final boolean use_cache)
	{
		if (use_cache)
		{
			// Cached values are copied on the way out and on the way in below, so a caller that
			// changes the returned Values leaves the cache untouched.
			final Object o = procedureInputValueCache.get(new Integer(id));
			if (o != null)
			{
				final Value[] array = (Value[]) o;
				final Value[] copy  = new Value[array.length];
				for (int j = 0; j < copy.length; j++)
				{
					copy[j] = ValueFactory.copyValue(array[j]);
				}
				return copy;
			}
		}

		Value[] values = null;
		try
		{
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), id);
			// An unknown procedure returns null without caching.
			if (spRes == null)
			{
				return values;
			}

			final ArrayList list = new ArrayList();
			final Iterator  iter = spRes.getParameterIterator();

			while (iter.hasNext())
			{
				final WParameter parameter = (WParameter) iter.next();
				// Only parameters with direction 1 or 2 get a value; the array keeps the order of
				// those parameters.
				switch (parameter.getDirection())
				{
					case 1:
					case 2:
					{
						final DataType dt = parameter.localGetDataType();
						// A parameter whose getNullable() is 1 gets dt.createValue(), any other
						// gets dt.createDefaultValue().
						list.add( (parameter.getNullable() == 1) ?
									dt.createValue() : dt.createDefaultValue() );
						break;
					}
				}
			}

			values = new Value[list.size()];
			list.toArray(values);

			if (use_cache)
			{
				final Value[] copy = new Value[values.length];
				for (int j = 0; j < copy.length; j++)
				{
					copy[j] = ValueFactory.copyValue(values[j]);
				}
				procedureInputValueCache.put(new Integer(id), copy);
			}

			return values;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return values;
	}

	@Override
	public String[] getProcedureInputs(final int id, final boolean use_cache)
	{
		if (use_cache)
		{
			final Integer integer = new Integer(id);
			final Object  o       = procedureInputCache.get(integer);
			if (o != null)
			{
				// The cached array itself is returned, not a copy.
				return (String[]) o;
			}
		}

		String[] columns = null;
		try
		{
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), id);
			if (spRes == null)
			{
				return columns;
			}

			final ArrayList cols = new ArrayList();
			final Iterator iter = spRes.getParameterIterator();
			while (iter.hasNext())
			{
				final WParameter parameter = (WParameter) iter.next();
				// Same direction filter as getProcedureInputValues, so names and values line up
				// position by position.
				switch (parameter.getDirection())
				{
				case 1:
				case 2:
					cols.add(parameter.displayName());
					break;
				}
			}
			columns = new String[cols.size()];
			cols.toArray(columns);

			if (use_cache)
			{
				procedureInputCache.put(new Integer(id), columns);
			}

			return columns;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return columns;
	}

	@Override
	public String[] getProcedureInputs(final String[] path, final boolean use_cache)
	{
		String[] columns = null;
		try
		{
			// Builds the same direction 1 and 2 name list as the id variant, from the procedure
			// found at the path.
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString());
			if (spRes == null)
			{
				return columns;
			}

			final ArrayList cols = new ArrayList();
			final Iterator iter = spRes.getParameterIterator();
			while (iter.hasNext())
			{
				final WParameter parameter = (WParameter) iter.next();
				switch (parameter.getDirection())
				{
					case 1:
					case 2:
						cols.add(parameter.displayName());
						break;
				}
			}
			columns = new String[cols.size()];
			cols.toArray(columns);

			return columns;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}

		return columns;
	}

	@Override
	public void log(final String msg)
	{
		logger.info(msg);
	}

	@Override
	public DataType getFunctionOutput(final String name, final DataType[] inputs)
	{
		FunctionDef def = null;
		try
		{
			// System functions are tried first; a FunctionException from the engine sends the
			// lookup to the server's custom functions.
			def = engine.find(name, inputs);
			final DataType output = def.getOutputDataType();
			return output;
		}
		catch (FunctionException fe)
		{
			//if not found, then look at list of server functions
			final WFunctionDef[] customFunctions = getCustomFunctions();
			if (customFunctions != null)
			{
				//use DataType list to filter out custom functions not in the list
				for (int j = 0; j < customFunctions.length; j++)
				{
					// Names compare case-insensitively and the first match decides: if it does not
					// accept the input types the result is null, with no search for another
					// function of that name.
					if (customFunctions[j].getName().equalsIgnoreCase(name))
					{
						//found it
						if (customFunctions[j].accepts(inputs))
						{
							return customFunctions[j].getOutputDataType();
						}
						else
						{
							return null;
						}
					}
				}

				//not found
				return null;
			}

			//no custom Functions retrieved
			return null;
		}
	}

	@Override
	public int getTableMetadataId(final String[] path)
	{
		int pathType;
		try
		{
			// Resolves a table path to a repository id, preferring a link at that path, whose id
			// and pathname win over the table's id and SQL name. Returns -1 when no table exists
			// and -2 when the server reports the name as ambiguous.
			final WTable tableRes = WTable.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString(), false);
			if (tableRes == null)
			{
				return -1;
			}
			final WLink link = WLink.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString());

			// get path
			final String pathName = (link != null ? link.getPathname() : tableRes.getSqlName());
			final String[] parts = ParserUtil.toPathArray(new Path(pathName).getParts());
			// The resolved path overwrites the caller's array in place; trailing elements stay
			// when it is shorter, and when it has more parts the copy throws and the error is
			// rethrown as a RuntimeException.
			System.arraycopy(parts, 0, path, 0, parts.length);

			pathType = (link != null ? link.getId() : tableRes.getId());
		}
		catch (final Exception ex)
		{
			if (ex instanceof WebapiException)
			{
				final String msg = ex.getMessage();
				// Ambiguity is detected only by this text inside a WebapiException message; any
				// other failure is rethrown wrapped.
				if (msg.indexOf("is ambiguous.  [repository-1900102]") > -1)
				{
					return -2;
				}
			}

			final RuntimeException re = new RuntimeException(ex.getMessage());
			re.initCause(ex);
			throw re;
		}

		return pathType;
	}

	@Override
	public int getProcedureMetadataId(final String[] path)
	{
		int pathType;
		try
		{
			// Same resolution as getTableMetadataId, with the procedure's path used when no link
			// exists.
			final WStoredProcedure spRes = WStoredProcedure.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString(), false);
			if (spRes == null)
			{
				return -1;
			}
			final WLink link = WLink.get(Utility.getSession(), new Path(Path.ROOT, path).toSqlString());
			final String pathName = (link != null ? link.getPathname() : spRes.getPath());
			final String[] parts = ParserUtil.toPathArray(new Path(pathName).getParts());
			System.arraycopy(parts, 0, path, 0, parts.length);

			pathType = (link != null ? link.getId() : spRes.getId());
		}
		catch (final Exception ex)
		{
			if (ex instanceof WebapiException)
			{
				final String msg = ex.getMessage();
				if (msg.indexOf("is ambiguous.  [repository-1900102]") > -1)
				{
					return -2;
				}
			}

			final RuntimeException re = new RuntimeException(ex.getMessage());
			re.initCause(ex);
			throw re;
		}

		return pathType;
	}
}
