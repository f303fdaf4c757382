package com.welromex.functions.extfn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import com.welromex.functions.hof.DynamicFunctionCallDefinition;

import org.junit.jupiter.api.Test;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.sort.GenericAtomicComparer;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.FunctionItem;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.query.DynamicQueryContext;
import net.sf.saxon.query.XQueryExpression;
import net.sf.saxon.trans.LicenseException;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.type.FunctionItemType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.SingletonItem;

/**
 * The extension functions as the processor loads them: registered with a Saxon-HE Configuration
 * and called from XQuery.
 */
class ExtensionFunctionsTest {

    /**
     * Compiles and runs a query against a fresh Configuration with all the extension functions
     * registered. The prolog goes first so that it can hold setters such as a default collation.
     * The namespace declaration and "declare variable" must come after such setters, and $test is
     * declared only when a function item is given.
     */
    private static List run(String prolog, String query, FunctionItem test) throws XPathException {
        Configuration config = new Configuration();
        // A saxon: function that is called but missing from this list fails at compile time as an
        // unknown function.
        for (ExtensionFunctionDefinition f : new ExtensionFunctionDefinition[]{
                new DeepEqual(), new AnalyzeStringFunction(), new CompileQuery(), new CompileStylesheet(),
                new TransformFn(), new DynamicFunctionCallDefinition(),
                new SubsequenceTestFn.SubsequenceBeforeFn(), new SubsequenceTestFn.SubsequenceAfterFn(),
                new SubsequenceTestFn.SubsequenceFromFn(), new SubsequenceTestFn.SubsequenceUntilFn()}) {
            config.registerExtensionFunction(f);
        }
        XQueryExpression exp = config.newStaticQueryContext().compileQuery(
                prolog + "declare namespace saxon='http://saxon.sf.net/'; "
                        + (test == null ? "" : "declare variable $test external; ") + query);
        DynamicQueryContext dqc = new DynamicQueryContext(config);
        if (test != null) {
            // The function item is bound to $test as a one-item value.
            dqc.setParameterValue("test", new SingletonItem(test));
        }
        // The result is a List, and the tests compare its toString form, such as "[true]" or "[1,
        // 2]".
        return exp.evaluate(dqc);
    }

    private static String eval(String query) throws XPathException {
        return run("", query, null).toString();
    }

    @Test
    void deepEqualAppliesFlagsAndCollation() throws XPathException {
        // The third argument is the collation and the fourth the flag letters; () and '' mean
        // neither.
        assertEquals("[true]", eval("saxon:deep-equal((1, 'a'), (1, 'a'), (), '')"));
        assertEquals("[false]", eval("saxon:deep-equal((1, 2), (1, 3), (), '')"));
        // Without a collation, strings compare by code point, so case counts.
        assertEquals("[false]", eval("saxon:deep-equal('a', 'A', (), '')"));
        assertEquals("[true]", eval("saxon:deep-equal('a', 'A', 'http://saxon.sf.net/collation?ignore-case=yes', 'N')"));
        // flag letters switch on options of the comparison: C compares comments too
        assertEquals("[true]", eval("saxon:deep-equal(<a><!--x-->b</a>, <a>b</a>, (), '')"));
        assertEquals("[false]", eval("saxon:deep-equal(<a><!--x-->b</a>, <a>b</a>, (), 'C')"));
        // an empty collation argument takes the query's default collation
        assertEquals("[true]", run("declare default collation 'http://saxon.sf.net/collation?ignore-case=yes'; ",
                "saxon:deep-equal('a', 'A', (), '')", null).toString());
    }

    @Test
    void deepEqualRejectsAnUnknownCollation() {
        XPathException e = assertThrows(XPathException.class,
                () -> eval("saxon:deep-equal('a', 'b', 'http://example.com/no-such-collation', '')"));
        // FOCH0002 is the standard error code for an unsupported collation.
        assertEquals("FOCH0002", e.getErrorCodeLocalPart());
    }

    @Test
    void subsequenceFunctionsCutAtTheFirstMatch() throws XPathException {
        // Only 3 matches. "before" stops short of the match and "until" includes it; "from" starts
        // at the match and "after" starts just past it.
        FunctionItem eq3 = equalTo(3);
        assertEquals("[1, 2]", run("", "saxon:subsequence-before((1, 2, 3, 4), $test)", eq3).toString());
        assertEquals("[1, 2, 3]", run("", "saxon:subsequence-until((1, 2, 3, 4), $test)", eq3).toString());
        assertEquals("[3, 4]", run("", "saxon:subsequence-from((1, 2, 3, 4), $test)", eq3).toString());
        assertEquals("[4]", run("", "saxon:subsequence-after((1, 2, 3, 4), $test)", eq3).toString());
        // With no match, subsequence-from gives the empty sequence.
        assertEquals("[]", run("", "saxon:subsequence-from((1, 2), $test)", eq3).toString());
    }

    @Test
    void subsequenceFunctionsNeedAFunction() {
        XPathException e = assertThrows(XPathException.class, () -> eval("saxon:subsequence-before((1, 2), 3)"));
        // XPTY0004 is the standard type error: 3 is not a function item.
        assertEquals("XPTY0004", e.getErrorCodeLocalPart());
    }

    @Test
    void licensedFunctionsFailToCompileOnTheHomeEdition() {
        for (String call : new String[]{"saxon:compile-query('1+1')", "saxon:compile-stylesheet(())",
                "saxon:transform((), ())", "saxon:analyze-string('abc', 'b', 1, 2)", "saxon:call(1)"}) {
            // The call text is passed as the assertion message, so a failure names the call that
            // did not throw.
            assertThrows(LicenseException.class, () -> eval(call), call);
        }
    }

    /**
     * A one-argument function item testing whether an integer equals n.
     */
    private static FunctionItem equalTo(final long n) {
        // This is a minimal one-argument function item. It has no name and is deep-equal only to
        // itself. curry and getTypedValue throw UnsupportedOperationException.
        return new FunctionItem() {
            public FunctionItemType getFunctionItemType(TypeHierarchy th) {
                return AnyFunctionType.getInstance();
            }

            public StructuredQName getFunctionName() {
                return null;
            }

            public int getArity() {
                return 1;
            }

            public SequenceIterator invoke(SequenceIterator[] args, XPathContext context) throws XPathException {
                // Only the first item of the argument is read, and it must be an IntegerValue; any
                // other item type throws ClassCastException.
                return SingletonIterator.makeIterator(BooleanValue.get(((IntegerValue) args[0].next()).longValue() == n));
            }

            public FunctionItem curry(ValueRepresentation[] values) {
                throw new UnsupportedOperationException();
            }

            public boolean deepEquals(FunctionItem other, XPathContext context, GenericAtomicComparer comparer, int flags) {
                return other == this;
            }

            public String getStringValue() {
                return "equal-to#1";
            }

            public CharSequence getStringValueCS() {
                return getStringValue();
            }

            public SequenceIterator getTypedValue() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
