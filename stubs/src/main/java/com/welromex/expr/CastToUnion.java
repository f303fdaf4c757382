package com.welromex.expr;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.UnaryExpression;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.type.SimpleType;

/**
 * Stand-in for CastToUnion of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class CastToUnion extends UnaryExpression {

    public CastToUnion(Expression base) {
        super(base);
    }

    public abstract boolean isAllowEmpty();

    public abstract NamespaceResolver getNamespaceResolver();

    /**
     * The union type cast to: a com.welromex.schema.UserUnionType, which 011_welromex (above
     * this module) holds, so the type is left to the caller.
     */
    public abstract <T extends SimpleType> T getTargetType();
}
