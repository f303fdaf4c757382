package com.telrator.common.transform.expr.types.canonical;

/**
 * Character strings.
 */
public class StringType extends ValueType {
}
