package com.telrator.ui.common.component;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;

/**
 * A text drawn turned a quarter, for vertical tabs and buttons.
 */
public class VTextIcon implements Icon {
    /**
     * Any rotation other than ROTATE_NONE or ROTATE_RIGHT is drawn turned left.
     */
    public static final int ROTATE_NONE = 0x01;
    public static final int ROTATE_LEFT = 0x02;
    public static final int ROTATE_RIGHT = 0x04;

    private final Component component;
    private final String label;
    private final int rotation;

    public VTextIcon(Component component, String label, int rotation) {
        this.component = component;
        this.label = label;
        this.rotation = rotation;
    }

    private FontMetrics metrics() {
        return component.getFontMetrics(component.getFont());
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Drawing uses a copy of the graphics, so the translate, rotate, font and colour do not
        // reach the caller's Graphics. The copy is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        FontMetrics fm = metrics();
        g2.setFont(component.getFont());
        g2.setColor(c.isEnabled() ? c.getForeground() : java.awt.Color.GRAY);
        if (rotation == ROTATE_NONE) {
            g2.drawString(label, x, y + fm.getAscent());
        } else if (rotation == ROTATE_RIGHT) {
            // The text runs downward. Shifting by the descent keeps the glyphs inside the icon's
            // width.
            g2.translate(x + fm.getDescent(), y);
            g2.rotate(Math.PI / 2);
            g2.drawString(label, 0, 0);
        } else {
            // The text runs upward from the bottom, so the origin is the string width down, with
            // the baseline at the ascent.
            g2.translate(x + fm.getAscent(), y + fm.stringWidth(label));
            g2.rotate(-Math.PI / 2);
            g2.drawString(label, 0, 0);
        }
        g2.dispose();
    }

    /**
     * A turned text swaps width and height: it is one line high wide and the string width tall.
     */
    public int getIconWidth() {
        FontMetrics fm = metrics();
        return rotation == ROTATE_NONE ? fm.stringWidth(label) : fm.getHeight();
    }

    public int getIconHeight() {
        FontMetrics fm = metrics();
        return rotation == ROTATE_NONE ? fm.getHeight() : fm.stringWidth(label);
    }
}
