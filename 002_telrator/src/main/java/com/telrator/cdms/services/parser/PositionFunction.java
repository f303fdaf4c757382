package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * The SQL POSITION function.
 */
public class PositionFunction extends Function
{
	/**
	 * Constructs a POSITION function with an alias assigned
	 * @param alias
	 */
	public PositionFunction(String alias)
	{
		// The cast picks the String constructor of the superclass, which is needed because a bare
		// null would be ambiguous; the name comes from getFunctionName instead.
		super((String)null, alias);
	}

	/**
	 * Constructs a POSITION function
	 */
	public PositionFunction()
	{
		super((String)null);
	}

	@Override
	public String getFunctionName()
	{
		return "POSITION";
	}
	
	/**
	 * Returns a string representation.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("POSITION(");
		// This assumes at least two arguments, the search string and then the source, written in
		// SQL's POSITION(a IN b) form.
		buffer.append(getArgument(0).toString());
		buffer.append(" IN ");
		buffer.append(getArgument(1).toString());
		buffer.append(")");
		return buffer.toString();
	}
	
	/**
	 * Performs a deep clone.
	 * @return PositionFunction a copy of this function.
	 */
	@Override
	public Selectable cloneSelectable()
	{
        PositionFunction f = new PositionFunction(getAlias());
		f.setDataType(getDataType());
		// Copies the state held by the superclass before the aggregate flags and arguments are
		// added.
		super.cloneSelectable(f);
		// aggregate function properties
		f.setAggregate(isAggregate());
		if(isAggregateDistinct())
		{
			// Distinct is set only when true, because the setter has no way to clear it.
			f.setAggregateDistinct();
		}
		int size = argSize();
		for(int i=0;i<size;i++)
		{
			Selectable s = getArgument(i);
			f.addArgument(s.cloneSelectable());
		}
		return f;
	}

	@Override
	public Selectable cloneSelectable(Map tableMap)
	{
        PositionFunction f = new PositionFunction(getAlias());
		f.setDataType(getDataType());
		super.cloneSelectable(f);
		// aggregate function properties
		f.setAggregate(isAggregate());
		if(isAggregateDistinct())
		{
			f.setAggregateDistinct();
		}
		int size = argSize();
		for(int i=0;i<size;i++)
		{
			Selectable s = getArgument(i);
			// Each argument is deep-cloned first and then cloned against tableMap, so table
			// references are remapped on a copy and the original is left untouched.
			f.addArgument(s.cloneSelectable().cloneSelectable(tableMap));
		}
		return f;
	}
}
