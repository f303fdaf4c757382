package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Latest possible date and time.
 */
public class MaxDateTimeFunctionMetaData extends AbstractFunctionMetaData {

  public MaxDateTimeFunctionMetaData(int identifier) {
    super(identifier);
    name = "MAXDATETIME";
    shortDesc = name;
    syntax = name + "()";
    inputCount = 0;
    catagory = "Date";
    // The timestamp is taken straight from the factory constant and not through createDataType as
    // elsewhere.
    outDataType = DataTypeFactory.DATA_TYPE_TIMESTAMP;
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
