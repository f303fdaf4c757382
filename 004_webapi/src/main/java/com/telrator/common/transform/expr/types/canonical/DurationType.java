package com.telrator.common.transform.expr.types.canonical;

/**
 * XML durations.
 */
public class DurationType extends ValueType {
}
