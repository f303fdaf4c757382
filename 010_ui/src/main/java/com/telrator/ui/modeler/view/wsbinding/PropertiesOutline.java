package com.telrator.ui.modeler.view.wsbinding;

import javax.swing.table.TableCellEditor;

import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

/**
 * An Outline subclass that is specifically designed to display
 * properties.  It has a single, hierarchical column display the
 * names of the properties, and a value column that shows - and
 * allows editing of - the property values.
 */
public class PropertiesOutline extends Outline {
    /**
     * A cell editor model that provides access to cell editors
     * for the values of certain properties.
     */
    private PropertyValueCellEditorModel valueCellEditors;

    public PropertiesOutline(OutlineModel mdl) {
        super(mdl);
        // Root hidden, so its children show as top-level rows.
        setRootVisible(false);
        setRenderDataProvider(new PropertiesRenderDataProvider());
        // Column 1 is the value column; column 0 is the hierarchical name column.
        getColumnModel().getColumn(1).setCellRenderer(new PropertyValueCellRenderer());
    }

    public PropertyValueCellEditorModel getValueCellEditorModel() {
        // Created on first use, bound to this outline.
        if (valueCellEditors == null) {
            valueCellEditors = new PropertyValueCellEditorModel(this);
        }
        return valueCellEditors;
    }

    public void setValueCellEditorModel(PropertyValueCellEditorModel cellEditorModel) {
        valueCellEditors = cellEditorModel;
    }

    @Override
	public TableCellEditor getCellEditor(int row, int column) {
        // Value cells use editors chosen per row by the editor model; other columns keep the
        // default editors.
        if (column == 1) {
            return getValueCellEditorModel().getCellEditor(row, column);
        } else
            return super.getCellEditor(row, column);
    }
}
