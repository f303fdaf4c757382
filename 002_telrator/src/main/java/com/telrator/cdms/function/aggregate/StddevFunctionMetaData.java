package com.telrator.cdms.function.aggregate;

/**
 * STDDEV; typing follows STDDEV_SAMP, and it also takes DISTINCT and KEEP.
 */
public class StddevFunctionMetaData extends StddevSampFunctionMetaData {

  public StddevFunctionMetaData(int identifier) {
    super(identifier);
    name = "STDDEV";
    shortDesc = "STDDEV";
    syntax = "STDDEV({0})";
  }

  /**
   * Overridden here so that STDDEV, and VARIANCE through it, accept DISTINCT and KEEP.
   */
  @Override
  public boolean supportsDistinct() {
    return true;
  }

  @Override
  public boolean supportsKeep() {
    return true;
  }

}
