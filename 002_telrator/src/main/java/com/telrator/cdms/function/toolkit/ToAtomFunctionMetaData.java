package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * A value as a boolean, number or string.
 */
public class ToAtomFunctionMetaData extends AbstractFunctionMetaData {

  public ToAtomFunctionMetaData(int identifier) {
    super(identifier);
    name = "TOATOM";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Conversion";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  /**
   * The result follows the argument's type, since the kind of atom depends on the value given.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

}
