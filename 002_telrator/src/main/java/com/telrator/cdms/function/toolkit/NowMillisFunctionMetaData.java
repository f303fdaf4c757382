package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Time the statement started, in milliseconds since the epoch.
 */
public class NowMillisFunctionMetaData extends AbstractFunctionMetaData {

  public NowMillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "NOW_MILLIS";
    shortDesc = name;
    syntax = name + "()";
    inputCount = 0;
    catagory = "Date";
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

  /**
   * Returns false because the value depends on when the statement starts and not on its arguments,
   * so two runs can differ.
   */
  @Override
  public boolean isDeterministic() {
    return false;
  }

}
