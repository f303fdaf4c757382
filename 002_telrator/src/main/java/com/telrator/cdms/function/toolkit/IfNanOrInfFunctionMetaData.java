package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * First argument that is a finite number.
 */
public class IfNanOrInfFunctionMetaData extends AbstractFunctionMetaData {

  public IfNanOrInfFunctionMetaData(int identifier) {
    super(identifier);
    name = "IFNANORINF";
    shortDesc = name;
    syntax = name + "({0}, {1}, ...)";
    inputCount = 2;
    // Accepts any number of arguments beyond two. The types and the float output are the same as
    // IFINF and IFNAN.
    infiniteInputs = true;
    catagory = "Conditional";
    inDataTypes = new int[] { 266, 263, 264, 265 };
    outDataType = DataTypeFactory.createDataType(DataTypeFactory.DATA_TYPE_FLOAT.getName(), DataTypeFactory.DATA_TYPE_FLOAT);
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
