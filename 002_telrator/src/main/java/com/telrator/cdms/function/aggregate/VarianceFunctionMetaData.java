package com.telrator.cdms.function.aggregate;

/**
 * VARIANCE; typing and clauses follow STDDEV.
 */
public class VarianceFunctionMetaData extends StddevFunctionMetaData {

  /**
   * This extends STDDEV, so its DISTINCT and KEEP support comes along too.
   */
  public VarianceFunctionMetaData(int identifier) {
    super(identifier);
    name = "VARIANCE";
    shortDesc = "VARIANCE";
    syntax = "VARIANCE({0})";
  }

}
