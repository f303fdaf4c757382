package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Base64 encoding of a value.
 */
public class Base64FunctionMetaData extends AbstractFunctionMetaData {

  public Base64FunctionMetaData(int identifier) {
    super(identifier);
    name = "BASE64";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Character";
    // It takes the same seven types as ARRAY_AGG, and the output is always a string.
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
