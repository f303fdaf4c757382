/*
 * Registers VAR_SAMP with its parent's inputs, output and clauses, replacing only name and syntax.
 */
package com.telrator.cdms.function.aggregate;

/* Alias */
public class VarSampFunctionMetaData extends VarianceSampFunctionMetaData {

  public VarSampFunctionMetaData(int identifier) {
    super(identifier);
    name = "VAR_SAMP";
    syntax = "VAR_SAMP({0})";
  }

}
