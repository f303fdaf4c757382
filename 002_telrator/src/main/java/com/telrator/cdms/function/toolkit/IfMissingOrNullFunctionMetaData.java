package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * First argument that is neither missing nor null.
 */
public class IfMissingOrNullFunctionMetaData extends AbstractFunctionMetaData {

  public IfMissingOrNullFunctionMetaData(int identifier) {
    super(identifier);
    name = "IFMISSINGORNULL";
    shortDesc = name;
    syntax = name + "({0}, {1}, ...)";
    inputCount = 2;
    // Allows more than the two arguments in inputCount. The ellipsis in the syntax shows this,
    // e.g. IFMISSINGORNULL(a, b, c, d).
    infiniteInputs = true;
    catagory = "Conditional";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  /**
   * The output type is ins[0]'s, whichever argument wins. An empty array throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
