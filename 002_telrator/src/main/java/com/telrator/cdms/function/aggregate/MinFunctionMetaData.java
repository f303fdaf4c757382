package com.telrator.cdms.function.aggregate;

/**
 * Smallest value; typing follows MAX.
 */
public class MinFunctionMetaData extends MaxFunctionMetaData {

  public MinFunctionMetaData(int identifier) {
    super(identifier);
    name = "MIN";
    shortDesc = "MIN";
    syntax = "MIN({0})";
  }

}
