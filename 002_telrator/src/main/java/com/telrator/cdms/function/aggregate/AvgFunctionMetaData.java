/*
 * Describes the one-argument AVG aggregate: which base-type codes it takes, the result type for
 * each, and which DISTINCT, KEEP and analytic clauses it allows.
 */
package com.telrator.cdms.function.aggregate;

import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;

public class AvgFunctionMetaData extends AggregateFunctionMetadata {

  private static Logger logger = Logger.getLogger(AvgFunctionMetaData.class.getName());

  public AvgFunctionMetaData(int identifier) {
    super(identifier);
    name = "AVG";
    shortDesc = "AVG";
    syntax = "AVG({0})";
    inputCount = 1;
    // Every code listed here has its own case in getOutputDataType.
    inDataTypes = new int[] {263, 264, 265, 272, 271, 266, 267};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    PrimitiveDataType out = null;
    // Reads only the first argument and does not call accepts, so ins needs at least one non-null
    // entry; a code outside the switch gives null.
    switch (ins[0].getBaseType()) {
      // These four codes return the argument's own type object unchanged.
      case 263:
        return ins[0];
      case 264:
        return ins[0];
      case 265:
        return ins[0];
      case 266:
        return ins[0];
      case 267:
        // A new decimal type, 32 digits with 2 fractional, is built on each call.
        out = (PrimitiveDataType) DataTypeFactory.createDataType(
            DataTypeFactory.DATA_TYPE_DECIMAL.getName(), DataTypeFactory.DATA_TYPE_DECIMAL);
        out.setMaxDigits(32);
        out.setMaxFractionalDigits(2);
        return out;
      // Interval inputs yield a new interval of the same family with start precision 9; the day
      // form also sets 6 fractional-second digits.
      case 271:
        out = (PrimitiveDataType) DataTypeFactory.createDataType(
            DataTypeFactory.DATA_TYPE_INTERVAL_YEAR.getName(),
            DataTypeFactory.DATA_TYPE_INTERVAL_YEAR);
        out.setIntervalStartPrecision(9);
        out.setIntervalMode(268435714);
        return out;
      case 272:
        out = (PrimitiveDataType) DataTypeFactory.createDataType(
            DataTypeFactory.DATA_TYPE_INTERVAL_DAY.getName(),
            DataTypeFactory.DATA_TYPE_INTERVAL_DAY);
        out.setIntervalStartPrecision(9);
        out.setFractionalSecondsPrecision(6);
        out.setIntervalMode(17895431);
        return out;
    }
    return null;
  }

  /**
   * DISTINCT is allowed; analytic use is optional but may carry partition, order, windowing and
   * frame exclusion.
   */
  @Override
  public boolean supportsDistinct() {
    return true;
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

  @Override
  public boolean supportsKeep() {
    return true;
  }

}
