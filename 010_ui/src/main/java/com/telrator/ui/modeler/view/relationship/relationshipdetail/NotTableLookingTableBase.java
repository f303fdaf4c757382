package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.netbeans.swing.etable.ETable;

/**
 * ETable styled to look less like a regular table: row selection only, light grid, no borders and preferred column
 * widths taken from the model.
 */
@SuppressWarnings("serial")
public class NotTableLookingTableBase extends ETable {

    /**
     * The model's column widths are applied once here. Later changes to the model's widths do not
     * resize the columns.
     */
    public NotTableLookingTableBase(AbstractBaseTableModel abstractRelationshipDetailTableModel) {
        super(abstractRelationshipDetailTableModel);
        init(abstractRelationshipDetailTableModel);
    }

    /**
     * Initialize the table.
     *
     * @param abstractRelationshipDetailTableModel abstract relationship detail table model
     */
    private void init(AbstractBaseTableModel abstractRelationshipDetailTableModel) {
        /* Make it look cool. */
        setRowHeight(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_HEIGHT, UserPreference.DEFAULT_TABLE_ROW_HEIGHT));
        // Row height and margin come from user preferences, so they match the other tables.
        setRowMargin(UserPreference.getIntegerPreference(UserPreference.KEY_TABLE_ROW_MARGIN, UserPreference.DEFAULT_TABLE_ROW_MARGIN));
        setGridColor(Color.LIGHT_GRAY);
        // This border is replaced at the end of init; the outer Box supplies the visible border.
        setBorder(BorderFactory.createLineBorder(LnFColor.outerBorderForeground));
        setRowSelectionAllowed(true);
        setCellSelectionEnabled(false);
        Utility.setAllColumnHeaderAlignment(this, SwingConstants.CENTER);

        /* Set the column widths on the view's columns. */
        int[] columnWidths = abstractRelationshipDetailTableModel.getColumnWidths();
        if (columnWidths != null) {
            TableColumnModel tableColumnModel = this.getColumnModel();
            // The loop stops at the shorter of the column count and the widths array, so a
            // mismatch cannot index out of bounds.
            for (int i = 0; i < tableColumnModel.getColumnCount() && i < columnWidths.length; i++) {
                TableColumn tableColumn = tableColumnModel.getColumn(i);
                tableColumn.setPreferredWidth(columnWidths[i]);
            }
        }

        JTableHeader header = getTableHeader();
        header.setForeground(new Color(123, 31, 31));
        header.setBorder(BorderFactory.createEmptyBorder());

        // remove the table's own border
        setBorder(BorderFactory.createEmptyBorder());
    }

}
