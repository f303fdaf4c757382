package com.welromex.expr;

import net.sf.saxon.expr.ComparisonExpression;
import net.sf.saxon.expr.Expression;

/**
 * Stand-in for IndexedFilterExpression of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class IndexedFilterExpression extends Expression {

    public abstract Expression getControllingExpression();

    public abstract Expression getUseExpression();

    public abstract Expression getSearchExpression();

    public abstract ComparisonExpression getFilter();
}
