/*
 * Exposes saxon:compile-query, which compiles a query string into an XQueryExpression and returns
 * it wrapped as an external object value. The call object checks a licence feature when it
 * receives its static context. At run time it compiles the text with a fresh static query context
 * obtained from the running configuration. An empty argument gives an empty result instead of a
 * compiled query.
 */
package com.welromex.functions.extfn;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.query.StaticQueryContext;
import net.sf.saxon.query.XQueryExpression;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.type.ExternalObjectType;
import net.sf.saxon.value.ObjectValue;
import net.sf.saxon.value.SequenceType;

/**
 * Entry point to compile an XQuery query into an XQueryExpression object
 */
public class CompileQuery extends ExtensionFunctionDefinition {

    private static final StructuredQName qName = new StructuredQName("", "http://saxon.sf.net/", "compile-query");

    @Override
    public StructuredQName getFunctionQName() {
        return qName;
    }

    @Override
    public int getMinimumNumberOfArguments() {
        return 1;
    }

    @Override
    public int getMaximumNumberOfArguments() {
        return 1;
    }


    @Override
    public SequenceType[] getArgumentTypes() {
        // Arity is fixed at one, but the argument may be empty, which the call handles by
        // returning an empty sequence.
        return new SequenceType[]{SequenceType.OPTIONAL_STRING};
    }

    /**
     * The result is zero or one external object holding an XQueryExpression, matching the
     * empty-in, empty-out behaviour of call.
     */
    public static final SequenceType compiledQueryType =
            SequenceType.makeSequenceType(new ExternalObjectType(XQueryExpression.class), StaticProperty.ALLOWS_ZERO_OR_ONE);

    @Override
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return compiledQueryType;
    }

    @Override
    public ExtensionFunctionCall makeCallExpression() {
        return new CompileQueryCall();
    }

    private static class CompileQueryCall extends ExtensionFunctionCall {
        /**
         * The licence check is made at compile time, when the static context is supplied, not on
         * each evaluation.
         */
        public void supplyStaticContext(StaticContext context, int locationId, Expression[] arguments) throws XPathException {
            context.getConfiguration().checkLicensedFeature(8, "saxon:compile-query");
        }

        public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
            Item queryItem = arguments[0].next();
            if (queryItem == null) {
                return EmptyIterator.getInstance();
            }
            String query = queryItem.getStringValue();
            // Compilation uses a new StaticQueryContext from the configuration, not the caller's
            // static context. The query text therefore gets the configuration's settings.
            StaticQueryContext sqc = context.getConfiguration().newStaticQueryContext();
            // Any XPathException from compiling the query text propagates out of this call.
            XQueryExpression exp = sqc.compileQuery(query);
            return SingletonIterator.makeIterator(new ObjectValue(exp));
        }
    }
}
