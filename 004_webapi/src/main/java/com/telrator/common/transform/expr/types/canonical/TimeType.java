package com.telrator.common.transform.expr.types.canonical;

/**
 * XML times of day.
 */
public class TimeType extends HorologicalType {
}
