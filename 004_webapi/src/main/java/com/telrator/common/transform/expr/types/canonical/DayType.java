package com.telrator.common.transform.expr.types.canonical;

/**
 * XML gDay.
 */
public class DayType extends XmlCalendricalType {
}
