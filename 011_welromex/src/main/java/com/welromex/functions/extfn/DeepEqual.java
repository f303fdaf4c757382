/*
 * Exposes saxon:deep-equal, which delegates to Saxon's built-in DeepEqual.deepEquals. It adds a
 * chosen collation and a flag string that turns on comparison options. The call object takes the
 * default collation from the static context when compiled. copyLocalData carries that collation
 * over to copies of the call. At run time, the flags are translated into option bits, a
 * collation-aware atomic comparer is built, and both input iterators are compared to yield one
 * boolean.
 */
package com.welromex.functions.extfn;

import java.io.PrintStream;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.sort.GenericAtomicComparer;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.query.QueryResult;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.SequenceType;

/**
 * Saxon extension function saxon:deep-equal(), an extended deep-equal() function
 * taking a collation and a string of flags that control the comparison
 */
public class DeepEqual extends ExtensionFunctionDefinition {

    private static final StructuredQName qName = new StructuredQName("", "http://saxon.sf.net/", "deep-equal");

    @Override
    public StructuredQName getFunctionQName() {
        return qName;
    }

    @Override
    public int getMinimumNumberOfArguments() {
        return 4;
    }

    @Override
    public int getMaximumNumberOfArguments() {
        return 4;
    }

    @Override
    public SequenceType[] getArgumentTypes() {
        return argumentTypes;
    }

    private static final SequenceType[] argumentTypes = new SequenceType[]{
            SequenceType.ANY_SEQUENCE,       // input sequence 1
            SequenceType.ANY_SEQUENCE,       // input sequence 2
            SequenceType.OPTIONAL_STRING,    // collation
            SequenceType.SINGLE_STRING,      // flags
    };

    /**
     * Get the result type of a call to the function.
     *
     * @param suppliedArgumentTypes the static types of the supplied arguments
     */
    @Override
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return SequenceType.SINGLE_BOOLEAN;
    }

    @Override
    public ExtensionFunctionCall makeCallExpression() {
        return new DeepEqualCall();
    }

    private static class DeepEqualCall extends ExtensionFunctionCall {

        /**
         * Captured at compile time from the static context. It is used whenever the collation
         * argument is empty.
         */
        private String defaultCollation;

        public void supplyStaticContext(StaticContext context, int locationId, Expression[] arguments) throws XPathException {
            defaultCollation = context.getDefaultCollationName();
        }

        /**
         * The default collation is only set by supplyStaticContext. A copied call would have no
         * default collation unless this method passes it on.
         */
        public void copyLocalData(ExtensionFunctionCall destination) {
            ((DeepEqualCall) destination).defaultCollation = defaultCollation;
        }

        public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
            // The flags argument is typed as exactly one string, so next() returns an item here
            // rather than null.
            String flags = arguments[3].next().getStringValue();

            // '!' dumps both arguments to the standard error output
            if (flags.indexOf('!') >= 0) {
                PrintStream err = context.getConfiguration().getStandardErrorOutput();
                Properties indent = new Properties();
                indent.setProperty(OutputKeys.METHOD, "xml");
                indent.setProperty(OutputKeys.INDENT, "yes");
                err.println("DeepEqual: first argument:");
                // getAnother gives a fresh iterator over the same sequence, so dumping the
                // arguments leaves arguments[0] and arguments[1] unread for the comparison.
                QueryResult.serialize(QueryResult.wrap(arguments[0].getAnother(), context.getConfiguration()), new StreamResult(err), indent);
                err.println("DeepEqual: second argument:");
                QueryResult.serialize(QueryResult.wrap(arguments[1].getAnother(), context.getConfiguration()), new StreamResult(err), indent);
            }

            Item collationValue = arguments[2].next();
            // An empty collation argument falls back to the default captured at compile time.
            // Otherwise its string value names the collation.
            String collation = collationValue == null ? defaultCollation : collationValue.getStringValue();
            GenericAtomicComparer comparer =
                    new GenericAtomicComparer(context.getCollation(collation), context);
            // Translate flag letters into the option bits of the built-in deep-equal
            int flag = 0;
            // Each letter is found with indexOf, so order and repetition don't matter, letters are
            // case-sensitive ("w" is lower case) and unknown letters are ignored. For example,
            // "NJ" gives INCLUDE_NAMESPACES | JOIN_ADJACENT_TEXT_NODES.
            if (flags.indexOf("N") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.INCLUDE_NAMESPACES;
            }
            if (flags.indexOf("J") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.JOIN_ADJACENT_TEXT_NODES;
            }
            if (flags.indexOf("C") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.INCLUDE_COMMENTS;
            }
            if (flags.indexOf("P") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.INCLUDE_PROCESSING_INSTRUCTIONS;
            }
            if (flags.indexOf("F") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.INCLUDE_PREFIXES;
            }
            if (flags.indexOf("S") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.COMPARE_STRING_VALUES;
            }
            if (flags.indexOf("A") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.COMPARE_ANNOTATIONS;
            }
            if (flags.indexOf("I") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.COMPARE_ID_FLAGS;
            }
            if (flags.indexOf("w") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.EXCLUDE_WHITESPACE_TEXT_NODES;
            }
            if (flags.indexOf("?") >= 0) {
                flag |= net.sf.saxon.functions.DeepEqual.WARNING_IF_FALSE;
            }

            // The comparison consumes the original argument iterators, together with the comparer
            // built from the chosen collation and the accumulated option bits.
            boolean result = net.sf.saxon.functions.DeepEqual.deepEquals(
                    arguments[0], arguments[1], comparer, context.getConfiguration(), flag);

            return SingletonIterator.makeIterator(BooleanValue.get(result));
        }

    }

}
