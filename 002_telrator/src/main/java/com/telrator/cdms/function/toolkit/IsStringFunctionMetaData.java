package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Whether a value is a string.
 */
public class IsStringFunctionMetaData extends AbstractFunctionMetaData {

  public IsStringFunctionMetaData(int identifier) {
    super(identifier);
    name = "ISSTRING";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Conversion";
    // Seven codes in, integer out, matching the rest of the IS family.
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
