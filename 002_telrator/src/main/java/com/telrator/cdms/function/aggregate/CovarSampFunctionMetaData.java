package com.telrator.cdms.function.aggregate;

/**
 * Sample covariance of two numeric inputs; typing follows CORR.
 */
public class CovarSampFunctionMetaData extends CorrFunctionMetaData {

  /**
   * super sets CORR's typing first; only the naming fields are replaced here.
   */
  public CovarSampFunctionMetaData(int identifier) {
    super(identifier);
    name = "COVAR_SAMP";
    shortDesc = "COVAR_SAMP";
    syntax = "COVAR_SAMP({0}, {1})";
  }

}
