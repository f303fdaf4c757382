package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Time zone offset of a date and time, in minutes.
 */
public class TotalOffsetMinutesFunctionMetadata extends AbstractFunctionMetaData {

  public TotalOffsetMinutesFunctionMetadata(int identifier) {
    super(identifier);
    name = "TOTALOFFSETMINUTES";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267, 261, 262 };
    // Whole minutes, signed. For example, an offset of +05:30 gives 330 and an offset of -02:00
    // gives -120.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
