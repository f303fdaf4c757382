package com.telrator.ui.modeler.tree;

import com.telrator.client.data.admin.resource.CaResource;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders a resource of a list by its path, with its type as the tool tip.
 */
public class CaResourceListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        // The superclass sets the colours, font and border for selection and focus; only text and
        // tool tip change after it, and other values keep that default look.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof CaResource) {
            CaResource resource = (CaResource) value;
            setText(resource.getPath());
            setToolTipText(resource.getType() == null ? null : resource.getType().toString());
        }
        return this;
    }
}
