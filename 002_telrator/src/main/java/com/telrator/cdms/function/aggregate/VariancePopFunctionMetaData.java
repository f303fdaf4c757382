package com.telrator.cdms.function.aggregate;

/**
 * Population variance; typing follows STDDEV_POP.
 */
public class VariancePopFunctionMetaData extends StddevPopFunctionMetaData {

  /**
   * STDDEV_POP's constructor runs first; only the naming fields change here.
   */
  public VariancePopFunctionMetaData(int identifier) {
    super(identifier);
    name = "VARIANCE_POP";
    shortDesc = "VARIANCE_POP";
    syntax = "VARIANCE_POP({0})";
  }

}
