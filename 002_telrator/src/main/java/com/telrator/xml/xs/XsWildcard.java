package com.telrator.xml.xs;

/**
 * An element or attribute wildcard: the namespace constraint as written (##any, ##other, a list)
 * and how content is processed (1 skip, 2 lax, 3 strict).
 */
public class XsWildcard extends XsComponent implements XsTerm {

    /**
     * Kept as the text was written, so a list of namespaces stays a single string.
     */
    protected String namespace;
    /**
     * The only constructor always overwrites this default of 3 (strict).
     */
    protected short processContents = 3;

    public XsWildcard(XsSchema schema, String namespace, short processContents) {
        super(schema);
        this.namespace = namespace;
        this.processContents = processContents;
    }

    public String getNamespace() {
        return namespace;
    }

    public short getProcessContents() {
        return processContents;
    }
}
