package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Number of name-value pairs in an object.
 */
public class ObjectLengthFunctionMetaData extends AbstractFunctionMetaData {

  public ObjectLengthFunctionMetaData(int identifier) {
    super(identifier);
    name = "OBJECT_LENGTH";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // The count is an integer. For example, an object with three name-value pairs gives 3.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    // Registered for WHERE like the other per-row functions here; the aggregates are registered
    // for SELECT.
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
