package com.telrator.common.transform.expr.types.canonical;

/**
 * Binary values.
 */
public class BinaryType extends ValueType {
}
