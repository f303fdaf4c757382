/*
 * Defines saxon:call, which applies the function item given as the first argument to the remaining
 * arguments. At run time the function's arity must equal the number of remaining arguments, or the
 * call fails with XPTY0004. Each argument is converted under the function conversion rules to the
 * function's declared parameter type, and the raw result is then converted to its declared result
 * type. The edition licence is checked when the call is rewritten at compile time.
 */
package com.welromex.functions.hof;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.parser.RoleLocator;
import net.sf.saxon.expr.parser.TypeChecker;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.lib.NamespaceConstant;
import net.sf.saxon.om.FunctionItem;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.type.AnyItemType;
import net.sf.saxon.type.FunctionItemType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.SequenceType;

public class DynamicFunctionCallDefinition extends ExtensionFunctionDefinition {


    private static final StructuredQName qName =
            new StructuredQName("", NamespaceConstant.SAXON, "call");

    public StructuredQName getFunctionQName() {
        return qName;
    }

    public int getMinimumNumberOfArguments() {
        return 1;
    }

    /**
     * The large maximum lets any number of arguments through at compile time, so the arity is
     * checked only against the actual function item at run time.
     */
    public int getMaximumNumberOfArguments() {
        return 9999;
    }

    /**
     * Only two entries are given, and Saxon reuses the last entry for every further argument, so
     * all arguments after the function accept any sequence.
     */
    public SequenceType[] getArgumentTypes() {
        SequenceType[] types = new SequenceType[2];
        types[0] = AnyFunctionType.SINGLE_FUNCTION;
        types[1] = SequenceType.ANY_SEQUENCE;
        return types;
    }

    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        // A statically known function type supplies a precise result type; otherwise nothing is
        // known and any sequence is declared.
        if (suppliedArgumentTypes[0].getPrimaryType() instanceof FunctionType) {
            return ((FunctionType) suppliedArgumentTypes[0].getPrimaryType()).getResultType();
        } else {
            return SequenceType.ANY_SEQUENCE;
        }
    }

    public ExtensionFunctionCall makeCallExpression() {
        return new DynamicFunctionCall();
    }


    public static class DynamicFunctionCall extends ExtensionFunctionCall {

        public Expression rewrite(StaticContext context, Expression[] arguments) throws XPathException {
            // This feature is available only in Saxon-PE
            context.getConfiguration().checkLicensedFeature(
                    Configuration.LicenseFeature.PROFESSIONAL_EDITION, null);
            return super.rewrite(context, arguments);
        }

        public SequenceIterator<? extends Item> call(SequenceIterator<? extends Item>[] arguments, XPathContext context) throws XPathException {
            Item f = arguments[0].next();
            // Declaring the first argument as exactly one function guarantees an item here.
            assert f != null;
            FunctionItem fcf = (FunctionItem) f;
            int arity = fcf.getArity();

            // For example, saxon:call($f, 1) with a function of arity 2 gives an array length of
            // 2, so 1 argument is supplied against 2 required and the error is raised.
            if (arity != arguments.length - 1) {
                XPathException err = new XPathException(
                        "Error in dynamic function call. Number of arguments required = " + arity +
                                "; number supplied = " + (arguments.length - 1));
                err.setXPathContext(context);
                err.setErrorCode("XPTY0004");
                err.setLocator(getContainer());
                throw err;
            }
            Configuration config = context.getConfiguration();
            TypeHierarchy th = config.getTypeHierarchy();
            FunctionItemType fit = fcf.getFunctionItemType(th);
            SequenceIterator<? extends Item>[] args = new SequenceIterator[arity];
            for (int i = 0; i < arity; i++) {
                // Do function conversion rules
                SequenceType expected = fit.getArgumentTypes()[i];
                RoleLocator role = new RoleLocator(RoleLocator.FUNCTION, "saxon:call", i + 1);
                // Argument i of the function is read from arguments[i + 1] because slot 0 holds
                // the function itself. The supplied type is given as any item, so no static
                // knowledge is assumed and every conversion is checked dynamically.
                args[i] = TypeChecker.applyFunctionConversionRules(arguments[i + 1],
                        AnyItemType.getInstance(),
                        expected, role,
                        getContainer(), context);
            }

            SequenceIterator<? extends Item> rawResult = fcf.invoke(
                    args,
                    context);
            // The result role has no argument position, which is why -1 is passed.
            RoleLocator resultRole = new RoleLocator(RoleLocator.FUNCTION_RESULT, "saxon:call", -1);
            return TypeChecker.applyFunctionConversionRules(rawResult,
                    AnyItemType.getInstance(),
                    fit.getResultType(), resultRole,
                    getContainer(), context);
        }
    }
}
