package com.telrator.ui.common.node;

public interface DiscoveryFilter {
    /**
     * Returning false for a child object means no child node is created for it.
     */
    public boolean shouldCreateChildNode(Object childObject);
}
