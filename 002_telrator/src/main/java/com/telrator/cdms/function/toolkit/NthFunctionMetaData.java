package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataType;

/**
 * The n-th value of a group.
 */
public class NthFunctionMetaData extends AbstractFunctionMetaData {

  public NthFunctionMetaData(int identifier) {
    super(identifier);
    name = "NTH";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "Aggregate";
    // One list of type codes per argument. The first argument accepts a narrower set than the
    // second.
    argDataTypes = new int[][] {
        { 266, 263, 264, 265 },
        { 266, 267, 263, 264, 265, 261, 262 }
    };
    setClauses(FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE);
  }

  /**
   * The result takes the type of the second argument, so ins must hold at least two entries.
   */
  @Override
  public DataType getOutputDataType(DataType[] ins) {
    return ins[1];
  }

}
