package com.telrator.common.transform.expr;

/**
 * An expression of the transformation language: a reference to a model element, a constant or an
 * operation over other expressions.
 */
public abstract class Expression {
}
