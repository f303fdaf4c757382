/*
 * Describes DECODE_JSON as a callable function with one argument, a one-placeholder syntax, the
 * JSON category, the SELECT clause only and a fixed string output type. accepts checks the single
 * argument's base type against seven accepted codes through getIndex.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class DecodeJsonFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(DecodeJsonFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public DecodeJsonFunctionMetaData(int identifier) {
    super(identifier);
    name = "DECODE_JSON";
    shortDesc = name;
    // The syntax spells the name as a literal instead of using name, so renaming name leaves the
    // syntax unchanged.
    syntax = "DECODE_JSON(" + "{0})";
    inputCount = 1;
    catagory = "JSON";

    // accepted base types for the single argument
    inAcceptedDataTypes = new int[1][];
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 265, 263, 264, 261, 262 };
    
    // Fixed string type built from the factory's string type and its name.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);

    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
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
   * Scans dataTypes for dt's base type and returns its index, or -1 when absent.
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
  
}
