package com.telrator.common.transform.expr.types.canonical;

/**
 * XML gMonthDay.
 */
public class MonthDayType extends XmlCalendricalType {
}
