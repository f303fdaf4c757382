/*
 * Describes a one-argument function in the Character category that is used in the where clause and
 * yields a string-typed result. accepts admits only a one-element array whose entry has a base
 * type listed in the table. getIndex searches that table, and each rejection is logged when debug
 * logging is on.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class TypeFunctionMetaData extends AbstractFunctionMetaData {

	private static Logger logger = Logger.getLogger(TypeFunctionMetaData.class);
	
	/**
	 * One row per argument position, indexed by accepts; with one argument there is a single row.
	 */
	private int[][] inAcceptedDataTypes;
					
	public TypeFunctionMetaData(int identifier) {
		super(identifier);
		name = "TYPE";
		shortDesc = "TYPE";
		syntax = "TYPE({0})";
		inputCount = 1;
		catagory = "Character";

		// accepted base type codes per argument
		inAcceptedDataTypes = new int[1][];
		// Only two codes are listed, so any other base type makes accepts return false.
		inAcceptedDataTypes[0] = new int[] { 266, 267 };

		// The output type is fixed at construction and does not depend on the argument type.
		outDataType = DataTypeFactory.createDataType(
				DataTypeFactory.DATA_TYPE_STRING.getName(),
				DataTypeFactory.DATA_TYPE_STRING);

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

		// Hard-coded to 1 rather than read from inputCount, so both values must be changed
		// together.
		if (ins.length != 1) {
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

			// The argument matches when its base type code appears in the row; the position found
			// is only tested for -1.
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
	 * Returns the index of the first matching code, or -1; for example, base type 266 gives 0.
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
