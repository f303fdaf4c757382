package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * First value of a group.
 */
public class FirstFunctionMetaData extends AbstractFunctionMetaData {

  public FirstFunctionMetaData(int identifier) {
    super(identifier);
    name = "FIRST";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Aggregate";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

  /**
   * The output type follows the first argument, so FIRST over a float yields a float. An empty ins
   * array throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
