/*
 * Describes STDDEV_SAMP with the same input codes, zero-minimum float result and clause support as
 * STDDEV_POP, differing in name and syntax.
 */
package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;

public class StddevSampFunctionMetaData extends AggregateFunctionMetadata {

  public StddevSampFunctionMetaData(int identifier) {
    super(identifier);
    name = "STDDEV_SAMP";
    shortDesc = "STDDEV_SAMP";
    syntax = "STDDEV_SAMP({0})";
    inputCount = 1;
    // min float value must be zero, not minus something
    outDataType =
        DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(),
            DataTypeFactory.DATA_TYPE_FLOAT);
    ((PrimitiveDataType) outDataType).setMinFloatValue(0.0);
    // Same accepted codes as STDDEV_POP, including 266.
    inDataTypes =
        new int[] {265, 264, 263, 266, 267};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    // Returns null when accepts rejects; code 266 maps to DataTypeFactory.DATA_TYPE_NULL, every
    // other accepted code to the outDataType object built above.
    if (!accepts(ins)) {
      return null;
    }
    if (ins[0].getBaseType() == 266) {
      return DataTypeFactory.DATA_TYPE_NULL;
    } else {
      return outDataType;
    }
  }

  @Override
  public boolean analyticalClauseRequired() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalOrderByClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalPartitionByClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalWindowingClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalWindowFrameExclusion() {
    return true;
  }

}
