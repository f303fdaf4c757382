package com.welromex.functions.hof;

import net.sf.saxon.expr.Expression;

/**
 * Stand-in for PartialApply of the processor's commercial edition, which no registry serves: a
 * function item with some arguments bound. Only the members that 011_welromex's compilers call.
 */
public abstract class PartialApply extends Expression {

    public abstract Expression getBaseExpression();

    public abstract Expression[] getBoundArguments();
}
