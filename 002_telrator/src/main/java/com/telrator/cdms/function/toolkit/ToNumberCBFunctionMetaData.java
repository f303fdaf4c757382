package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * A value as a number.
 */
public class ToNumberCBFunctionMetaData extends AbstractFunctionMetaData {

  public ToNumberCBFunctionMetaData(int identifier) {
    super(identifier);
    name = "TONUMBER";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Conversion";
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    // Declared as float so that both whole and fractional numbers fit in the one result type.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
