package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Size in bytes of a value encoded as JSON.
 */
public class EncodedSizeFunctionMetaData extends AbstractFunctionMetaData {

  public EncodedSizeFunctionMetaData(int identifier) {
    super(identifier);
    name = "ENCODED_SIZE";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    // Takes the same seven type codes as FIRST and the IS tests. The byte count is typed integer,
    // so it has no fraction.
    inDataTypes = new int[] { 266, 267, 263, 264, 265, 261, 262 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
