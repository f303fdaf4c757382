package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * Date part of a date and time.
 */
public class DateFunctionMetaData extends AbstractFunctionMetaData {

  /**
   * No outDataType is set here; the output type comes from getOutputDataType.
   */
  public DateFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267, 261, 262 };
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
