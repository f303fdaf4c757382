package com.telrator.common.repository;

/**
 * The review state of a relationship.
 */
public enum RelationshipStatus {
    /**
     * First, so UNKNOWN has ordinal 0.
     */
    UNKNOWN,
    NOT_REVIEWED,
    VALID,
    INVALID
}
