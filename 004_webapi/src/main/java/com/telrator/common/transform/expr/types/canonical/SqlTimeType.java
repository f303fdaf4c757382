package com.telrator.common.transform.expr.types.canonical;

/**
 * SQL times of day.
 */
public class SqlTimeType extends HorologicalType {
}
