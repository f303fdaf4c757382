package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Whether a whole string matches a pattern.
 */
public class RegexpLikeFunctionMetaData extends AbstractFunctionMetaData {

  public RegexpLikeFunctionMetaData(int identifier) {
    super(identifier);
    name = "REGEXP_LIKE";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Character";
    inDataTypes = new int[] { 266, 267 };
    // The boolean result is declared as an integer. The whole string must match, unlike
    // REGEXP_CONTAINS.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(), DataTypeFactory.DATA_TYPE_INTEGER);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
