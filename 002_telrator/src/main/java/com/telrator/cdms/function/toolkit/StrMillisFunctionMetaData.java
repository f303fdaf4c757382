/*
 * Describes a one-argument function in the Date category with an integer output type, allowed in
 * the where clause. accepts validates argument types against a single row of base type codes. It
 * rejects a null array, a length other than inputCount, or a null entry, and it logs why when
 * debug logging is enabled. getIndex performs the per-argument lookup and returns -1 for no match.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class StrMillisFunctionMetaData extends AbstractFunctionMetaData {

	private static Logger logger = Logger.getLogger(StrMillisFunctionMetaData.class);
	
	/**
	 * Has exactly one row, matching inputCount, because accepts indexes it by argument position.
	 */
	private int[][] inAcceptedDataTypes;
					
	public StrMillisFunctionMetaData(int identifier) {
		super(identifier);
		name = "STR_TO_MILLIS";
		shortDesc = name;
		syntax = name + "({0})";
		inputCount = 1;
		catagory = "Date";

		// accepted base type codes per argument
		inAcceptedDataTypes = new int[1][];
		// Seven accepted codes for the only argument; an argument type whose base code is not
		// listed makes accepts return false.
		inAcceptedDataTypes[0] = new int[] { 266, 267, 265,
											 264, 263, 261, 262 };

		outDataType = DataTypeFactory.createDataType(
				DataTypeFactory.DATA_TYPE_INTEGER.getName(),
				DataTypeFactory.DATA_TYPE_INTEGER);

		this.setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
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

		// Compares against inputCount (1) from the constructor; changing that count also means
		// adding a row to inAcceptedDataTypes, or the loop would index past it.
		if (ins.length != inputCount) {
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
	 * Returns the index of the first code equal to dt.getBaseType(), or -1; for example, base type
	 * 263 in this table gives 4.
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
