package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;

/**
 * Sum of a numeric or interval input, typed as the input.
 */
public class SumFunctionMetaData extends AggregateFunctionMetadata {

  public SumFunctionMetaData(int identifier) {
    super(identifier);
    name = "SUM";
    shortDesc = "SUM";
    syntax = "SUM({0})";
    inputCount = 1;
    // MEDIAN's list without 261 and 262. The result keeps the input type, so an input of type 263
    // gives a 263 result.
    inDataTypes = new int[] {263, 264, 265, 266, 271, 272};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

  @Override
  public boolean supportsDistinct() {
    return true;
  }

  @Override
  public boolean supportsKeep() {
    return true;
  }

}
