/*
 * Table cell renderer for InRelationshipColumnData values. It shows a relationship icon for
 * columns in a relationship, the column's ordinal for a multi-column relationship, and any
 * denormalization delimiter in brackets. The superclass returns this same label for every cell, so
 * the icon and text must be set on every call.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class InRelationshipCellRenderer extends DefaultTableCellRenderer {

    /** Rendered icon. */
    private final ImageIcon inRelationshipIcon = IconUtil.getIcon("discovery/task/relationship.png");
    
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int rowIndex, int colIndex) {
        
        // This super call handles things like alternating-row colors
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, colIndex);
        
        // Starting from empty text clears whatever the previous cell left when the value has no
        // ordinal or delimiter to show.
        String text = "";
        
        if (value instanceof InRelationshipColumnData) {
            InRelationshipColumnData inRelationshipColumnData = (InRelationshipColumnData) value;
            if (inRelationshipColumnData.isInRelationship()) {
                setIcon(inRelationshipIcon);
                if (inRelationshipColumnData.isInMultiColumnRelationship()) {
                    // With ordinal 2 in a multi-column relationship the text is "2"; with
                    // delimiter ";" as well it becomes "2 [;]".
                    text = String.format("%d", inRelationshipColumnData.relationshipOrdinal);
                }
            } else {
                setIcon(null); // must be explicit in order to clear out
            }
            if (inRelationshipColumnData.denormDelimiter != null && inRelationshipColumnData.denormDelimiter.length() > 0) {
                // A single-column relationship with a delimiter shows only " [;]", with a leading
                // space, because no ordinal precedes it.
                text += String.format(" [%s]", inRelationshipColumnData.denormDelimiter);
            }
        }

        setText(text);

        return this;
        
    }
}
