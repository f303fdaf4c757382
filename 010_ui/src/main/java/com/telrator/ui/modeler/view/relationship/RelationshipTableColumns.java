/*
 * Lists the relationship table's columns in display order; each constant's ordinal is the column
 * index that RelationshipTableModel decodes through values() and ordinal(). Every display name is
 * looked up from the resource strings once, when the enum class is initialized. getDisplayNames
 * returns those names in declaration order, so the header labels line up with the column indexes.
 * Reordering, adding or removing constants changes every column index and the switch statements
 * that rely on them.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.modeler.utility.Utility;

public enum RelationshipTableColumns {

    FROM_PATH   (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.fromPath")),
    FROM_TABLE  (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.fromResource")),
    FROM_COLUMNS(Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.fromColumns")),
    FROM_COLUMN_DATA_TYPE(Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.fromType")),
    TO_PATH     (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.toPath")),
    TO_TABLE    (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.toResource")),
    TO_COLUMNS  (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.toColumns")),
    TO_COLUMN_DATA_TYPE(Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.toType")),
    TYPE        (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.type")),
    CARDINALITY (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.cardinality")),
    STATUS      (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.status")),
    SCORE       (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.score")),
    HIDDEN      (Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.hidden")),
    MULTI_COLUMN(Utility.getResourceString("modeler.view.relationship.relationshipTableColumns.multiColumn")),
    ;

    private String displayName;

    private RelationshipTableColumns(String displayName)
    {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Calls values() on every pass, which builds a new array each time; the result follows
     * declaration order.
     */
    public static String[] getDisplayNames() {
        String[] names = new String[values().length];
        for (int i = 0; i < names.length; i++) {
            names[i] = values()[i].getDisplayName();
        }
        return names;
    }
}
