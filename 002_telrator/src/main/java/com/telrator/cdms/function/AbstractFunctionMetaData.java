package com.telrator.cdms.function;

import com.telrator.data.DataType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Base of every predefined function: subclasses set the fields below in their constructor and
 * override only what differs.
 */
public abstract class AbstractFunctionMetaData implements FunctionMetaData, FunctionConstants {

  protected int identifier;

  protected String name;

  protected String shortDesc;

  /** MessageFormat-style template, {0} being the first argument. */
  protected String syntax;

  protected String catagory;

  /** Number of arguments; with variable inputs the most the syntax shows. */
  protected int inputCount;

  /** Fewest arguments; -1 means exactly inputCount. */
  protected int minInputCount = -1;

  /** Whether any number of further arguments may follow. */
  protected boolean infiniteInputs;

  /** Base types accepted at every argument position; null accepts any type. */
  protected int[] inDataTypes;

  /**
   * Base types accepted per argument position; when set it is used instead of inDataTypes, and
   * its last row also covers any further arguments.
   */
  protected int[][] argDataTypes;

  protected DataType outDataType;

  /** Every clause unless setClauses narrows it. */
  private int clauses = SQL_CLAUSES.SELECT_CLAUSE.getValue() | SQL_CLAUSES.WHERE_CLAUSE.getValue()
      | SQL_CLAUSES.GROUP_BY_CLAUSE.getValue();

  protected AbstractFunctionMetaData(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Limits the function to the clauses given.
   */
  protected void setClauses(SQL_CLAUSES... sqlClauses) {
    // Starts from 0, so the call replaces the default mask; NO_CLAUSE adds no bit, and no
    // arguments leaves 0.
    clauses = 0;
    for (SQL_CLAUSES clause : sqlClauses) {
      clauses |= clause.getValue();
    }
  }

  public int getClauses() {
    return clauses;
  }

  public String getName() {
    return name;
  }

  public String getShortDescription() {
    return shortDesc;
  }

  public int getIdentifier() {
    return identifier;
  }

  public int getInputCount() {
    return inputCount;
  }

  public String getCatagory() {
    return catagory;
  }

  public String getSyntax() {
    return syntax;
  }

  /**
   * With variable inputs the template lists as many arguments as are given.
   */
  public String getSyntax(DataType[] args) {
    // Fixed-count functions keep their template whatever args holds.
    if (args == null || !inputsVariable()) {
      return getSyntax();
    }
    // Built from name, not from the syntax field: three args give "F({0}, {1}, {2})" for a
    // function named F.
    StringBuilder sb = new StringBuilder(name).append('(');
    for (int ndx = 0; ndx < args.length; ndx++) {
      sb.append(ndx == 0 ? "{" : ", {").append(ndx).append('}');
    }
    return sb.append(')').toString();
  }

  public String getPattern() {
    return getSyntax();
  }

  public String getPattern(DataType[] datatypes) {
    return getSyntax(datatypes);
  }

  /**
   * Accepts an argument count within the input bounds whose every type is listed for its
   * position.
   */
  public boolean accepts(DataType[] ins) {
    // With inputCount 2 and minInputCount 1, one or two arguments pass and three fail unless
    // infiniteInputs is set; && binds tighter than ||.
    if (ins == null || ins.length < getMinInputCount()
        || !inputsInfinite() && ins.length > getMaxInputCount()) {
      return false;
    }
    for (int ndx = 0; ndx < ins.length; ndx++) {
      // A null argument type is rejected, never matched.
      if (ins[ndx] == null) {
        return false;
      }
      // Positions past the last row reuse it: with two rows, argument 5 is checked against
      // argDataTypes[1].
      int[] types = argDataTypes == null ? inDataTypes
          : argDataTypes[Math.min(ndx, argDataTypes.length - 1)];
      // A null row accepts any type at that position.
      if (types != null && !contains(types, ins[ndx].getBaseType())) {
        return false;
      }
    }
    return true;
  }

  private static boolean contains(int[] types, int baseType) {
    for (int type : types) {
      if (type == baseType) {
        return true;
      }
    }
    return false;
  }

  public DataType getOutputDataType(DataType[] dataTypes) {
    // The argument types are ignored; the output type is fixed per function.
    return outDataType;
  }

  /**
   * Only base type codes are kept, so there are no input type objects to give.
   */
  public DataType[] getInputDataTypes() {
    return null;
  }

  /**
   * Not implemented as a repository procedure.
   */
  public int repoProcIdentifier() {
    return -1;
  }

  public boolean inputsVariable() {
    // Setting minInputCount equal to inputCount still counts as fixed.
    return getMinInputCount() != inputCount || inputsInfinite();
  }

  public boolean inputsInfinite() {
    return infiniteInputs;
  }

  public int getMinInputCount() {
    // Any negative value, not just -1, falls back to inputCount.
    return minInputCount < 0 ? inputCount : minInputCount;
  }

  public int getMaxInputCount() {
    return inputCount;
  }

  /**
   * Keeps the required arguments only.
   */
  public DataType[] stripOptionalDataTypes(DataType[] dts) {
    // With minInputCount 1 and three types only the first is kept; a null or short enough array is
    // returned itself, not copied.
    if (dts == null || dts.length <= getMinInputCount()) {
      return dts;
    }
    return Arrays.copyOf(dts, getMinInputCount());
  }

  public boolean supportsDistinct() {
    return false;
  }

  public boolean supportsIgnoreNulls() {
    return false;
  }

  public boolean analyticalClauseRequired() {
    return false;
  }

  public boolean analyticalOrderByClauseRequired() {
    return false;
  }

  public boolean supportsAnalyticalClause() {
    return false;
  }

  public boolean supportsAnalyticalOrderByClause() {
    return false;
  }

  public boolean supportsAnalyticalPartitionByClause() {
    return false;
  }

  public boolean supportsAnalyticalWindowingClause() {
    return false;
  }

  public boolean supportsAnalyticalWindowFrameExclusion() {
    return false;
  }

  public boolean withinGroupClauseRequired() {
    return false;
  }

  public boolean supportsKeep() {
    return false;
  }

  public boolean followsStandardNullSemantics() {
    return true;
  }

  public boolean isDeterministic() {
    return true;
  }

  public boolean isPushOnlyFunction() {
    return false;
  }

  public Map<Integer, ParameterLineageInfo> getParameterLineageInfo(int parameter) {
    return Collections.emptyMap();
  }

}
