/*
 * Registers VAR_POP with its parent's inputs, output and clauses, replacing only name and syntax.
 */
package com.telrator.cdms.function.aggregate;

/* Alias */
public class VarPopFunctionMetaData extends VariancePopFunctionMetaData {
  public VarPopFunctionMetaData(int identifier) {
    super(identifier);
    name = "VAR_POP";
    syntax = "VAR_POP({0})";
  }
}
