package com.telrator.common.transform.expr.types.canonical;

/**
 * True or false.
 */
public class BooleanType extends ValueType {
}
