package com.telrator.ui.modeler.view.discovery;

import com.telrator.ui.common.component.tristatecheck.TristateCellEditor;
import com.telrator.ui.common.component.tristatecheck.TristateCellRenderer;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.NotTableLookingTableBase;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

import org.netbeans.swing.etable.QuickFilter;

/**
 * Scroll pane wrapping the relationship table, with a tristate checkbox in the select column and
 * score filtering on the score column.
 */
public class AddDiscoveredRelationshipsTable extends JScrollPane {
  public NotTableLookingTableBase table;

  public AddDiscoveredRelationshipsTable(SelectRelationshipsTableModel selectRelationshipsTableModel) {
    super(new NotTableLookingTableBase(selectRelationshipsTableModel));
    
    // The viewport's view is the table passed to super, so this cast always holds.
    table = (NotTableLookingTableBase) this.getViewport().getView();

    setMinimumSize(new Dimension(250, 150));
    setPreferredSize(new Dimension(250, 150));

    table.setColumnHidingAllowed(false);

    setBorder(BorderFactory.createLineBorder(LnFColor.outerBorderForeground));

    table.getColumnModel().getColumn(SelectRelationshipsTableModel.COL_RELATIONSHIP_SELECT).setCellRenderer(new TristateCellRenderer());
    table.getColumnModel().getColumn(SelectRelationshipsTableModel.COL_RELATIONSHIP_SELECT).setCellEditor(new TristateCellEditor(true));
  }

  public void applyScoreFilter(double minScore) {
    table.setQuickFilter(SelectRelationshipsTableModel.COL_RELATIONSHIP_SCORE, new QuickFilter() {
      public boolean accept(Object columnValue) {
        // The score column holds integer percentages; dividing by 100.0 compares them with the
        // fractional minimum, so 75 passes a 0.75 filter.
        double score = (Integer) columnValue / 100.0;
        return score >= minScore;
      }
    });
  }
}
