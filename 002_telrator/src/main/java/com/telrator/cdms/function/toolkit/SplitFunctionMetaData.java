package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Splits a string at the optional separator.
 */
public class SplitFunctionMetaData extends AbstractFunctionMetaData {

  public SplitFunctionMetaData(int identifier) {
    super(identifier);
    name = "SPLIT";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    // With a minimum of one, SPLIT(s) may leave out the separator; two arguments is the most.
    minInputCount = 1;
    catagory = "Character";
    inDataTypes = new int[] { 266, 267 };
    // The array of parts is declared with the string type, since no separate array type is used.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
