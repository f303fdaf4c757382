package com.telrator.common.transform.expr.types.canonical;

/**
 * XML gMonth.
 */
public class MonthType extends XmlCalendricalType {
}
