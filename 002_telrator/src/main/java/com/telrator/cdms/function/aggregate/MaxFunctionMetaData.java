package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;

/**
 * Largest value of a numeric, string, datetime or interval input, typed as the input.
 */
public class MaxFunctionMetaData extends AggregateFunctionMetadata {

  public MaxFunctionMetaData(int identifier) {
    super(identifier);
    name = "MAX";
    shortDesc = "MAX";
    syntax = "MAX({0})";
    inputCount = 1;
    // MIN inherits this list. MEDIAN uses it without 267 and 268, and PERCENTILE_DISC uses it for
    // its ORDER BY item.
    inDataTypes = new int[] {263, 264, 265, 266, 267, 261, 262, 268, 271, 272};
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
