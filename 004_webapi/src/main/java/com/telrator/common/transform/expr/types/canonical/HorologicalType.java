package com.telrator.common.transform.expr.types.canonical;

/**
 * Points in time: dates, times and timestamps.
 */
public class HorologicalType extends ValueType {
}
