package com.telrator.common.transform.expr.types.canonical;

/**
 * SQL dates.
 */
public class SqlDateType extends HorologicalType {
}
