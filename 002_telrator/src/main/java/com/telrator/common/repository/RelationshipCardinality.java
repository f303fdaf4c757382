package com.telrator.common.repository;

/**
 * How many rows on each side of a relationship match.
 */
public enum RelationshipCardinality {
    /**
     * First, so UNKNOWN has ordinal 0.
     */
    UNKNOWN,
    ONE_TO_ONE,
    ONE_TO_MANY,
    MANY_TO_ONE,
    MANY_TO_MANY
}
