package com.telrator.common.transform.expr.types.canonical;

/**
 * Recurring XML calendar parts (gDay, gMonth, ...).
 */
public class XmlCalendricalType extends ValueType {
}
