package com.telrator.cdms.function;

/**
 * Lineage of one function parameter, as {@link FunctionMetaData#getParameterLineageInfo(int)}
 * maps it; no predefined function carries any.
 */
public class ParameterLineageInfo {

}
