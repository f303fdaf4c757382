/*
 * Drives a table of statistics column configs. Column 0 shows the config name. Column 1 shows its
 * gathering flag as a localized string, and edits map that string back to NONE, BOUNDARY or ALL by
 * case-insensitive match against the same resource strings. After each write, the owning view is
 * told it was modified if it is a cardinality table or cardinality view. setRule pushes one rule
 * string through that path for every row.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cardinality.CardinalityTableView;
import com.telrator.ui.modeler.view.cardinality.CardinalityViewView;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Two-column model of column names and statistics-gathering rules; only the rule column can be
 * edited, and only while the model is editable.
 */
public class DiscoveryTaskTableModel extends AbstractTableModel {
    boolean DEBUG = false;
    private String[] columnNames={"Column Name","Gathering Rule"};
    private CsView parent;
    /**
     * Gates only column 1; column 0 is never editable through the table.
     */
    private boolean bEditable = true;
    private List<CaStatsColumn> colList;
    
    public String[] getColumnNames(){return columnNames;}
    public void setEditable(boolean bVal){bEditable = bVal;}
    public DiscoveryTaskTableModel(CsView panel, List<CaStatsColumn> col){parent=panel;colList=col;}
    /**
     * Every column reports String, matching what getValueAt returns for both.
     */
    public Class getColumnClass(int c){String str="";return str.getClass();}
    public void setColumnList(List<CaStatsColumn> col){colList = col;}
    public int getColumnCount(){return columnNames.length;}
    /**
     * A null list counts as empty, so the table shows no rows.
     */
    public int getRowCount(){if (colList==null) return 0;return colList.size();}
    public boolean isCellEditable(int row, int col){if (col==1) return bEditable;return false;}
    public String getColumnName(int col){return columnNames[col];}
    public Object getValueAt(int row, int col) {
        if (colList==null) return null;
        CaStatsColumn data=colList.get(row);
        if (col==0)
            return data.getName();
        else if(col==1){
            // A flag other than these three falls through to the empty string below.
            if (data.getFlags()==CaStatsColumnConfigType.NONE) return Utility.getResourceString("cardinalityView.doNotGatherStats");
            else if (data.getFlags()==CaStatsColumnConfigType.BOUNDARY) return Utility.getResourceString("cardinalityView.gatherBoundary");
            else if (data.getFlags()==CaStatsColumnConfigType.ALL) return Utility.getResourceString("cardinalityView.gatherAll");
        }
        return "";
    }
    public void setValueAt(Object value, int row, int col){
        // AbstractTableModel's own setValueAt does nothing, and no change event is fired from this
        // method.
        super.setValueAt(value,row,col);
        CaStatsColumn data=colList.get(row);
        if (col==0) data.setName((String)value);
        else if(col==1){
            // A string matching none of the three resource strings leaves the flag unchanged, but
            // the parent is still notified.
            String ss = (String)value;
            if (ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.doNotGatherStats")))
            	data.setFlags(CaStatsColumnConfigType.NONE);
            else if (ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.gatherBoundary")))
            	data.setFlags(CaStatsColumnConfigType.BOUNDARY);
            else if (ss.equalsIgnoreCase(Utility.getResourceString("cardinalityView.gatherAll")))
            	data.setFlags(CaStatsColumnConfigType.ALL);
        }
        // A parent of any other type, or null, gets no notification.
        if (parent instanceof CardinalityTableView)
            ((CardinalityTableView)parent).modify();
        else if (parent instanceof CardinalityViewView)
            ((CardinalityViewView)parent).modify();
    }
    /**
     * Each row goes through setValueAt, so the parent's modify runs once per row; three rows give
     * three calls.
     */
    public void setRule(String val){
        for (int ii=0;ii<getRowCount();ii++)
            setValueAt(val,ii,1);
    }
}
