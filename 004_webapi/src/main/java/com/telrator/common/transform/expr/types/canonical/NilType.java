package com.telrator.common.transform.expr.types.canonical;

/**
 * The type of the nil value alone.
 */
public class NilType extends ValueType {
}
