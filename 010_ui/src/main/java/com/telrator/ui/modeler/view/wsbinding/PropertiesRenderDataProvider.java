/*
 * Supplies the Outline tree column with labels, tooltips and icons, each taken from the node
 * itself. Every method casts its argument to PropertyNode, so the tree may hold only PropertyNode
 * values.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;

import javax.swing.Icon;

import org.netbeans.swing.outline.RenderDataProvider;

/**
 * An implementation of RenderDataProvider which obtains display names,
 * tooltips and icons from the PropertyNode values of an Outline.
 */
public class PropertiesRenderDataProvider implements RenderDataProvider {
	@Override
	public String getDisplayName(final Object o) {
        return ((PropertyNode) o).getDisplayName();
    }

    @Override
	public boolean isHtmlDisplayName(final Object o) {
        // Names are shown as plain text, so any HTML in a name is not interpreted.
        return false;
    }

    @Override
	public Color getBackground(final Object o) {
        // Null lets the Outline use its default colours.
        return null;
    }

    @Override
	public Color getForeground(final Object o) {
        return null;
    }

    @Override
	public String getTooltipText(final Object o) {
        PropertyNode node = (PropertyNode) o;
        // A null value is shown as the word null; for example, a node named Port with no value
        // shows "Port = null".
        String value = node.getValue() == null ? "null" : node.getValue().toString(); //$NON-NLS-1$
        return node.getDisplayName() + " = " + value; //$NON-NLS-1$
    }

    @Override
	public Icon getIcon(final Object o) {
    	PropertyNode node = (PropertyNode) o;
        // An icon set on the node takes priority over the default leaf and folder icons.
        if (node.getIcon() != null)
        	return node.getIcon();
        // Leaves get the leaf icon and all other nodes get the folder icon, whether or not they
        // have children.
        if (node.isLeaf())
            return IconUtil.getIcon("modeler/node/configLeaf.png"); //$NON-NLS-1$
        else
            return IconUtil.getIcon("modeler/node/configFolder.png"); //$NON-NLS-1$
	}
}
