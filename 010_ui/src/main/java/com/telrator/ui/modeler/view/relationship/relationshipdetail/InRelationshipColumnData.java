package com.telrator.ui.modeler.view.relationship.relationshipdetail;

/**
 * Implements a simple data class for use in association with 'In Relationship' view details.
 */
public class InRelationshipColumnData {
    
    /** The ordinal order of the relationship on the column in a multi-column relationship.  */
    public int       relationshipOrdinal;
    
    /** Any denormalization delimiter configured on the column, or null if none exists. */
    public String    denormDelimiter;
    
    public InRelationshipColumnData(int relationshipOrdinal, String denormDelimiter) {
        // This assignment is overwritten on the next line. Callers pass Integer.MAX_VALUE to mean
        // "not in a relationship".
        this.relationshipOrdinal = Integer.MAX_VALUE;
        this.relationshipOrdinal = relationshipOrdinal;
        this.denormDelimiter = denormDelimiter;
    }
    
    /**
     * Gets whether or not this column is in an relationship.
     * 
     * @return True when this column is in an relationship.
     */
    public boolean isInRelationship() {
        // Integer.MAX_VALUE is the sentinel for no relationship.
        return relationshipOrdinal < Integer.MAX_VALUE;
    }
    
    /**
     * Gets whether or not this column is in a single column relationship.
     * 
     * @return True when this column is in a single column relationship.
     */
    public boolean isInSingleColumnRelationship() {
        // Ordinal 0 marks a single-column relationship; other values below MAX_VALUE mark
        // multi-column ones.
        return relationshipOrdinal == 0;
    }
    
    /**
     * Gets whether or not this column is in a multi column relationship.
     * 
     * @return True when this column is in a multi column relationship.
     */
    public boolean isInMultiColumnRelationship() {
        return isInRelationship() && !isInSingleColumnRelationship();
    }
    
    /**
     * Compares this 'InRelationshipColumnData' object with the specified 'InRelationshipColumnData' object for order.
     * 
     * @param other  Object to compare against.
     * 
     * @return Returns -1 if this object has a 'relationshipOrdinal' less than the other object, 0 if both match, and 
     *         1 if this is greater than the other.
     */
    public int compareTo(InRelationshipColumnData other) {
        // This orders by ordinal, so columns outside any relationship (MAX_VALUE) sort last.
        return new Integer(relationshipOrdinal).compareTo(other.relationshipOrdinal);
    }
}
