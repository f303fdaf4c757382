package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataTypeFactory;

/**
 * Counts the non-null values of an input of any type.
 */
public class CountFunctionMetaData extends AggregateFunctionMetadata {

  /**
   * COUNT sets no inDataTypes, and its result is always an integer whatever the input type is.
   */
  public CountFunctionMetaData(int identifier) {
    super(identifier);
    name = "COUNT";
    shortDesc = "COUNT";
    syntax = "COUNT({0})";
    inputCount = 1;
    outDataType =
        DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_INTEGER.getName(),
            DataTypeFactory.DATA_TYPE_INTEGER);
  }

  @Override
  public boolean supportsDistinct() {
    return true;
  }

  @Override
  public boolean supportsKeep() {
    return true;
  }

  @Override
  public boolean followsStandardNullSemantics() {
    return false;
  }

}
