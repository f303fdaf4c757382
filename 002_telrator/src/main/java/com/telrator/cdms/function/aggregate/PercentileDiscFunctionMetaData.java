package com.telrator.cdms.function.aggregate;

/**
 * Like PERCENTILE_CONT, but picks an existing value, so any sortable ORDER BY item will do.
 */
public class PercentileDiscFunctionMetaData extends PercentileContFunctionMetaData {

  public PercentileDiscFunctionMetaData(int identifier) {
    super(identifier);
    name = "PERCENTILE_DISC";
    shortDesc = "PERCENTILE_DISC";
    syntax = "PERCENTILE_DISC({0}) WITHIN GROUP (ORDER BY {1})";
    // The parent constructor builds a new array for each instance, so this changes no
    // PERCENTILE_CONT object.
    argDataTypes[1] = new int[] {263, 264, 265, 266, 267, 261, 262, 268, 271, 272};
  }

}
