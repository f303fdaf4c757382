/*
 * Describes a two-argument Date function used in the where clause, whose output type is the type
 * of its first argument. accepts checks the argument array's length against inputCount and then
 * looks up each argument's base type in that argument's own row of codes through getIndex. A null
 * array, a null entry or an unlisted code returns false, and the reason is logged at debug level.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;

public class StrToZoneNameFunctionMetaData extends AbstractFunctionMetaData {

	private static Logger logger = Logger.getLogger(StrToZoneNameFunctionMetaData.class);

	/**
	 * Rows differ per argument: the first accepts four codes and the second only two, so argument
	 * order matters.
	 */
	private int[][] inAcceptedDataTypes;

	public StrToZoneNameFunctionMetaData(int identifier) {
		super(identifier);
		this.name = "STR_TO_ZONE_NAME";
		this.shortDesc = this.name;
		this.syntax = this.name + "({0}, {1})";
		this.inputCount = 2;
		this.catagory = "Date";

		// accepted base type codes per argument
		this.inAcceptedDataTypes = new int[2][];

		// For example, base type 261 is accepted as the first argument but rejected as the second.
		this.inAcceptedDataTypes[0] = new int[] { 266, 267, 261, 262 };
		this.inAcceptedDataTypes[1] = new int[] { 266, 267 };

		this.setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
	}

	@Override
	public boolean accepts(DataType[] ins) {
		if (ins == null) {
			if (logger.isDebug()) {
				logger.debug("WARNING: function '" + this.name + "' can't accept null parameter datatype");
			}

			return false;
		}

		// Guards the indexing below, since the table has exactly inputCount (2) rows.
		if (ins.length != this.inputCount) {
			return false;
		}

		for (int ndx = 0; ndx < ins.length; ndx++) {
			if (ins[ndx] == null) {
				if (logger.isDebug()) {
					logger.debug("WARNING: datatype of argument " + (ndx + 1) + " is null for function '" + this.name + "'");
				}

				return false;
			}

			// Stops at the first failing argument, so only that one is logged.
			int nRes = this.getIndex(this.inAcceptedDataTypes[ndx], ins[ndx], ins.length);

			if (nRes == -1) {
				if (logger.isDebug()) {
					logger.debug("WARNING: datatype '" + ins[ndx].getName()
							+ "' of " + "argument " + (ndx + 1)
							+ " is not supported by function '" + this.name + "'");
				}

				return false;
			}
		}

		return true;

	}

	/**
	 * Linear scan that returns the first position whose code equals dt's base type, or -1 when
	 * nothing matches.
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
	
    /**
     * Returns ins[0] directly, so it relies on a non-empty array such as one accepts has approved.
     */
    @Override
    public DataType getOutputDataType(DataType[] ins)
    {
        return ins[0];
    }
}
