/*
 * Shows the domains held by a DataObjectHandler as a three-column Swing table of name, description
 * and pattern count. Every call reads handler.getDomains() again, and the model holds no list of
 * its own. An inner listener is registered on the handler so that any change there refreshes the
 * whole table. setDataObjectHandler must be called before the table asks for rows.
 */
package com.telrator.ui.discovery.data;

import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;

/**
 * The Table Model for the Domains
 */
public class DomainTableModel extends AbstractTableModel {
    /**
     * Titles are loaded from resource strings once, when the class is initialised, and their order
     * must match the column cases in getValueAt.
     */
    private static String[] domainTableHeader = {
        Utility.getResourceString("com.telrator.ui.discovery.data.domainTableModel.name" ),
        Utility.getResourceString("com.telrator.ui.discovery.data.domainTableModel.description" ),
        Utility.getResourceString("com.telrator.ui.discovery.data.domainTableModel.noOfPatterns" )
    };
    private DataObjectHandler dataObjectHandler;
    /**
     * One listener instance is kept so that the same object can be removed from an old handler
     * when the handler is replaced.
     */
    private ChangeListener dataObjectChangeListener = new DataObjectChangeListener(this);

    /**
     * The listener moves from the old handler to the new one, and passing the current handler
     * again does nothing, so it is never registered twice. The argument must not be null, because
     * the listener is added to it directly.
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

    private class DataObjectChangeListener implements javax.swing.event.ChangeListener {
        AbstractTableModel atm;
        public DataObjectChangeListener(AbstractTableModel atm){
            this.atm = atm;
        }
        /**
         * Any handler change is treated as a full data change, so JTable re-reads the row count
         * and every cell.
         */
        public void stateChanged(ChangeEvent e) {
            atm.fireTableDataChanged();
        }
    }

    @Override
    public String getColumnName(int column) {
        return domainTableHeader[column];
    }

    @Override
    public int getRowCount() {
        return dataObjectHandler.getDomains().size();
    }

    @Override
    public int getColumnCount() {
        return domainTableHeader.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        List<DataDomain> domains = dataObjectHandler.getDomains();
        // A row outside the list returns null instead of throwing, while an unknown column throws.
        if (rowIndex >= 0 && rowIndex < domains.size()){
            DataDomain d = domains.get(rowIndex);
            switch (columnIndex){
                case 0 : return d.getName();
                case 1 : return d.getDescription();
                case 2 : return d.getPatterns().size();
                default: throw new IllegalArgumentException("DomainTableModel.getValueAt: bad column index");
            }
        }
        return null;
    }

    public String getRowName(int rowIndex){
        return (String) getValueAt(rowIndex, 0);
    }

    public String getRowDescription(int rowIndex){
        return (String) getValueAt(rowIndex, 1);
    }

    /**
     * For an out-of-range row getValueAt returns null, which cannot be unboxed to int, so callers
     * must pass a valid row.
     */
    public int getRowNumPatterns(int rowIndex){
        return (Integer) getValueAt(rowIndex, 2);
    }

    /**
     * Unlike getValueAt, this indexes the list directly, so an out-of-range row throws from
     * List.get.
     */
    public DataDomain getDomain(int rowIndex){
        List<DataDomain> domains = dataObjectHandler.getDomains();
        return domains.get(rowIndex);
    }
}
