package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataTypeFactory;

/**
 * Correlation coefficient of two numeric inputs, as a FLOAT.
 */
public class CorrFunctionMetaData extends AggregateFunctionMetadata {

  public CorrFunctionMetaData(int identifier) {
    super(identifier);
    name = "CORR";
    shortDesc = "CORR";
    syntax = "CORR({0}, {1})";
    // minInputCount stays -1, so exactly two arguments are accepted.
    inputCount = 2;
    outDataType =
        DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(),
            DataTypeFactory.DATA_TYPE_FLOAT);
    // Both arguments are checked against this one list; with no argDataTypes, positions are not
    // told apart.
    inDataTypes = new int[] {265, 264, 263, 266, 267};
  }

}
