package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Fractional seconds of a date and time.
 */
public class FractionalSecondsFunctionMetaData extends AbstractFunctionMetaData {

  public FractionalSecondsFunctionMetaData(int identifier) {
    super(identifier);
    name = "FRACTIONALSECONDS";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Date";
    // This list includes code 268, which no other function here lists. The result is float, so
    // fractions of a second are kept.
    inDataTypes = new int[] { 266, 262, 268 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
