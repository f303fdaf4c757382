package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Current time as a string, in the optional format.
 */
public class ClockStrFunctionMetaData extends AbstractFunctionMetaData {

  public ClockStrFunctionMetaData(int identifier) {
    super(identifier);
    name = "CLOCK_STR";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    // The format is optional, so both CLOCK_STR() and CLOCK_STR(f) are valid.
    minInputCount = 0;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  @Override
  public boolean isDeterministic() {
    return false;
  }

}
