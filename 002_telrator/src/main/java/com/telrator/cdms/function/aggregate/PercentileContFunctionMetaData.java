package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;

/**
 * Arguments are the percentile, then the ORDER BY item, whose type the result takes. Its analytic
 * clause takes a partition only.
 */
public class PercentileContFunctionMetaData extends AggregateFunctionMetadata {

  public PercentileContFunctionMetaData(int identifier) {
    super(identifier);
    name = "PERCENTILE_CONT";
    shortDesc = "PERCENTILE_CONT";
    syntax = "PERCENTILE_CONT({0}) WITHIN GROUP (ORDER BY {1})";
    inputCount = 2;
    // Row 0 types the percentile and row 1 the ORDER BY item. PERCENTILE_DISC replaces row 1 in
    // place.
    argDataTypes = new int[][] {{263, 264, 265, 266}, {263, 264, 265, 266, 271, 272}};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[1];
  }

  @Override
  public boolean withinGroupClauseRequired() {
    return true;
  }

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
