package com.welromex.schema;

/**
 * Stand-in for ElementDecl of the processor's commercial edition, which no registry serves: an element
 * declaration. 011_welromex only passes it on.
 */
public abstract class ElementDecl {
}
