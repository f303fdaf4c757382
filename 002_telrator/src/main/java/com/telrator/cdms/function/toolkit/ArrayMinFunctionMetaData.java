package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Smallest item of an array.
 */
public class ArrayMinFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayMinFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_MIN";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Array";
    inDataTypes = new int[] { 266, 267 };
    // The item is typed as string, unlike MIN, which keeps its input type.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
