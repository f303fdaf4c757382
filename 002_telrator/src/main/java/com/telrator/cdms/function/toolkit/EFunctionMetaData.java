package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * The constant e.
 */
public class EFunctionMetaData extends AbstractFunctionMetaData {

  public EFunctionMetaData(int identifier) {
    super(identifier);
    name = "E";
    shortDesc = name;
    // Empty parentheses in the syntax match inputCount 0, so E takes no arguments and always
    // returns a float.
    syntax = name + "()";
    inputCount = 0;
    catagory = "Numeric";
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
