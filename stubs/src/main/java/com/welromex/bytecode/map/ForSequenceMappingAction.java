package com.welromex.bytecode.map;

import net.sf.saxon.expr.XPathContext;

/**
 * Stand-in for ForSequenceMappingAction of the processor's commercial edition, which no registry
 * serves: the base of generated classes that map each item of a for expression to a sequence.
 * Only the members that 011_welromex calls.
 */
public abstract class ForSequenceMappingAction {

    protected XPathContext context;

    public void setContext(XPathContext context) {
        this.context = context;
    }
}
