package com.welromex.functions.extfn;

import com.welromex.functions.hof.FunctionType;

import net.sf.saxon.expr.ItemMappingFunction;
import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.FunctionItem;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.value.SequenceType;

/*
* Implementation of the following functions:
 *
 * saxon:subsequence-before: find the subsequence up to the first item that satisfies a predicate
 * saxon:subsequence-after: find the subsequence copying all items after the first one that satisfies a predicate
 * saxon:subsequence-from: find the subsequence copying from the first item that satisfies a predicate
 * saxon:subsequence-until: find the subsequence copying all items up to and including the first one that satisfies a predicate
 */
public abstract class SubsequenceTestFn extends ExtensionFunctionDefinition {


    /**
     * All four names are in the saxon namespace; each subclass returns exactly one of them from
     * getFunctionQName.
     */
    private static StructuredQName
            BEFORE = new StructuredQName("saxon", "http://saxon.sf.net/", "subsequence-before"),
            AFTER = new StructuredQName("saxon", "http://saxon.sf.net/", "subsequence-after"),
            UNTIL = new StructuredQName("saxon", "http://saxon.sf.net/", "subsequence-until"),
            FROM = new StructuredQName("saxon", "http://saxon.sf.net/", "subsequence-from");


    public int getMinimumNumberOfArguments() {
        return 2;
    }

    public int getMaximumNumberOfArguments() {
        return 2;
    }

    /**
     * Returning true lets the result go unchecked against getResultType; every result item is
     * taken unchanged from the first argument.
     */
    public boolean trustResultType() {
        return true;
    }

    /**
     * The second argument must be exactly one function that takes one item and returns one
     * boolean.
     */
    public SequenceType[] getArgumentTypes() {
        return new SequenceType[]{
                SequenceType.ANY_SEQUENCE,
                SequenceType.makeSequenceType(
                        new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM},
                                SequenceType.SINGLE_BOOLEAN), StaticProperty.EXACTLY_ONE)
        };
    }

    /**
     * The result keeps the item type of the first argument, but any number of items may be
     * dropped, including all of them.
     */
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return SequenceType.makeSequenceType(
                suppliedArgumentTypes[0].getPrimaryType(), StaticProperty.ALLOWS_ZERO_OR_MORE);
    }

    /**
     * Subclasses return a lazy iterator over input and apply test only until the first match, in
     * input order.
     */
    protected abstract SequenceIterator compute(SequenceIterator input, final FunctionItem test, XPathContext context) throws XPathException;

    /**
     * Make an extension function call expression.
     */
    public ExtensionFunctionCall makeCallExpression() {
        return new ExtensionFunctionCall() {
            public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
                SequenceIterator in = arguments[0];
                // The second argument is declared exactly-one, so a single next() yields the
                // function item.
                final FunctionItem test = (FunctionItem)arguments[1].next();

                return compute(in, test, context);
            }
        };
    }

    /**
     * The item is passed to the test as a one-item sequence; the boolean result is read by
     * effective boolean value.
     */
    private static boolean matches(Item item, FunctionItem test, XPathContext context) throws XPathException {
        SequenceIterator result = test.invoke(new SequenceIterator[] {SingletonIterator.makeIterator(item)}, context);
        return ExpressionTool.effectiveBooleanValue(result);
    }

    /**
     * Implementation of saxon:subsequence-before(sequence, test) -- return items in the sequence up to the
     * first supplied item that matches the test
     */

    public static class SubsequenceBeforeFn extends SubsequenceTestFn {
        public StructuredQName getFunctionQName() {
            return BEFORE;
        }
        protected SequenceIterator compute(final SequenceIterator input, final FunctionItem test, final XPathContext context) {
            ItemMappingFunction mapping = new ItemMappingFunction() {
                // Once found becomes true it stays true, because the test is not called again.
                boolean found = false;

                public Item mapItem(Item item) throws XPathException {
                    if (!found) {
                        found = matches(item, test, context);
                        if (found) {
                            input.close();
                        }
                    }
                    // A null return drops the item, so the matching item and everything after it
                    // are excluded. For (1,2,3,4) with test . eq 3 the result is (1,2).
                    return found ? null : item;
                }
            };
            return new net.sf.saxon.expr.ItemMappingIterator(input, mapping);
        }
    }

    /**
     * Implementation of saxon:subsequence-until(sequence, test) -- return items in the sequence up to and including
     * the first supplied item that matches the test
     */

    public static class SubsequenceUntilFn extends SubsequenceTestFn {
        public StructuredQName getFunctionQName() {
            return UNTIL;
        }
        protected SequenceIterator compute(final SequenceIterator input, final FunctionItem test, final XPathContext context) {
            ItemMappingFunction mapping = new ItemMappingFunction() {
                boolean found = false;

                public Item mapItem(Item item) throws XPathException {
                    // Items after the first match are dropped.
                    if (found) {
                        return null;
                    } else {
                        found = matches(item, test, context);
                        if (found) {
                            input.close();
                        }
                        // The matching item itself is kept. For (1,2,3,4) with test . eq 3 the
                        // result is (1,2,3).
                        return item;
                    }
                }
            };
            return new net.sf.saxon.expr.ItemMappingIterator(input, mapping);
        }
    }

    /**
     * Implementation of saxon:subsequence-from(sequence, test) -- return items in the sequence starting with the
     * first supplied item that matches the test
     */

    public static class SubsequenceFromFn extends SubsequenceTestFn {
        public StructuredQName getFunctionQName() {
            return FROM;
        }
        protected SequenceIterator compute(final SequenceIterator input, final FunctionItem test, final XPathContext context) {
            ItemMappingFunction mapping = new ItemMappingFunction() {
                boolean found = false;

                public Item mapItem(Item item) throws XPathException {
                    // Items before the first match are dropped, and the matching item is kept. For
                    // (1,2,3,4) with test . eq 3 the result is (3,4). If nothing matches, or the
                    // input is empty, the result is empty.
                    if (!found) {
                        found = matches(item, test, context);
                        return found ? item : null;
                    } else {
                        return item;
                    }
                }
            };
            return new net.sf.saxon.expr.ItemMappingIterator(input, mapping);
        }
    }

    /**
     * Implementation of saxon:subsequence-after(sequence, test) -- return items in the sequence after the
     * first supplied item that matches the test
     */

    public static class SubsequenceAfterFn extends SubsequenceTestFn {
        public StructuredQName getFunctionQName() {
            return AFTER;
        }
        protected SequenceIterator compute(final SequenceIterator input, final FunctionItem test, final XPathContext context) {
            ItemMappingFunction mapping = new ItemMappingFunction() {
                boolean found = false;

                public Item mapItem(Item item) throws XPathException {
                    if (!found) {
                        found = matches(item, test, context);
                        // The matching item is dropped as well. For (1,2,3,4) with test . eq 3 the
                        // result is (4). If nothing matches, the result is empty.
                        return null;
                    } else {
                        return item;
                    }
                }
            };
            return new net.sf.saxon.expr.ItemMappingIterator(input, mapping);
        }
    }


}
