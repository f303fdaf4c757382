package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import org.netbeans.swing.outline.RowModel;

/**
 * A RowModel that displays and edits the values of the nodes
 * in a tree of WS properties.
 * <p/>
 * It is designed to work inside the NetBeans Outline widget
 * to display property & value pairs.
 */
public class PropertiesRowModel implements RowModel {
    private static final Logger logger = Logger.getLogger(PropertiesRowModel.class);
	/**
	 * While set, every value reads as null, so the outline shows no values.
	 */
	private boolean disconnected;

    public PropertiesRowModel() {
    }

	public void setDisconnected(final boolean disconnected) {
		this.disconnected = disconnected;
	}

	@Override
	public int getColumnCount() {
        // One value column besides the tree column.
        return 1;
    }

    @Override
	public Object getValueFor(final Object o, final int i) {
    	if (disconnected)
    		return null;
        PropertyNode node = (PropertyNode)o;
        try {
            // Values are shown in their encoded form; setValueFor decodes edits back.
            return node.encode(node.getValue());
        } catch (Exception e) {
        	// Encoding failures are logged and shown as an empty cell instead of breaking
        	// rendering.
        	logger.info("Error setting WS property value for " + node.getDisplayName(), e); //$NON-NLS-1$
            return null;
        }
    }

    @Override
	public Class getColumnClass(final int i) {
        return Object.class;
    }

    @Override
	public boolean isCellEditable(final Object o, final int i) {
        return ((PropertyNode)o).isEditable();
    }

    @Override
	public void setValueFor(final Object o, final int i, final Object value) {
        PropertyNode node = (PropertyNode) o;
        // Null is stored directly, bypassing decode.
        if (value == null) {
            node.setValue(null);
        } else {
            node.setValue(node.decode(value));
        }
    }

    @Override
	public String getColumnName(final int i) {
        return Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.value"); //$NON-NLS-1$
    }
}
