package com.telrator.common.transform.expr.types.canonical;

/**
 * Whole numbers.
 */
public class IntegerType extends NumberType {
}
