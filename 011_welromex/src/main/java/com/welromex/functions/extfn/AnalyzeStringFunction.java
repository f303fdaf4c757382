/*
 * Declares saxon:analyze-string as an extension function that is never evaluated as a call. At
 * compile time, rewrite replaces it with Saxon's AnalyzeString instruction. The function-item
 * arguments are wrapped in saxon:call expressions that receive the context item and, for matches,
 * the regex groups. When both the regex and the flags are string literals, the pattern is compiled
 * once with options taken from the configuration's XML, XSD and XPath versions. RegexGroupSequence
 * feeds the current match's captured groups to the matching action.
 */
package com.welromex.functions.extfn;

import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.ContextItemExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.SimpleExpression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.expr.StringLiteral;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.AnalyzeString;
import net.sf.saxon.functions.VendorFunctionLibrary;
import net.sf.saxon.functions.regex.JRegularExpression;
import net.sf.saxon.functions.regex.RegexSyntaxException;
import net.sf.saxon.functions.regex.RegularExpression;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.DecimalValue;
import net.sf.saxon.value.SequenceType;
import net.sf.saxon.value.StringValue;

/**
 * Saxon extension function saxon:analyze-string(string, regex, FI, FNM, flags?)
 * used in the implementation of an optimised version of xsl:analyze-string
 */

public class AnalyzeStringFunction extends ExtensionFunctionDefinition {

    /**
     * The QName uses the Saxon namespace with an empty prefix.
     */
    private static final StructuredQName qName = new StructuredQName("", "http://saxon.sf.net/", "analyze-string");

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
        return 5;
    }

    @Override
    public SequenceType[] getArgumentTypes() {
        return argumentTypes;
    }

    /**
     * Minimum arity is 4 and maximum is 5, so only the flags entry at index 4 may be omitted.
     */
    private static final SequenceType[] argumentTypes = new SequenceType[]{
            SequenceType.OPTIONAL_STRING,    // input string
            SequenceType.SINGLE_STRING,      // regex
            SequenceType.SINGLE_ITEM,        // matching action
            SequenceType.SINGLE_ITEM,        // non-matching action
            SequenceType.SINGLE_STRING       // flags
    };

    @Override
    public SequenceType getResultType(SequenceType[] suppliedArgumentTypes) {
        return SequenceType.ANY_SEQUENCE;
    }

    @Override
    public ExtensionFunctionCall makeCallExpression() {
        return new AnalyzeStringFunctionCall();
    }

    /**
     * Call-expression: compiled version that rewrites the call
     */

    private static class AnalyzeStringFunctionCall extends ExtensionFunctionCall {

        /**
         * Builds the replacement expression from the unevaluated argument expressions, so the
         * arguments are used as compile-time trees rather than values.
         */
        public Expression rewrite(StaticContext env, Expression[] arguments) throws XPathException {

            env.getConfiguration().checkLicensedFeature(8, "saxon:analyze-string");

            final Expression select = arguments[0];
            final Expression regex = arguments[1];
            final Configuration config = env.getConfiguration();
            final VendorFunctionLibrary lib = config.getVendorFunctionLibrary();

            // The matching action becomes saxon:call(FI, ., groups). It receives the context item
            // together with the RegexGroupSequence of captured groups.
            final Expression[] argsM = new Expression[3];
            argsM[0] = arguments[2];
            argsM[1] = new ContextItemExpression();
            argsM[2] = new RegexGroupSequence();
            Expression matching = lib.makeSaxonFunction("call", argsM, env, getContainer());

            // The non-matching action receives only the context item; no group sequence is passed.
            final Expression[] argsN = new Expression[2];
            argsN[0] = arguments[3];
            argsN[1] = new ContextItemExpression();
            Expression nonMatching = lib.makeSaxonFunction("call", argsN, env, getContainer());

            // With only four arguments, the flags default to an empty string literal. That keeps
            // the literal check below able to precompile the pattern.
            Expression flags = (arguments.length == 5 ?
                    arguments[4] : new StringLiteral(StringValue.EMPTY_STRING));

            // The pattern stays null unless both the regex and the flags are literals.
            // AnalyzeString then receives no precompiled pattern.
            RegularExpression pattern = null;

            // With a literal regex and flags, the pattern can be compiled now
            if (regex instanceof StringLiteral && flags instanceof StringLiteral) {
                String flagstr = ((StringLiteral) flags).getStringValue();
                String regexstr = ((StringLiteral) regex).getStringValue();
                int flagBits = JRegularExpression.setFlags(flagstr);
                // Option bits start with XPATH20 and gain further bits for XML 1.1, XSD 1.1 and
                // XPath 3.0, so the precompiled pattern follows the versions in the configuration.
                int options = RegularExpression.XPATH20;
                if (env.getConfiguration().getXMLVersion() == Configuration.XML11) {
                    options |= RegularExpression.XML11;
                }
                if (env.getConfiguration().getXsdVersion() == Configuration.XSD11) {
                    options |= RegularExpression.XSD11;
                }
                // Example: with XML 1.1 and XPath 3.0 in force but not XSD 1.1, options ends as
                // XPATH20 | XML11 | XPATH30.
                if (DecimalValue.THREE.equals(env.getXPathLanguageLevel())) {
                    options |= RegularExpression.XPATH30;
                }
                List<RegexSyntaxException> warnings = new ArrayList<>();
                pattern = new JRegularExpression(regexstr, options, flagBits, warnings);
                for (RegexSyntaxException warning : warnings) {
                    // Each warning is reported against the regex argument expression, so the
                    // message points at the regex rather than the whole call.
                    env.issueWarning(warning.getMessage(), arguments[1]);
                }
            }
            return new AnalyzeString(select, regex, flags, matching, nonMatching, pattern);
        }

        /**
         * Direct evaluation always throws. The function only works through the AnalyzeString
         * expression that rewrite returns.
         */
        public SequenceIterator call(SequenceIterator[] arguments, XPathContext context) throws XPathException {
            throw new UnsupportedOperationException("Compile-time function cannot be evaluated");
        }

    }

    /**
     * Supplies the captured groups of the regex match currently being processed, taken from the
     * context's current regex iterator.
     */
    static class RegexGroupSequence extends SimpleExpression {

        public int getImplementationMethod() {
            return ITERATE_METHOD;
        }

        public SequenceIterator call(SequenceIterator[] args, XPathContext context) throws XPathException {
            return context.getCurrentRegexIterator().getRegexGroupIterator();
        }

        @Override
        public int computeDependencies() {
            // Declaring a dependency on the regex group keeps this expression tied to the match
            // context it reads from.
            return StaticProperty.DEPENDS_ON_REGEX_GROUP;
        }
    }
}
