/*
 * Receives the minimum relationship score chosen in the score panel, as a fraction from 0 to 1.
 */
package com.telrator.ui.modeler.view.relationship.scorelist;

public interface IRelationshipScoreSelectionListener {
    void onRelationshipScoreSelectionChange(final double score);
}
