package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.view.relationship.ScoreFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a score (0 to 1) as a percentage, right aligned.
 */
public class RelationshipScoreRenderer extends DefaultTableCellRenderer {

    public RelationshipScoreRenderer() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        // Non-numeric values, including null, show as an empty cell.
        setText(value instanceof Number ? ScoreFormat.formatScore(((Number) value).doubleValue()) : "");
    }
}
