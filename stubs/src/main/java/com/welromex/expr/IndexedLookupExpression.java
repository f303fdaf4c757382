package com.welromex.expr;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.VariableReference;
import net.sf.saxon.expr.sort.AtomicComparer;

/**
 * Stand-in for IndexedLookupExpression of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class IndexedLookupExpression extends Expression {

    public abstract VariableReference getBaseExpression();

    public abstract Expression getUseExpression();

    public abstract Expression getLookup();

    public abstract AtomicComparer getAtomicComparer();
}
