package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * Last value of a group.
 */
public class LastFunctionMetaData extends AbstractFunctionMetaData {

  public LastFunctionMetaData(int identifier) {
    super(identifier);
    name = "LAST";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Aggregate";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

  /**
   * The result keeps the first argument's type, e.g. a string column gives a string. ins must not
   * be empty.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
