package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Current time in milliseconds since the epoch.
 */
public class ClockMillisFunctionMetaData extends AbstractFunctionMetaData {

  public ClockMillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "CLOCK_MILLIS";
    shortDesc = name;
    syntax = name + "()";
    // It takes no input, which is why the syntax has empty parentheses.
    inputCount = 0;
    catagory = "Date";
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  @Override
  public boolean isDeterministic() {
    return false;
  }

}
