/*
 * Describes STDDEV_POP: one argument from a fixed list of base-type codes, producing a float type
 * whose minimum value is set to zero. Analytic clauses are allowed but not required.
 */
package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;

public class StddevPopFunctionMetaData extends AggregateFunctionMetadata {

  public StddevPopFunctionMetaData(int identifier) {
    super(identifier);
    name = "STDDEV_POP";
    shortDesc = "STDDEV_POP";
    syntax = "STDDEV_POP({0})";
    inputCount = 1;
    // min float value must be zero, not minus something
    outDataType =
        DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(),
            DataTypeFactory.DATA_TYPE_FLOAT);
    ((PrimitiveDataType) outDataType).setMinFloatValue(0.0);
    // Accepted base-type codes; 266 gets its own result in getOutputDataType.
    inDataTypes =
        new int[] {265, 264, 263, 266, 267};
  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    // Null for rejected inputs; any accepted code other than 266 returns the single outDataType
    // object from the constructor, not a copy.
    if (!accepts(ins)) {
      return null;
    }
    // the null type for null values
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
