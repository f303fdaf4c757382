package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Replaces a value in an array by another, at most the optional number of times.
 */
public class ArrayReplaceFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayReplaceFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_REPLACE";
    shortDesc = name;
    syntax = name + "({0}, {1}, {2}, {3})";
    inputCount = 4;
    // The fourth argument, the cap, may be left out, so ARRAY_REPLACE(a, x, y) is accepted.
    minInputCount = 3;
    catagory = "Array";
    // Rows follow the argument positions: array, old value, new value, cap. The cap takes the
    // shortest list.
    argDataTypes = new int[][] {
        { 266, 267 },
        { 266, 267, 263, 264, 265, 261, 262 },
        { 266, 267, 263, 264, 265, 261, 262 },
        { 266, 263, 264, 265 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
