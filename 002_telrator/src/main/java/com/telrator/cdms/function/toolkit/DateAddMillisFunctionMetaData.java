package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Adds a number of date parts to a time in milliseconds.
 */
public class DateAddMillisFunctionMetaData extends AbstractFunctionMetaData {

  public DateAddMillisFunctionMetaData(int identifier) {
    super(identifier);
    name = "DATE_ADD_MILLIS";
    shortDesc = name;
    syntax = name + "({0}, {1}, {2})";
    inputCount = 3;
    catagory = "Date";
    // Positions 0 and 1 share one four-type list; position 2 takes only 266 or 267.
    argDataTypes = new int[][] {
        { 266, 263, 264, 265 },
        { 266, 263, 264, 265 },
        { 266, 267 }
    };
    // The result stays in milliseconds, typed as integer.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
