package com.telrator.ui.common.component;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo box whose popup list is as wide as its widest item, however narrow the box is.
 */
public class CsWideComboBox extends JComboBox {
    private boolean layingOut = false;

    @Override
    public void doLayout() {
        // The flag is reset in finally, so an exception in layout cannot leave the widened size in
        // force.
        try {
            layingOut = true;
            super.doLayout();
        } finally {
            layingOut = false;
        }
    }

    @Override
    public Dimension getSize() {
        Dimension size = super.getSize();
        // During layout the real width is given so the box's parts fit it. At other times, such as
        // when the popup is sized, the preferred width is used.
        if (!layingOut) {
            size.width = Math.max(size.width, getPreferredSize().width);
        }
        return size;
    }
}
