package com.welromex.schema;

import net.sf.saxon.Configuration;

/**
 * Stand-in for Wildcard of the processor's commercial edition, which no registry serves: the names a wildcard
 * allows and how it processes their contents. Only the members that 011_welromex calls.
 */
public abstract class Wildcard {

    /**
     * @return "strict", "lax" or "skip"
     */
    public abstract String getProcessContents();

    public abstract boolean matches(int fingerprint, boolean isElement, Configuration config, Object context);

    public abstract String reasonForNonMatch(int fingerprint, boolean isElement, Configuration config);
}
