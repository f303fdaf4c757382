package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Array of the name-value pairs in an object.
 */
public class ObjectPairsFunctionMetaData extends AbstractFunctionMetaData {

  public ObjectPairsFunctionMetaData(int identifier) {
    super(identifier);
    name = "OBJECT_PAIRS";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "JSON";
    inDataTypes = new int[] { 266, 267 };
    // The array of pairs is declared with the string type, since no separate array type is used.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_STRING.getName(), DataTypeFactory.DATA_TYPE_STRING);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
