package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Whether a value, or the current item, is of the named type.
 */
public class IsOfFunctionMetaData extends AbstractFunctionMetaData {

  public IsOfFunctionMetaData(int identifier) {
    super(identifier);
    name = "ISOF";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    // With minInputCount 1 the call may stop after {0}. Row two of argDataTypes then applies only
    // when {1} is given.
    minInputCount = 1;
    catagory = "Conversion";
    argDataTypes = new int[][] {
        { 266, 267, 263, 264, 265, 261, 262 },
        { 266, 267 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
