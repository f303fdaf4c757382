package com.telrator.ui.modeler.view.relationship;

/**
 * Placeholder for caching relationships.
 */
public class RelationshipCache {

}
