package com.telrator.cdms.function.aggregate;

/**
 * Spearman's rank correlation coefficient of two numeric inputs; typing follows CORR.
 */
public class CorrSpearmanFunctionMetaData extends CorrFunctionMetaData {

  public CorrSpearmanFunctionMetaData(int identifier) {
    // Keeps CORR's inputs, output type and clauses; only the names and template change.
    super(identifier);
    name = "CORR_S";
    shortDesc = "CORR_S";
    syntax = "CORR_S({0}, {1})";
  }

}
