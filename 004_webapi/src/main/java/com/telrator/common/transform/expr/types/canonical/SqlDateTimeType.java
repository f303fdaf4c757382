package com.telrator.common.transform.expr.types.canonical;

/**
 * SQL timestamps.
 */
public class SqlDateTimeType extends HorologicalType {
}
