/*
 * Tests a WRelationship against a RelationshipCriteria: its type, status and cardinality must each
 * be in their list, where an empty list allows any value. Its score must also lie in the inclusive
 * min–max range. The status list is prepared once, when the helper is built.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;

import java.util.ArrayList;
import java.util.List;

/**
 * RelationshipCriteriaHelper is used to figure out whether or not a relationship
 * meets a criteria.
 */
public class RelationshipCriteriaHelper {

    RelationshipCriteria criteria;
    List<RelationshipStatus> statuses;

    public RelationshipCriteriaHelper(RelationshipCriteria criteria) {
        this.criteria = criteria;

        // This may be replaced below by an extended copy; the criteria's own list is left
        // unchanged.
        statuses = criteria.getRelationshipStatuses();

        // a minimum score of 0 also lets invalid relationships through (an empty list takes them all already)
        if ( criteria.getMinScore() == 0 && !statuses.isEmpty() && !statuses.contains( RelationshipStatus.INVALID)) {
            // The list is copied first so adding INVALID does not change the list held by the
            // criteria.
            statuses = new ArrayList<RelationshipStatus>(statuses);
            statuses.add(RelationshipStatus.INVALID);
        }
    }

    public boolean matchesCriteria(WRelationship relationship) {

        List<RelationshipType> types = criteria.getRelationshipTypes();
        if ( types.size() > 0 && !criteria.getRelationshipTypes().contains( relationship.GetRelationshipType() ) ) {
            return false;
        }

        if ( statuses.size() > 0 && !statuses.contains(relationship.GetRelationshipStatus())) {
            return false;
        }

        List<RelationshipCardinality> cardinalities = criteria.getRelationshipCardinalities();
        if ( cardinalities.size() > 0 && !cardinalities.contains( relationship.GetRelationshipCardinality() )) {
            return false;
        }


        // Both bounds are inclusive: with min 2 and max 5, a score of 5 passes, while 6 or 1
        // fails.
        if ( relationship.getScore() > criteria.getMaxScore() || relationship.getScore() < criteria.getMinScore() ) {
            return false;
        }


        return true;
    }
}
