package com.telrator.cdms.function.aggregate;

import com.telrator.data.DataTypeFactory;

/**
 * Joins XML inputs into one XML value; takes no analytic clause.
 */
public class XmlAggFunctionMetaData extends AggregateFunctionMetadata {

  public XmlAggFunctionMetaData(int identifier) {
    super(identifier);
    name = "XMLAGG";
    shortDesc = "XMLAGG";
    syntax = "XMLAGG({0})";
    inputCount = 1;
    // The factory constant is used directly, not built through createDataType as COUNT does.
    outDataType = DataTypeFactory.DATA_TYPE_XML;
    inDataTypes = new int[] {269, 266};
  }

  @Override
  public boolean supportsAnalyticalClause() {
    return false;
  }

}
