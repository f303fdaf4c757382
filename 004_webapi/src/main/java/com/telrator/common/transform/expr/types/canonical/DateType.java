package com.telrator.common.transform.expr.types.canonical;

/**
 * XML dates.
 */
public class DateType extends HorologicalType {
}
