package com.telrator.cdms.function.aggregate;

/**
 * Population covariance of two numeric inputs; typing follows CORR.
 */
public class CovarPopFunctionMetaData extends CorrFunctionMetaData {

  /**
   * super sets CORR's typing first; only the naming fields are replaced here.
   */
  public CovarPopFunctionMetaData(int identifier) {
    super(identifier);
    name = "COVAR_POP";
    shortDesc = "COVAR_POP";
    syntax = "COVAR_POP({0}, {1})";
  }

}
