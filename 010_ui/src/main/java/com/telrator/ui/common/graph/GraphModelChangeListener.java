package com.telrator.ui.common.graph;

/**
 * Tracks changes in a GraphModel
 */
public interface GraphModelChangeListener
{
    /**
     * This call carries no details, so a listener has to read the model again.
     */
    void modelChanged();
}
