package com.telrator.common.transform.expr.types.canonical;

/**
 * XML gYearMonth.
 */
public class YearMonthType extends XmlCalendricalType {
}
