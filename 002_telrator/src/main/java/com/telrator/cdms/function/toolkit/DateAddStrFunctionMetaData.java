/*
 * Describes DATE_ADD_STR as a callable function. The constructor sets its name, a
 * three-placeholder syntax, arity 3, the Date category and the WHERE and SELECT clauses. It also
 * builds a table of accepted base-type codes for each argument. accepts checks argument types
 * against that table through getIndex, and getOutputDataType returns the first argument's type.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;

public class DateAddStrFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DateAddStrFunctionMetaData.class);

  /**
   * One row of base-type codes per argument position; it must have inputCount rows, because
   * accepts indexes it by position.
   */
  private int[][] inAcceptedDataTypes;

  public DateAddStrFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_ADD_STR";
    shortDesc = name;
    syntax = name + "({0}, {1}, {2})";
    inputCount = 3;
    catagory = "Date";

    // accepted base types per argument position
    inAcceptedDataTypes = new int[3][];
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 261, 262 };
    inAcceptedDataTypes[1] =
        new int[] { 266, 265 };
    inAcceptedDataTypes[2] =
        new int[] { 266, 267 };

    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE, FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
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
      int argDtNdx = getIndex(inAcceptedDataTypes[ndx], ins[ndx], ins.length);
      if (argDtNdx == -1) {
        if (logger.isDebug()) {
          logger.debug("WARNING: datatype '" + ins[ndx].getName() + "' of "
              + "argument " + (ndx + 1) + " is not supported by function '"
              + name + "'");
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Linear scan returning the first matching position or -1; e.g. 261 in {266, 267, 261, 262}
   * gives 2, though callers only test for -1.
   */
  private int getIndex(int[] dataTypes, DataType dt, int numInput) {
    int result = -1;
    for (int ndx=0; ndx<dataTypes.length; ndx++) {
      if (dataTypes[ndx] == dt.getBaseType()) {
        result = ndx;
        break;
      }
    }
    return result;
  }

  /**
   * Needs a non-empty array: ins[0] is read without a check, so an empty one throws.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];  // same type as the first argument
  }

} /* END CLASS */
