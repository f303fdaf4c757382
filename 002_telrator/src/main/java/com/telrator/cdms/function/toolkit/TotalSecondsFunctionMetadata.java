package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * Length of a duration, in seconds.
 */
public class TotalSecondsFunctionMetadata extends AbstractFunctionMetaData {

  public TotalSecondsFunctionMetadata(int identifier) {
    super(identifier);
    name = "TOTALSECONDS";
    shortDesc = name;
    syntax = name + "({0})";
    inputCount = 1;
    catagory = "Date";
    inDataTypes = new int[] { 266, 267, 271, 272 };
    // Float so that fractions survive. For example, a duration of 1.5 seconds gives 1.5, and two
    // minutes give 120.
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
