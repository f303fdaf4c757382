package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * A value as a boolean.
 */
public class ToBooleanFunctionMetaData extends AbstractFunctionMetaData {

  public ToBooleanFunctionMetaData(int identifier) {
    super(identifier);
    name = "TOBOOLEAN";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Conversion";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    // The boolean result is declared as an integer type, as in the other true/false functions
    // here.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
