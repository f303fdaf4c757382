package com.welromex.expr;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.UnaryExpression;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.type.ListType;

/**
 * Stand-in for CastToList of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class CastToList extends UnaryExpression {

    public CastToList(Expression base) {
        super(base);
    }

    public abstract ListType getTargetType();

    public abstract boolean isAllowEmpty();

    public abstract NamespaceResolver getNamespaceResolver();
}
