package com.welromex.expr;

import java.util.List;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.pattern.QNameTest;

/**
 * Stand-in for TryCatch of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class TryCatch extends Expression {

    public abstract Expression getTryExpr();

    public abstract List<CatchClause> getCatchClauses();

    /**
     * The error names a catch clause handles, and the expression that handles them.
     */
    public static class CatchClause {
        public QNameTest nameTest;
        public Expression catchExpr;
    }
}
