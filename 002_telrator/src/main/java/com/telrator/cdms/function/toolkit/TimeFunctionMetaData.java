package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * Time part of a date and time.
 */
public class TimeFunctionMetaData extends AbstractFunctionMetaData {

  public TimeFunctionMetaData(int identifier) {
    super(identifier);
    name = "TIME";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267, 262, 268 };
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  /**
   * The result keeps the argument's type rather than a fixed time type, so ins needs one entry.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
