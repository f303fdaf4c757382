package com.telrator.common.transform.expr;

/**
 * An expression that names an element of the model.
 */
public abstract class Reference extends Expression {
}
