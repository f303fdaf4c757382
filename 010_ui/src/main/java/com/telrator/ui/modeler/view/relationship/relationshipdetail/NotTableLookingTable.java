package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * Encapsulates an emulation table class that emphasizes a Table style but without the mouse over making it look like
 * the regular namespace tree table view.
 */
@SuppressWarnings("serial")
public class NotTableLookingTable extends Box {

    /**
     * Public so callers can reach the underlying ETable directly.
     */
    public NotTableLookingTableBase table;

    public NotTableLookingTable(AbstractBaseTableModel abstractRelationshipDetailTableModel) {
        super(BoxLayout.Y_AXIS);

        /* Init ETable. */
        table = new NotTableLookingTableBase(abstractRelationshipDetailTableModel);

        add(table.getTableHeader());
        // The negative height pulls the table up 1 px, so the header and first-row borders overlap
        // instead of doubling.
        add(Box.createRigidArea(new Dimension(0, -1)));
        add(table);

        /* Specialize the table's look. */
        setBorder(BorderFactory.createLineBorder(LnFColor.outerBorderForeground));
        // Minimum size of 150x100 keeps the panel usable when space is tight.
        setMinimumSize(new Dimension(150, 100));
    }
}
