package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;

/**
 * Middle value of a numeric, datetime or interval input, typed as the input; its analytic clause
 * takes a partition only.
 */
public class MedianFunctionMetaData extends AggregateFunctionMetadata {

  public MedianFunctionMetaData(int identifier) {
    super(identifier);
    name = "MEDIAN";
    shortDesc = "MEDIAN";
    syntax = "MEDIAN({0})";
    inputCount = 1;
    // MAX's list without 267 and 268.
    inDataTypes = new int[] {263, 264, 265, 266, 261, 262, 271, 272};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[0];
  }

  /**
   * These three false overrides leave only the partition in the analytic clause. DISTINCT and KEEP
   * stay at the base defaults.
   */
  @Override
  public boolean supportsAnalyticalOrderByClause() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalWindowingClause() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalWindowFrameExclusion() {
    return false;
  }

}
