package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Whether a string holds a match of a pattern.
 */
public class RegexpContainsFunctionMetaData extends AbstractFunctionMetaData {

  public RegexpContainsFunctionMetaData(int identifier) {
    super(identifier);
    name = "REGEXP_CONTAINS";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Character";
    inDataTypes = new int[] { 266, 267 };
    // The boolean result is declared as an integer. A match anywhere in the string counts, unlike
    // REGEXP_LIKE.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
