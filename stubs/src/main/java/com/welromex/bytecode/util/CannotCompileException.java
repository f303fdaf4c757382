package com.welromex.bytecode.util;

import net.sf.saxon.expr.Expression;

/**
 * Stand-in for CannotCompileException of the processor's commercial edition, which no registry
 * serves: an expression cannot be compiled to byte code. Only the members that 011_welromex calls.
 */
public class CannotCompileException extends Exception {

    public CannotCompileException() {
        super();
    }

    public CannotCompileException(String message) {
        super(message);
    }

    public CannotCompileException(Expression expression) {
        super("Cannot compile " + expression);
    }

    public CannotCompileException(Expression expression, String message) {
        super("Cannot compile " + expression + ": " + message);
    }
}
