package com.telrator.ui.discovery.tasktree;

/**
 * Utility class - pair of integers, with order normalized by constructor.
 * 
 *
 */
public class OrderedIdPair {
    /**
     * Either argument order gives the same pair. For example, (999, 101) and (101, 999) both give
     * source 101 and target 999, so the lower ID always holds the relationship entry.
     */
    public final int sourceId, targetId;
    public OrderedIdPair(int principalId, int dependentId) {
        super();

        if (principalId < dependentId) {
            this.sourceId = principalId;
            this.targetId = dependentId;
        } else {
            this.sourceId = dependentId;
            this.targetId = principalId;
        }
    }
}
