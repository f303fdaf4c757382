package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Largest item of a JSON array.
 */
public class JsonMaxFunctionMetaData extends AbstractFunctionMetaData {

  public JsonMaxFunctionMetaData(int identifier) {
    super(identifier);
    name = "JSON_MAX";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // Typed string, not float as JSON_SUM and JSON_AVG are. The largest item carries no numeric
    // type.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
