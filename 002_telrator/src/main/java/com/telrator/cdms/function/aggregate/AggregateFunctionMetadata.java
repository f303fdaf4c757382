package com.telrator.cdms.function.aggregate;

import com.telrator.cdms.function.AbstractFunctionMetaData;

/**
 * Base of the aggregate functions: they go in the SELECT list and may take an analytic clause.
 */
public abstract class AggregateFunctionMetadata extends AbstractFunctionMetaData {

  protected AggregateFunctionMetadata(int identifier) {
    super(identifier);
    catagory = "Aggregate";
    // Replaces the default SELECT, WHERE and GROUP BY mask, so aggregates are allowed only in
    // SELECT.
    setClauses(SQL_CLAUSES.SELECT_CLAUSE);
  }

  @Override
  public boolean supportsAnalyticalClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalOrderByClause() {
    return true;
  }

  @Override
  public boolean supportsAnalyticalPartitionByClause() {
    return true;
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
