package com.welromex.bytecode.util;

import net.sf.saxon.expr.instruct.Instruction;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.StringToDouble;

/**
 * Stand-in for Callback of the processor's commercial edition, which no registry serves: static
 * helpers that generated code calls. Only the members that 011_welromex calls.
 */
public class Callback {

    /**
     * The number() of a string: NaN where the string is not a number.
     */
    public static double stringToNumberOrNaN(StringToDouble converter, CharSequence value) {
        try {
            return converter.stringToNumber(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The error for an attribute name whose prefix and namespace disagree about the XML namespace.
     */
    public static XPathException makeXmlNamespaceException(String prefix, String uri, Instruction instruction) {
        XPathException err = new XPathException("Prefix " + prefix + " and namespace " + uri +
                " do not agree: the xml prefix and the XML namespace go only together", "XQDY0044");
        err.setLocator(instruction);
        return err;
    }
}
