package com.telrator.ui.common.component;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Icons painted side by side from left to right, centred vertically.
 */
public class CompoundIcon implements Icon {
    private final Icon[] icons;

    public CompoundIcon(Icon... icons) {
        // The array is kept as passed, so later changes to it show up in painting and size.
        this.icons = icons;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        int height = getIconHeight();
        for (Icon icon : icons) {
            // Null entries are skipped and take no room, the same as in getIconWidth and
            // getIconHeight.
            if (icon != null) {
                // Centred vertically: with a height of 16, a 10-high icon is drawn 3 pixels down.
                icon.paintIcon(c, g, x, y + (height - icon.getIconHeight()) / 2);
                x += icon.getIconWidth();
            }
        }
    }

    public int getIconWidth() {
        int width = 0;
        for (Icon icon : icons) {
            width += icon == null ? 0 : icon.getIconWidth();
        }
        return width;
    }

    public int getIconHeight() {
        int height = 0;
        for (Icon icon : icons) {
            height = Math.max(height, icon == null ? 0 : icon.getIconHeight());
        }
        return height;
    }
}
