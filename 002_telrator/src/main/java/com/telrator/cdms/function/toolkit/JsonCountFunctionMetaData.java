package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Number of items in a JSON array.
 */
public class JsonCountFunctionMetaData extends AbstractFunctionMetaData {

  public JsonCountFunctionMetaData(int identifier) {
    super(identifier);
    name = "JSON_COUNT";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // Integer, unlike JSON_AVG and JSON_SUM, because an item count has no fractional part.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
