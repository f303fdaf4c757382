package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * UTC date string of a time in milliseconds, in the optional format.
 */
public class MillisToUTCFunctionMetaData extends AbstractFunctionMetaData {

  public MillisToUTCFunctionMetaData(int identifier) {
    super(identifier);
    // The arguments, optional format and string output are identical to MILLIS_TO_STR. Only the
    // UTC form, implied by the name, differs.
    name = "MILLIS_TO_UTC";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    minInputCount = 1;
    catagory = "Date";
    argDataTypes = new int[][] {
        { 266, 263, 264, 265 },
        { 266, 267 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
