package com.telrator.common.transform.model.node;

/**
 * A sort rule of a query (shown with its own icon in the graph).
 */
public class TmSortRule {
}
