package com.welromex.validate;

/**
 * Stand-in for ConstraintChecker of the processor's commercial edition, which no registry serves: checks
 * identity constraints (keys and uniqueness) while validating. 011_welromex only passes it on.
 */
public class ConstraintChecker {
}
