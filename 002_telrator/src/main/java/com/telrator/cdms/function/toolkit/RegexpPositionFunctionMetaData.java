/*
 * Describes a two-argument function for the query layer. The constructor fills the inherited name,
 * syntax template, argument count, category, integer output type and allowed clause, and it builds
 * a per-argument table of accepted base type codes. accepts checks a candidate list of argument
 * types against that table through getIndex. It rejects null, wrongly sized or unlisted inputs,
 * and logs the reason when debug logging is on.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class RegexpPositionFunctionMetaData extends AbstractFunctionMetaData {

	private static Logger logger = Logger.getLogger(RegexpPositionFunctionMetaData.class);
	
	/**
	 * Row i is read by accepts for argument i, so the table needs one row per accepted argument
	 * position.
	 */
	private int[][] inAcceptedDataTypes;
					
	public RegexpPositionFunctionMetaData(int identifier) {
		super(identifier);
		name = "REGEXP_POSITION";
		shortDesc = "REGEXP_POSITION";
		syntax = "REGEXP_POSITION({0},{1})";
		inputCount = 2;
		catagory = "Character";

		// accepted base type codes per argument
		inAcceptedDataTypes = new int[2][];
		inAcceptedDataTypes[0] = new int[] { 266, 267 };
		inAcceptedDataTypes[1] = new int[] { 266, 267 };

		outDataType = DataTypeFactory.createDataType(
				DataTypeFactory.DATA_TYPE_INTEGER.getName(),
				DataTypeFactory.DATA_TYPE_INTEGER);

		this.setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
	}

	/**
	 * Ignores args and returns the same two-placeholder template whatever types are passed.
	 */
	@Override
    public String getSyntax(DataType[] args)
	{
		return "REGEXP_POSITION({0},{1})";
	}

	@Override
	public boolean accepts(DataType[] ins) {
		if (ins == null) {
			if (logger.isDebug()) {
				logger.debug("WARNING: function '" + name + "' can't accept "
						+ "null parameter datatype");
			}

			return false;
		}

		// Runs before the loop so that inAcceptedDataTypes[ndx] never goes past its two rows; for
		// example, three arguments are rejected here.
		if (ins.length != 2) {
			return false;
		}

		for (int ndx = 0; ndx < ins.length; ndx++) {
			if (ins[ndx] == null) {
				if (logger.isDebug()) {
					logger.debug("WARNING: datatype of argument " + (ndx + 1)
							+ " is null for function '" + name + "'");
				}

				return false;
			}

			int nRes = getIndex(inAcceptedDataTypes[ndx], ins[ndx], ins.length);

			if (nRes == -1) {
				if (logger.isDebug()) {
					logger.debug("WARNING: datatype '" + ins[ndx].getName()
							+ "' of " + "argument " + (ndx + 1)
							+ " is not supported by function '" + name + "'");
				}

				return false;
			}
		}

		return true;

	}

	/**
	 * Linear search that returns the position of the first code equal to dt's base type, or -1 if
	 * none matches; for example, base type 267 against {266, 267} gives 1. accepts only tests the
	 * result for -1.
	 */
	private int getIndex(int[] dataTypes, DataType dt, int numInput) {
		int nRes = -1;
		int ntop = dataTypes.length;

		for (int ndx = 0; ndx < ntop; ndx++) {
			if (dataTypes[ndx] == dt.getBaseType()) {
				nRes = ndx;
				break;
			}
		}

		return nRes;
	}
}
