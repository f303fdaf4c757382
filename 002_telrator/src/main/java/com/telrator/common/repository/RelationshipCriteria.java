package com.telrator.common.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Which relationships to fetch: by type, status and cardinality (an empty list takes all) and by a
 * score range, both ends inclusive.
 */
@SuppressWarnings("serial")
public class RelationshipCriteria implements Serializable {

    /**
     * The getters return these lists themselves; callers fill them in place, and an empty list
     * places no restriction.
     */
    private List<RelationshipType> relationshipTypes = new ArrayList<RelationshipType>();
    private List<RelationshipStatus> relationshipStatuses = new ArrayList<RelationshipStatus>();
    private List<RelationshipCardinality> relationshipCardinalities = new ArrayList<RelationshipCardinality>();
    /**
     * Defaults 0.0 to 1.0; both bounds are inclusive.
     */
    private double minScore = 0.0;
    private double maxScore = 1.0;

    public List<RelationshipType> getRelationshipTypes() {
        return relationshipTypes;
    }

    public List<RelationshipStatus> getRelationshipStatuses() {
        return relationshipStatuses;
    }

    public List<RelationshipCardinality> getRelationshipCardinalities() {
        return relationshipCardinalities;
    }

    public double getMinScore() {
        return minScore;
    }

    public void setMinScore(double minScore) {
        this.minScore = minScore;
    }

    public double getMaxScore() {
        return maxScore;
    }
}
