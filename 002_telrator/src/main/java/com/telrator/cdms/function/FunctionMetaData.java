package com.telrator.cdms.function;

import com.telrator.data.DataType;

import java.util.Comparator;
import java.util.Map;

public interface FunctionMetaData {

  /**
   * Orders by name only, case-sensitive; overloads sharing a name compare as equal.
   */
  public static Comparator<FunctionMetaData> funcMetaDataComparator =
      new Comparator<FunctionMetaData>() {
        public int compare(FunctionMetaData o1, FunctionMetaData o2) {
          return o1.getName().compareTo(o2.getName());
        }
      };

  public String getName();

  public String getShortDescription();

  public int getIdentifier();

  public int getInputCount();

  public boolean accepts(DataType[] dataTypes);

  public DataType getOutputDataType(DataType[] dataTypes);

  public DataType[] getInputDataTypes();

  public String getCatagory();

  public String getSyntax();

  public String getSyntax(DataType[] datatypes);

  /**
   * sysfunction pattern which should be matched on queries with sysfuncs.
   */
  public String getPattern();

  public String getPattern(DataType[] datatypes);

  /**
   * Bit set of SQL clauses the function may appear in.
   */
  public int getClauses();

  /**
   * Identifier for the concrete Repo procedure with argument types corresponding to this
   * FunctionMetaData, if implemented as a procedure in the repo.
   */
  public int repoProcIdentifier();

  /* Inputs related methods */
  /**
   * Are inputs of function variable.
   */
  public boolean inputsVariable();

  /**
   * Do the inputs have an infinite max count.
   */
  public boolean inputsInfinite();

  /*
   * Minimum number of inputs.
   */
  public int getMinInputCount();

  /*
   * Calculate maximum number of inputs. For the most of functions return value of this method
   * should be equal to return value of the 'getInputCount' method. But in some cases call of this
   * method will be different from a call of the 'getInputCount'.
   */
  public int getMaxInputCount();

  /**
   * Strips optional input parameters of the data types array.
   */

  public DataType[] stripOptionalDataTypes(DataType[] dts);

  /*
   * Supported SQL clause.
   */
  public boolean supportsDistinct();

  public boolean supportsIgnoreNulls();

  public boolean analyticalClauseRequired();

  public boolean analyticalOrderByClauseRequired();

  public boolean supportsAnalyticalClause();

  public boolean supportsAnalyticalOrderByClause();

  public boolean supportsAnalyticalPartitionByClause();

  public boolean supportsAnalyticalWindowingClause();

  public boolean supportsAnalyticalWindowFrameExclusion();

  public boolean withinGroupClauseRequired();

  public boolean supportsKeep();

  /**
   * False means a null input does not simply make the result null.
   */
  public boolean followsStandardNullSemantics();

  public boolean isDeterministic();

  public boolean isPushOnlyFunction();

  public Map<Integer, ParameterLineageInfo> getParameterLineageInfo(int parameter);

}
