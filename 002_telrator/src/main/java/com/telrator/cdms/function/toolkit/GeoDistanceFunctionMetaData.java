package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Distance between two points.
 */
public class GeoDistanceFunctionMetaData extends AbstractFunctionMetaData {

  public GeoDistanceFunctionMetaData(int identifier) {
    super(identifier);
    name = "GEO.DISTANCE";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Geo";
    // Both points are checked against the same two codes, because inDataTypes gives one list for
    // all arguments.
    inDataTypes = new int[] { 266, 267 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
