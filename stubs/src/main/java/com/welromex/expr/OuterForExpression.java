package com.welromex.expr;

import net.sf.saxon.expr.ForExpression;

/**
 * Stand-in for OuterForExpression of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public class OuterForExpression extends ForExpression {
}
