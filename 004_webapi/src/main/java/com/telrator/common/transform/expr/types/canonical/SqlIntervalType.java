package com.telrator.common.transform.expr.types.canonical;

/**
 * SQL intervals.
 */
public class SqlIntervalType extends ValueType {
}
