package com.telrator.common.repository;

/**
 * How a relationship between two resources came to be.
 */
public enum RelationshipType {
    /**
     * First, so UNKNOWN has ordinal 0.
     */
    UNKNOWN,
    FOREIGN_KEY,
    DISCOVERED,
    USER_DEFINED,
    DEPENDENCY
}
