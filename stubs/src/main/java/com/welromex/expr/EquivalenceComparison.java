package com.welromex.expr;

import net.sf.saxon.expr.BinaryExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.sort.AtomicComparer;

/**
 * Stand-in for EquivalenceComparison of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class EquivalenceComparison extends BinaryExpression {

    public EquivalenceComparison(Expression p0, int operator, Expression p1) {
        super(p0, operator, p1);
    }

    public abstract AtomicComparer getComparer();

    public abstract boolean isKnownToBeComparable();
}
