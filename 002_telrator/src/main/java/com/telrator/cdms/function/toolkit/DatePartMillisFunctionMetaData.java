/*
 * Describes DATE_PART_MILLIS as a callable function with its name, a two-placeholder syntax, arity
 * 2, the Date category, the WHERE clause only, and accepted base-type codes for each of the two
 * arguments. The output type is a fixed integer type created in the constructor. accepts validates
 * argument types in order, using getIndex to look each base type up in its position's row.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class DatePartMillisFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DatePartMillisFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public DatePartMillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_PART_MILLIS";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Date";

    // accepted base types per argument position
    inAcceptedDataTypes = new int[2][];
    // Order within a row does not matter, because accepts only asks getIndex whether a code is
    // found.
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 265, 264, 263, 261, 262 };
    inAcceptedDataTypes[1] =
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
   * Returns the first index whose code matches dt's base type, or -1.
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
