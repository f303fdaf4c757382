/*
 * Holds one row of the relationship selection table: the relationship, its two columns, and the
 * current and initial selection states, with helpers that format the relationship for display. The
 * fields are public and the table model changes selectionState directly.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.view.relationship.RelationshipTableModel;

public class SelectRelationshipsTableEntry {
    public WRelationship wRelationship;
    public Column fromColumn;
    public Column toColumn;
    public int selectionState = 0;
    public int initialSelectionState = 0;

    public SelectRelationshipsTableEntry(WRelationship wRelationship, Column fromColumn, Column toColumn, int selectionState) {
        this.wRelationship = wRelationship;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
        this.selectionState = selectionState;
        // Kept equal to the starting state so a caller can compare it with selectionState to see
        // whether the user changed the row.
        this.initialSelectionState = selectionState;
    }

    public String getFromContent() {
        return getSourceInfo(wRelationship.getFromColumns());
    }

    public String getToContent() {
        return getSourceInfo(wRelationship.getToColumns());
    }

    public String getType() {
        return wRelationship.relationshipType;
    }

    public int getScore() {
        // Scales the score to a percentage and rounds it through "%.0f" before parsing; e.g. 0.876
        // gives "88", then 88.
        return Integer.parseInt(String.format("%.0f", wRelationship.getScore() * 100.0f));
    }

    private String getSourceInfo(RecordDataType source) {
        // Yields "name [columns]", where the bracketed part comes from
        // RelationshipTableModel.getColumnString.
        return String.format("%s [%s]", source.getName(), RelationshipTableModel.getColumnString(source));
    }
}
