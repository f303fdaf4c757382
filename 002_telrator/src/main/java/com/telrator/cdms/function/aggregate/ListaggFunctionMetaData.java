/*
 * Describes LISTAGG, whose arguments are the source value, the delimiter, then one or more ORDER
 * BY items of three entries each, so valid lengths are 5, 8, 11 and so on. accepts enforces that
 * shape and the types. getSyntax sizes a placeholder pattern to the argument count. The flags mark
 * inputs as variable and unbounded and require WITHIN GROUP.
 */
package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

public class ListaggFunctionMetaData extends AggregateFunctionMetadata {

  // LISTAGG string_column [, delimiter] within group (order by)
  private int[][] inAcceptedDataTypes;

  public ListaggFunctionMetaData(int identifier) {
    super(identifier);
    name = "LISTAGG";
    shortDesc = "LISTAGG";
    syntax = "LISTAGG({0}, {1}) WITHIN GROUP (ORDER BY {2})";
    // find does not compare this count, because inputs are variable; it does bound the type loop
    // in accepts.
    inputCount = 3;
    outDataType = DataTypeFactory.createStringDataType(
        DataTypeFactory.DATA_TYPE_STRING.getName(), 0, 4000);

    // Rows 0 and 1 hold codes for the source and delimiter, and rows 2 to 4 hold codes for the
    // three entries of each ORDER BY item.
    inAcceptedDataTypes = new int[5][];
    inAcceptedDataTypes[0] =
        new int[] {267, 265, 264, 263, 261, 262, 266, 268};
    inAcceptedDataTypes[1] =
        new int[] {267, 265, 264, 263, 261, 262, 266, 268};
    inAcceptedDataTypes[2] =
        new int[] {267, 265, 264, 263, 261, 262, 266, 268};
    inAcceptedDataTypes[3] = new int[] {267};
    inAcceptedDataTypes[4] = new int[] {267};

  }

  @Override
  public DataType getOutputDataType(DataType[] ins) {
    // Null on a rejected shape; otherwise a new string type built like outDataType.
    if (!accepts(ins)) {
      return null;
    }

    return DataTypeFactory.createStringDataType(
        DataTypeFactory.DATA_TYPE_STRING.getName(), 0, 4000);
  }

  @Override
  public String getSyntax(DataType[] args) {
    // The first ORDER BY triple is {2} {3} {4}; further triples start at
    // {5}. For 8 arguments, one extra group {5} {6} {7} is added.
    StringBuilder sb = new StringBuilder("LISTAGG({0}, {1}) WITHIN GROUP (ORDER BY {2} {3} {4}");
    int index = 5;
    // Integer division: 11 arguments give (11 - 5) / 3 = 2 extra triples, {5} {6} {7} and {8} {9}
    // {10}, while 5 arguments give none.
    for (int j = 0; j < (args.length - 5) / 3; j++) {
      sb.append(", {").append(index++).append("} {").append(index++).append("} {").append(index++)
          .append('}');
    }
    return sb.append(')').toString();
  }

  @Override
  public boolean accepts(DataType[] ins) {
    if (ins == null) {
      return false;
    }
    // [DISTINCT] LISTAGG( srcarg, delimarg )
    // WITHIN GROUP (ORDER BY {orderby_arg [ASC/DESC] [NULLS FIRST/LAST] }...)
    if (ins.length < 5 || (ins.length - 2) % 3 != 0) {
      // Example: 8 passes since (8 - 2) % 3 == 0, while 6 fails since 4 % 3 == 1.
      return false;
    }

    for (int ndx = 0; ndx < 2; ndx++) {
      if (ins[ndx] == null) {
        return false;
      }

      int argDtNdx = getIndex(inAcceptedDataTypes[ndx], ins[ndx]);
      if (argDtNdx == -1) {
        return false;
      }
    }

    // The row formula gives 2, 3 and 4 for positions 2, 3 and 4, and 2 again at 5; with inputCount
    // 3 this loop checks position 2 only.
    for (int ndx = 2; ndx < inputCount; ndx++) {
      if (ins[ndx] == null) {
        return false;
      }

      // first order by item is 3rd argument then every third after that
      int argDtNdx = getIndex(inAcceptedDataTypes[((ndx - 2) % 3) + 2], ins[ndx]);
      if (argDtNdx == -1) {
        return false;
      }
    }

    return true;
  }

  /**
   * Linear search for dt's base type, returning its position in the row or -1. dt must be
   * non-null, which both loops in accepts check first.
   */
  private int getIndex(int[] dataTypes, DataType dt) {
    int result = -1;
    for (int ndx = 0; ndx < dataTypes.length; ndx++) {
      if (dataTypes[ndx] == dt.getBaseType()) {
        result = ndx;
        break;
      }
    }

    return result;
  }

  @Override
  public boolean followsStandardNullSemantics() {
    return false;
  }

  /**
   * Because this is true, find hands every argument count to accepts, and
   * loadPredefinedFunctionMetadata would refuse this class under a name already registered.
   */
  @Override
  public boolean inputsVariable() {
    return true;
  }

  @Override
  public boolean inputsInfinite() {
    return true;
  }

  /**
   * Matches the five-argument minimum enforced in accepts.
   */
  @Override
  public int getMinInputCount() {
    return 5;
  }

  @Override
  public boolean analyticalClauseRequired() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalPartitionByClause() {
    return true;
  }

  @Override
  public boolean withinGroupClauseRequired() {
    return true;
  }

  @Override
  public boolean analyticalOrderByClauseRequired() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalOrderByClause() {
    return false;
  }

  @Override
  public boolean supportsAnalyticalWindowingClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalWindowFrameExclusion() {
    return true;
  }

}
