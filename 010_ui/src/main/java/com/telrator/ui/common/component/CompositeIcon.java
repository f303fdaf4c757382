package com.telrator.ui.common.component;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Two icons in one: the second is placed at the given side (SwingConstants.TOP, LEFT, BOTTOM,
 * RIGHT) of the first, or over it (CENTER); along the other axis the smaller one is aligned as
 * given (CENTER, or LEFT/RIGHT, TOP/BOTTOM).
 */
public class CompositeIcon implements Icon, SwingConstants {
    private final Icon icon1;
    private final Icon icon2;
    private final int position;
    private final int horizontalAlignment;
    private final int verticalAlignment;

    public CompositeIcon(Icon icon1, Icon icon2, int position) {
        this(icon1, icon2, position, CENTER, CENTER);
    }

    public CompositeIcon(Icon icon1, Icon icon2, int position, int horizontalAlignment, int verticalAlignment) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.position = position;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * The width and height are of the whole composite. Each part is offset inside it so that it
     * sits at its side and is aligned along the other axis.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        int width = getIconWidth();
        int height = getIconHeight();
        switch (position) {
        // For LEFT the second icon is painted first, and the first icon starts after the second
        // icon's width.
        case LEFT:
            icon2.paintIcon(c, g, x, y + alignY(icon2, height));
            icon1.paintIcon(c, g, x + icon2.getIconWidth(), y + alignY(icon1, height));
            break;
        case RIGHT:
            icon1.paintIcon(c, g, x, y + alignY(icon1, height));
            icon2.paintIcon(c, g, x + icon1.getIconWidth(), y + alignY(icon2, height));
            break;
        case TOP:
            icon2.paintIcon(c, g, x + alignX(icon2, width), y);
            icon1.paintIcon(c, g, x + alignX(icon1, width), y + icon2.getIconHeight());
            break;
        case BOTTOM:
            icon1.paintIcon(c, g, x + alignX(icon1, width), y);
            icon2.paintIcon(c, g, x + alignX(icon2, width), y + icon1.getIconHeight());
            break;
        // CENTER and any unrecognised position overlay the two icons, each aligned within the
        // larger size.
        default:
            icon1.paintIcon(c, g, x + alignX(icon1, width), y + alignY(icon1, height));
            icon2.paintIcon(c, g, x + alignX(icon2, width), y + alignY(icon2, height));
        }
    }

    /**
     * Free space along the x axis. Example: width 20 and an icon 12 wide leave 8, so LEFT gives 0,
     * RIGHT gives 8 and anything else gives 4. An odd remainder rounds down, so 7 gives 3.
     */
    private int alignX(Icon icon, int width) {
        int free = width - icon.getIconWidth();
        return horizontalAlignment == LEFT ? 0 : horizontalAlignment == RIGHT ? free : free / 2;
    }

    private int alignY(Icon icon, int height) {
        int free = height - icon.getIconHeight();
        return verticalAlignment == TOP ? 0 : verticalAlignment == BOTTOM ? free : free / 2;
    }

    /**
     * Side by side the widths add up; otherwise the wider icon decides. For icons 16 and 10 wide
     * this gives 26 or 16.
     */
    public int getIconWidth() {
        if (position == LEFT || position == RIGHT) {
            return icon1.getIconWidth() + icon2.getIconWidth();
        }
        return Math.max(icon1.getIconWidth(), icon2.getIconWidth());
    }

    public int getIconHeight() {
        if (position == TOP || position == BOTTOM) {
            return icon1.getIconHeight() + icon2.getIconHeight();
        }
        return Math.max(icon1.getIconHeight(), icon2.getIconHeight());
    }
}
