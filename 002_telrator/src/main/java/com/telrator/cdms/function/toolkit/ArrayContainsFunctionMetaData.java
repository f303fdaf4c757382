package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Whether an array holds a value.
 */
public class ArrayContainsFunctionMetaData extends AbstractFunctionMetaData {

  public ArrayContainsFunctionMetaData(int identifier) {
    super(identifier);
    name = "ARRAY_CONTAINS";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Array";
    // The array comes first, then the value sought. Swapping them fails the row-0 type check.
    argDataTypes = new int[][] {
        { 266, 267 },
        { 266, 267, 263, 264, 265, 261, 262 }
    };
    // The yes-or-no result is typed as integer.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
