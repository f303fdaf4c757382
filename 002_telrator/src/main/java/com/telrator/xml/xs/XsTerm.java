package com.telrator.xml.xs;

/**
 * What a particle holds: an element declaration, a model group or a wildcard.
 */
public interface XsTerm {
}
