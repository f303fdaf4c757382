package com.telrator.common.transform.expr.types.canonical;

/**
 * XML timestamps.
 */
public class DateTimeType extends HorologicalType {
}
