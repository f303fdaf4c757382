package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Average of the numbers in an array.
 */
public class ArrayAvgFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayAvgFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_AVG";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Array";
    inDataTypes = new int[] { 266, 267 };
    // The result is typed as float even when every item is an integer, as with ARRAY_SUM.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
