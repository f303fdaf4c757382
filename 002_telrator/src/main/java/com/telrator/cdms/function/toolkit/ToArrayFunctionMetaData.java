package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * A value as an array.
 */
public class ToArrayFunctionMetaData extends AbstractFunctionMetaData {

  public ToArrayFunctionMetaData(int identifier) {
    super(identifier);
    name = "TOARRAY";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Conversion";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    // Accepts the same seven codes as the other conversions. The array result is declared with the
    // string type.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
