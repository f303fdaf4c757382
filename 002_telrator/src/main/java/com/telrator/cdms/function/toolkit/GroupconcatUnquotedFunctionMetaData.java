package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Joins the values of a group, unquoted, with the optional separator.
 */
public class GroupconcatUnquotedFunctionMetaData extends AbstractFunctionMetaData {

  public GroupconcatUnquotedFunctionMetaData(int identifier) {
    super(identifier);
    // Every other setting matches GROUP_CONCAT, and only this name picks the unquoted join. Keep
    // the two classes in step.
    name = "GROUP_CONCAT_UNQUOTED";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    minInputCount = 1;
    catagory = "Aggregate";
    // Row one covers the joined values and row two covers the optional separator {1}.
    argDataTypes = new int[][] {
        { 266, 267, 263, 264, 265, 261, 262 },
        { 266, 267 }
    };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

}
