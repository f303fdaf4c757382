package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Length of a line string.
 */
public class GeoLengthFunctionMetaData extends AbstractFunctionMetaData {

  public GeoLengthFunctionMetaData(int identifier) {
    super(identifier);
    name = "GEO.LENGTH";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Geo";
    // There is one argument, yet the type list matches the two-argument geo functions. The length
    // is a float.
    inDataTypes = new int[] { 266, 267 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
