/*
 * Lists the aggregate metadata classes that FunctionEngineBase loads first, one identifier each in
 * array order.
 */
package com.telrator.cdms.function.aggregate;

public interface AggregateMetadata {

  /**
   * With identifiers starting at 10000, AVG gets 10000 and CORR 10001; inserting a class here
   * shifts every later identifier, including those in other categories.
   */
  public static Class<?>[] meta = new Class<?>[] {
      AvgFunctionMetaData.class, 
      CorrFunctionMetaData.class,
      CorrSpearmanFunctionMetaData.class, 
      CountFunctionMetaData.class,
      CovarPopFunctionMetaData.class, 
      CovarSampFunctionMetaData.class,
      ListaggFunctionMetaData.class,
      MaxFunctionMetaData.class,
      MedianFunctionMetaData.class, 
      MinFunctionMetaData.class,
      PercentileContFunctionMetaData.class, 
      PercentileDiscFunctionMetaData.class,
      SumFunctionMetaData.class,
      XmlAggFunctionMetaData.class, 
      StddevFunctionMetaData.class, 
      StddevPopFunctionMetaData.class,
      StddevSampFunctionMetaData.class, 
      VarianceFunctionMetaData.class,
      VariancePopFunctionMetaData.class, 
      VarianceSampFunctionMetaData.class,
      VarPopFunctionMetaData.class, 
      VarSampFunctionMetaData.class};

}
