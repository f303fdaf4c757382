package com.telrator.ui.modeler.ns.support;

/**
 * This interface allows source-based bearers to share common methods.
 *
 */
public interface NSSourceBearer {

    /**
     * Returns the source text held by the bearer.
     */
    public String getSource();

    public void setSource(String source);

}
