package com.welromex.validate;

import net.sf.saxon.event.Receiver;

/**
 * Stand-in for LaxValidator of the processor's commercial edition, which no registry serves: validates
 * content laxly, that is where declarations are known. This plain stand-in knows none, so it
 * passes the content on. Only the members that 011_welromex calls.
 */
public class LaxValidator extends ContentValidator {

    public LaxValidator(Receiver next) {
        super(next);
    }
}
