/*
 * Shows the patterns of one selected DataDomain as four columns: name, match, transformation and
 * an enabled checkbox. The domain comes from setDomain, and the handler is used only to listen for
 * changes and to save checkbox edits. Rows are read live from domain.getPatterns(), so a null
 * domain or a null pattern list gives an empty table. Only the enabled column can be edited, and
 * each edit is sent to the handler by domain name and pattern name.
 */
package com.telrator.ui.discovery.data;

import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;

/**
 * The Table Model for the Patterns for a domain.
 */
public class PatternTableModel extends AbstractTableModel {
    /**
     * The order must match the cases in getValueAt and getColumnClass.
     */
    private static String[] patternTableHeader = {
        Utility.getResourceString("com.telrator.ui.discovery.data.patternTableModel.name" ),
        Utility.getResourceString("com.telrator.ui.discovery.data.patternTableModel.match" ),
        Utility.getResourceString("com.telrator.ui.discovery.data.patternTableModel.transformation" ),
        Utility.getResourceString("com.telrator.ui.discovery.data.patternTableModel.enabled" )
    };
    private DataObjectHandler dataObjectHandler;
    private ChangeListener dataObjectChangeListener = new DataObjectChangeListener(this);
    /**
     * This is the domain whose patterns are listed, and null means no rows.
     */
    private DataDomain domain;

    /**
     * It works as in the domain table model, and the argument must not be null because the
     * listener is added to it directly.
     */
    public void setDataObjectHandler(DataObjectHandler dataObjectHandler){
        if(this.dataObjectHandler != dataObjectHandler) {
            if (this.dataObjectHandler != null) {
                this.dataObjectHandler.removeChangeListener(dataObjectChangeListener);
            }
            this.dataObjectHandler = dataObjectHandler;
            this.dataObjectHandler.addChangeListener(dataObjectChangeListener);
        }
    }

    /**
     * The comparison is by reference, so setting the same object again fires nothing, while a
     * different object refreshes the table even if its content is equal.
     */
    public void setDomain(DataDomain domain){
        if (this.domain != domain){
            this.domain = domain;
            fireTableDataChanged();
        }
    }

    public DataDomain getDomain(){
        return domain;
    }

    private class DataObjectChangeListener implements javax.swing.event.ChangeListener {
        AbstractTableModel atm;
        public DataObjectChangeListener(AbstractTableModel atm){
            this.atm = atm;
        }
        public void stateChanged(ChangeEvent e) {
            atm.fireTableDataChanged();
        }
    }

    @Override
    public String getColumnName(int column) {
        return patternTableHeader[column];
    }

    @Override
    public int getRowCount() {
        if (domain != null){
            List<DataPattern> patterns = domain.getPatterns();
            if (patterns != null)
                return patterns.size();
        }
        return 0;
    }

    @Override
    public int getColumnCount() {
        return patternTableHeader.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A negative row, a row past the end, a null domain or a null list all return null.
        if (domain != null && rowIndex >= 0) {
            List<DataPattern> patterns = domain.getPatterns();
            if (patterns != null && patterns.size() > rowIndex) {
                DataPattern p = patterns.get(rowIndex);
                switch (columnIndex) {
                    case 0: return p.getName();
                    case 1: return p.getMatch();
                    case 2: return p.getTransformation();
                    // Column 3 returns a Boolean, which matches getColumnClass.
                    case 3: return p.isEnabled();
                    default: throw new IllegalArgumentException("PatternTableModel.getValueAt: bad column index "+columnIndex);
                }
            }
        }
        return null;
    }

    public String getRowName(int rowIndex){
        return (String) getValueAt(rowIndex, 0);
    }

    public String getRowMatch(int rowIndex){
        return (String) getValueAt(rowIndex, 1);
    }

    public String getRowTransformation(int rowIndex){
        return (String) getValueAt(rowIndex, 2);
    }

    /**
     * This unboxes column 3, so the row must be valid, because getValueAt returns null otherwise.
     */
    public boolean getRowEnabled(int rowIndex){
        return (Boolean) getValueAt(rowIndex, 3);
    }


    /**
     * Reporting Boolean for column 3 makes the default JTable renderer and editor show a checkbox,
     * and the other columns are plain text.
     */
    @Override
    public Class getColumnClass(int columnIndex) {
        switch (columnIndex){
            case 0:
            case 1:
            case 2: return String.class;
            case 3: return Boolean.class;
            default: throw new IllegalArgumentException("PatternTableModel.getColumnClass: bad column index "+columnIndex);
        }
    }

    /**
     * Only column 3 can be written, which matches isCellEditable. The pattern is found through
     * getRowName, so the row must be valid and the domain must be set.
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
    	// Saves the new checkbox value on the pattern in the data model without firing the change event.
        if (columnIndex == 3)
            dataObjectHandler.enablePatternWithNoChangeEvent(domain.getName(), getRowName(rowIndex), (Boolean) value);
        else
            throw new IllegalArgumentException("PatternTableModel.setValueAt: cannot edit column "+columnIndex);
    }

    /**
     * This still overrides AbstractTableModel.isCellEditable without the annotation, so JTable
     * opens an editor only in the enabled column.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex){
        return columnIndex == 3;
    }
}
