package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Smallest item of a JSON array.
 */
public class JsonMinFunctionMetaData extends AbstractFunctionMetaData {

  public JsonMinFunctionMetaData(int identifier) {
    super(identifier);
    name = "JSON_MIN";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // String output, as for JSON_MAX. The two classes differ only in name.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
