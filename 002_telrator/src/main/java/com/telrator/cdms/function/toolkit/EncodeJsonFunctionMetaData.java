/*
 * Describes ENCODE_JSON as a callable function with a single argument, a one-placeholder syntax,
 * the JSON category, the SELECT clause only and a fixed string output type. accepts validates that
 * one argument's base type against the accepted codes via getIndex.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class EncodeJsonFunctionMetaData extends AbstractFunctionMetaData {

  private static Logger logger = Logger.getLogger(EncodeJsonFunctionMetaData.class);

  private int[][] inAcceptedDataTypes;

  public EncodeJsonFunctionMetaData(int identifier) {
    super(identifier);
    name = "ENCODE_JSON";
    shortDesc = name;
    // The name is a literal in the syntax, not the name field; keep both in step when renaming.
    syntax = "ENCODE_JSON(" + "{0})";
    inputCount = 1;
    catagory = "JSON";

    // accepted base types for the single argument
    inAcceptedDataTypes = new int[1][];
    // Same seven codes as the decoding counterpart, in a different order, which does not change
    // the outcome.
    inAcceptedDataTypes[0] =
        new int[] { 266, 267, 263, 264, 265, 261, 262 };
    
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
   * First index matching dt's base type, else -1.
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
