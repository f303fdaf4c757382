package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Milliseconds since the epoch of a date string, in the optional format.
 */
public class MillisFunctionMetaData extends AbstractFunctionMetaData {

  public MillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "MILLIS";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    // The format {1} may be omitted, e.g. MILLIS(s). One inDataTypes list covers both the date
    // string and the format.
    minInputCount = 1;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
