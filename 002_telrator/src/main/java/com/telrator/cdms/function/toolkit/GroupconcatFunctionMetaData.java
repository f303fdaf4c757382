package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Joins the values of a group, quoted, with the optional separator.
 */
public class GroupconcatFunctionMetaData extends AbstractFunctionMetaData {

  public GroupconcatFunctionMetaData(int identifier) {
    super(identifier);
    name = "GROUP_CONCAT";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    // With minInputCount 1 the separator {1} may be left out, so both GROUP_CONCAT(x) and
    // GROUP_CONCAT(x, ',') are accepted.
    minInputCount = 1;
    catagory = "Aggregate";
    // There is one row per argument, in order. Values take seven codes and the separator takes
    // two.
    argDataTypes = new int[][] {
        { 266, 267, 263, 264, 265, 261, 262 },
        { 266, 267 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

}
