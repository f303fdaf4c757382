/*
 * Wraps the relationship detail table in a scroll pane with a fixed 250 by 150 size and a line
 * border. The relationship column is rendered and sorted through InRelationshipColumnData.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Dimension;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

import org.netbeans.swing.etable.ETableColumn;

public class RelationshipColumnTable extends JScrollPane {
    public NotTableLookingTableBase table;

    public RelationshipColumnTable(AbstractBaseTableModel abstractRelationshipDetailTableModel) {
        super(new NotTableLookingTableBase(abstractRelationshipDetailTableModel));

        // The table has to be built inside the super call, so it is read back from the viewport to
        // keep a reference to it.
        table = (NotTableLookingTableBase) getViewport().getView();
        setMinimumSize(new Dimension(250,150));
        setPreferredSize(new Dimension(250,150));
        table.setColumnHidingAllowed(false);
        setBorder(BorderFactory.createLineBorder(LnFColor.outerBorderForeground));

        // The relationship column is sorted ascending from the start, so relationship columns come
        // first in their key order.
        table.setColumnSorted(RelationshipDetailTableModel.COL_RELATIONSHIP,true,1);
        final ETableColumn eTableColumn = (ETableColumn) table.getColumnModel().getColumn(RelationshipDetailTableModel.COL_RELATIONSHIP);
        eTableColumn.setCellRenderer(new InRelationshipCellRenderer());
        // Sorting on this column compares the InRelationshipColumnData values with their own
        // compareTo.
        eTableColumn.setNestedComparator(new Comparator<InRelationshipColumnData>() {
            public int compare(InRelationshipColumnData o1, InRelationshipColumnData o2) {
                return o1.compareTo(o2);
            }
        });
    }
}
