/*
 * Edits a tree-table value cell with an editable combo box, so the user can either type a value or
 * pick one. Its list is reloaded from the row node's value choices every time editing starts.
 */
package com.telrator.ui.modeler.view.xquery;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class XQueryValueCellEditor extends DefaultCellEditor {
    
    XQueryValueModel comboModel = new XQueryValueModel();
    
    public XQueryValueCellEditor() {
        super( new JComboBox() );
        JComboBox combo = (JComboBox)getComponent();
        combo.setEditable(true);
        combo.setModel(comboModel);
    }
    
    
    /**
     * Assumes the table is an XQueryTreeTable whose rows map to XQueryTreeTableNode; any other
     * type throws ClassCastException. The choices are refilled before the superclass is called, so
     * the combo opens with this row's list.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        
        XQueryTreeTable xTable = (XQueryTreeTable)table;
        XQueryTreeTableNode node = (XQueryTreeTableNode)xTable.nodeForRow(row);
        
        comboModel.setChoices( node.getValueChoices() );
        
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
    
    
    
    private static class XQueryValueModel extends DefaultComboBoxModel {
        
        /**
         * Clears the list, then adds the choices in their list order; a null list leaves the combo
         * empty.
         */
        public void setChoices(List choices) {
            removeAllElements();
            if( choices != null ) {
                Iterator iter = choices.iterator();
                while(iter.hasNext()) {
                    addElement(iter.next());
                }
            }
        }
    }
}
