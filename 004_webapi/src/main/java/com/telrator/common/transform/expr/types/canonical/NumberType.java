package com.telrator.common.transform.expr.types.canonical;

/**
 * Numbers of any kind.
 */
public class NumberType extends ValueType {
}
