package com.telrator.common.transform.expr.types.canonical;

/**
 * Exact decimal numbers.
 */
public class DecimalType extends NumberType {
}
