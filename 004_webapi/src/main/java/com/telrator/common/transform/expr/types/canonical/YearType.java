package com.telrator.common.transform.expr.types.canonical;

/**
 * XML gYear.
 */
public class YearType extends XmlCalendricalType {
}
