package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Sum of the numbers in a JSON array.
 */
public class JsonSumFunctionMetaData extends AbstractFunctionMetaData {

  public JsonSumFunctionMetaData(int identifier) {
    super(identifier);
    name = "JSON_SUM";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // Float, so a sum of 1.5 and 2 gives 3.5 and not a truncated integer.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
