/*
 * Describes DATE_TRUNC_STR as a callable function with its name, a two-placeholder syntax, arity
 * 2, the Date category, the WHERE and SELECT clauses, and accepted base-type codes per argument.
 * accepts validates argument types through getIndex. getOutputDataType passes the first argument's
 * type through rather than a fixed type.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;

public class DateTruncStrFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DateTruncStrFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public DateTruncStrFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_TRUNC_STR";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Date";

    // accepted base types per argument position
    inAcceptedDataTypes = new int[2][];
    // Two rows to match inputCount, since accepts indexes them by argument position.
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 263, 265, 264, 261, 262 };
    inAcceptedDataTypes[1] =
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
   * First matching position, or -1.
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
   * Precondition: ins holds at least one element, since ins[0] is read unchecked.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];  // same type as the first argument
  }

} /* END CLASS */
