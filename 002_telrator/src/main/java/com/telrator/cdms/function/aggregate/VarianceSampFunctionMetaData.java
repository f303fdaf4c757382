package com.telrator.cdms.function.aggregate;

/**
 * Sample variance; typing follows STDDEV_SAMP.
 */
public class VarianceSampFunctionMetaData extends StddevSampFunctionMetaData {

  /**
   * STDDEV_SAMP's constructor runs first; only the naming fields change here.
   */
  public VarianceSampFunctionMetaData(int identifier) {
    super(identifier);
    name = "VARIANCE_SAMP";
    shortDesc = "VARIANCE_SAMP";
    syntax = "VARIANCE_SAMP({0})";
  }

}
