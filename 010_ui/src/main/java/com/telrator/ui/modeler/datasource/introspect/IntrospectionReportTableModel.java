/*
 * Shows a read-only summary grid of three columns and five rows, which reports a fixed size
 * instead of keeping the row and column data of DefaultTableModel. Column 0 holds localized row
 * labels: added, removed, updated, skipped and total. Columns 1 and 2 pair an expected count with
 * an actual count, both read from the status last passed to setIntrospectionStatus. Until a status
 * with a nonzero total is set, every data cell shows WAITING.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.table.DefaultTableModel;

public class IntrospectionReportTableModel extends DefaultTableModel {
  private CaIntrospectionStatus introspectionStatus;
  /**
   * The first header is blank because column 0 holds the row labels rather than data.
   */
  private String[] columnNames = { "", Utility.getResourceString("introspectionReportPanel.expected"), Utility.getResourceString("introspectionReportPanel.actual") };

  public String[] getColumnNames() { return columnNames; }
  public String getColumnName(int col) { return columnNames[col]; }

  public IntrospectionReportTableModel() {
  }

  /**
   * Every cell value is built as a String, so each column reports String as its class.
   */
  public Class getColumnClass(int c) {
    String str = "";
    return str.getClass();
  }

  /**
   * Only stores the reference and fires no table event, so a view shows the new counts only when
   * it next repaints.
   */
  public void setIntrospectionStatus(CaIntrospectionStatus introspectionStatus) {
    this.introspectionStatus = introspectionStatus;
  }
  public int getColumnCount() {
    return 3;
  }
  public int getRowCount() {
    return 5;
  }
  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public Object getValueAt(int row, int col) {
    if (col==0) {
      switch(row) {
        case 0: 
          return Utility.getResourceString("introspectionReportPanel.added");
        case 1: 
          return Utility.getResourceString("introspectionReportPanel.removed");
        case 2: 
          return Utility.getResourceString("introspectionReportPanel.updated");
        case 3: 
          return Utility.getResourceString("introspectionReportPanel.skipped");
        case 4: 
          return Utility.getResourceString("introspectionReportPanel.totaled");
        default: return "";
      }
    }

    // A status whose total to be completed is zero counts as not started, so the data cells show
    // WAITING instead of a row of zeros.
    if(introspectionStatus == null || introspectionStatus.getTotalToBeCompletedCount() == 0) {
      return "WAITING";
    }

    switch(row) {
    case 0: 
      switch(col) {
        case 1: 
          return "" + introspectionStatus.getToBeAddedCount();
        case 2: 
          return "" + introspectionStatus.getAddedCount();
        default:
          return "";
      }
    case 1: 
      switch(col) {
        case 1: 
          return "" + introspectionStatus.getToBeRemovedCount();
        case 2: 
          return "" + introspectionStatus.getRemovedCount();
        default:
          return "";
      }      
    case 2: 
      switch(col) {
        case 1: 
          return "" + introspectionStatus.getToBeUpdatedCount();
        case 2: 
          return "" + introspectionStatus.getUpdatedCount();
        default:
          return "";
      }
    // The skipped row has no expected count, so its column 1 stays blank.
    case 3: 
      switch(col) {
        case 1: 
          return "";
        case 2: 
          return "" + introspectionStatus.getSkippedCount();
        default:
          return "";
      }      
    case 4: 
      switch(col) {
        case 1: 
          return "" + introspectionStatus.getTotalToBeCompletedCount();
        case 2: 
          return "" + introspectionStatus.getTotalCompletedCount();
        default:
          return "";
      }      
    default:
      return "";
    }
  }

}
