package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Joins two or more arrays.
 */
public class ArrayConcatFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayConcatFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_CONCAT";
    shortDesc = name;
    syntax = name + "({0}, {1}, ...)";
    inputCount = 2;
    infiniteInputs = true;
    catagory = "Array";
    // Every argument, however many there are, is checked against this same two-entry list.
    inDataTypes = new int[] { 266, 267 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
