package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Removes every occurrence of the values from an array.
 */
public class ArrayRemoveFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayRemoveFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_REMOVE";
    shortDesc = name;
    syntax = name + "({0}, {1}, ...)";
    inputCount = 2;
    infiniteInputs = true;
    catagory = "Array";
    // The array comes first, then any number of values. Every occurrence of each goes, so removing
    // 2 from [2, 3, 2] leaves [3].
    argDataTypes = new int[][] {
        { 266, 267 },
        { 266, 267, 263, 264, 265, 261, 262 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
