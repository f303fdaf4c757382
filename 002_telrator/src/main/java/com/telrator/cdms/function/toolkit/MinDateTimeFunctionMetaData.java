package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Earliest possible date and time.
 */
public class MinDateTimeFunctionMetaData extends AbstractFunctionMetaData {

  public MinDateTimeFunctionMetaData(int identifier) {
    super(identifier);
    name = "MINDATETIME";
    shortDesc = name;
    syntax = name + "()";
    inputCount = 0;
    catagory = "Date";
    // Uses the shared factory timestamp constant directly, like MAXDATETIME. It takes no
    // arguments.
    outDataType = DataTypeFactory.DATA_TYPE_TIMESTAMP;
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
