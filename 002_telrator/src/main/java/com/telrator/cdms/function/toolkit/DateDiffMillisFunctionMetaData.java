/*
 * Describes DATE_DIFF_MILLIS as a callable function with its name, a three-placeholder syntax,
 * arity 3, the Date category, the WHERE clause only, and per-argument tables of accepted base-type
 * codes. Its result type is a fixed integer type built in the constructor rather than taken from
 * the arguments. accepts checks argument types against the tables through getIndex.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class DateDiffMillisFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DateDiffMillisFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public DateDiffMillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_DIFF_MILLIS";
    shortDesc = name;
    syntax = name + "({0}, {1}, {2})";
    inputCount = 3;
    catagory = "Date";

    // accepted base types per argument position
    inAcceptedDataTypes = new int[3][];
    // The first two positions accept the same seven codes; the third accepts only 266 or 267.
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 263, 264, 265, 261, 262 };
    inAcceptedDataTypes[1] =
        new int[] { 266, 267, 263, 264, 265, 261, 262 };
    inAcceptedDataTypes[2] =
        new int[] { 266, 267 };

    // Built from the factory's integer type and that type's name, once, independent of any
    // arguments.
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
   * Returns the index of the first code equal to dt's base type, or -1 when absent.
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
