package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * JSON value at a path.
 */
public class JsonExtractFunctionMetaData extends AbstractFunctionMetaData {

  public JsonExtractFunctionMetaData(int identifier) {
    super(identifier);
    name = "JSON_EXTRACT";
    shortDesc = name;
    // {0} is the JSON and {1} is the path. Both are checked against the same two codes.
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // Typed string whatever the JSON at the path holds, since outDataType is fixed.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
