package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.data.DataTypeFactory;

/**
 * XML fragment at an XPath.
 */
public class XMLExtractFunctionMetaData extends AbstractFunctionMetaData {

  public XMLExtractFunctionMetaData(int identifier) {
    super(identifier);
    name = "XMLEXTRACT";
    shortDesc = name;
    syntax = name + "({0}, {1})";
    inputCount = 2;
    catagory = "XML";
    // The first argument may also take the XML code. The second, the XPath, takes only the first
    // two codes.
    argDataTypes = new int[][] {
        { 266, 267, 269 },
        { 266, 267 }
    };
    // Uses the XML type itself instead of building a new type through the factory.
    outDataType = DataTypeFactory.DATA_TYPE_XML;
    setClauses(FunctionConstants.SQL_CLAUSES.WHERE_CLAUSE);
  }

}
