package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Gathers the values of a group into an array.
 */
public class ArrayAggFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayAggFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_AGG";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    // The category is Aggregate, though this extends AbstractFunctionMetaData rather than
    // AggregateFunctionMetadata.
    catagory = "Aggregate";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    // Only the SELECT clause is set; every other toolkit function here sets WHERE.
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

}
