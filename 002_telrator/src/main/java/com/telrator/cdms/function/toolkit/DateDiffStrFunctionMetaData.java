/*
 * Describes DATE_DIFF_STR as a callable function with its name, a three-placeholder syntax, arity
 * 3, the Date category, the WHERE clause only, and accepted base-type codes per argument. The
 * output type is a fixed integer type set in the constructor. accepts walks the arguments in order
 * and asks getIndex whether each base type is listed for its position.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class DateDiffStrFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DateDiffStrFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public DateDiffStrFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_DIFF_STR";
    shortDesc = name;
    syntax = name + "({0}, {1}, {2})";
    inputCount = 3;
    catagory = "Date";

    // accepted base types per argument position
    inAcceptedDataTypes = new int[3][];
    // The first two positions share the codes {266, 267, 261, 262}, narrower than the millisecond
    // variant's seven; the third takes 266 or 267.
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 261, 262 };
    inAcceptedDataTypes[1] =
        new int[] { 266, 267, 261, 262 };
    inAcceptedDataTypes[2] =
        new int[] { 266, 267 };

    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);

    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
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
   * First matching position, or -1 when the base type is not listed.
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

} /* END CLASS */
