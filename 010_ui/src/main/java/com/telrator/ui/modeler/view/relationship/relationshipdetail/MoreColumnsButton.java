/*
 * Fixed-size button that paints an icon between "[..." and "...]" text. It listens to its own
 * mouse events to keep hover and pressed flags, and each change calls repaint so paintComponent
 * redraws with the new state. The button text is empty and paintComponent does not call the
 * superclass, so only what it draws appears. Hovering lightens the icon's frame, and pressing
 * shifts the icon by one pixel.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Implements a button class that sports a [...] style and can navigate to wherever column details are detailed.
 */
@SuppressWarnings("serial")
public class MoreColumnsButton extends JButton implements MouseListener {

    /** Whether or not the mouse is currently over this button. */
    private boolean mouseHovering;

    /** Whether or not the button is currently pressed. */
    private boolean mousePressed;

    /** The font. */
    private Font    font;

    /**
     * Constructor.
     */
    public MoreColumnsButton() {
        // The text stays empty because the whole face is painted by paintComponent.
        super("");
        font = new Font("SansSerif", Font.BOLD, 11);

        /* Size setup. */
        Dimension fixedSize = new Dimension(52, 14);
        // Minimum, preferred and maximum are all 52x14, so layouts cannot stretch or shrink the
        // button.
        this.setMaximumSize(fixedSize);
        this.setPreferredSize(fixedSize);
        this.setMinimumSize(fixedSize);

        /* Tool Tip */
        setToolTipText("Navigate to column details view for the column list");

        /* Mouse Listener. */
        addMouseListener(this);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Painting uses the fixed preferred size, so the baseline is 14 - 3 = 11 whatever size the
        // button is given.
        Dimension originalSize = super.getPreferredSize();
        final int width = originalSize.width;
        final int height = originalSize.height;

        final Graphics2D graphics2D = (Graphics2D) g;
        final RenderingHints renderingHints = graphics2D.getRenderingHints();
        // Turns on antialiasing on this Graphics before drawing text and the frame.
        renderingHints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setRenderingHints(renderingHints);

        final String text1 = "[...";
        final String text2 = "...]";

        /* Measure the string width. */
        final FontRenderContext fontRenderContext = new FontRenderContext(null, false, false);
        final Rectangle2D textRect1 = font.getStringBounds(text1, fontRenderContext);
        font.getStringBounds(text2, fontRenderContext);

        final int xOrigin = 4;
        final int xGap = 2;
        final int yBase = height - 3;

        graphics2D.setColor(Color.black);
        graphics2D.setFont(font);
        ImageIcon icon = IconUtil.getIcon("discovery/status/multiColumnsFlat.png");

        /* Draw the brackets on either side of the icon. */
        graphics2D.drawString(text1, xOrigin, yBase);
        // The closing bracket starts after both gaps, the opening text and the icon; if "[..."
        // measures 20 and the icon is 16 wide, x = 4 + 4 + 20 + 16 = 44.
        graphics2D.drawString(text2, (int) (xOrigin + xGap * 2 + textRect1.getWidth()) + icon.getIconWidth(), yBase);

        // The icon sits one gap after the opening text (4 + 2 + 20 = 26 in that example), and its
        // bottom is one pixel below the baseline.
        int x = xOrigin + xGap + (int) textRect1.getWidth();
        int y = yBase - icon.getIconHeight() + 1;

        // A one-pixel shift while pressed gives a pushed-in look.
        if (mousePressed) {
            x += 1;
            y += 1;
        }
        // Both colors are partly transparent (alpha 200); the hover color is lighter.
        Color color = new Color(0, 85, 255, 200);
        if (mouseHovering) {
            color = new Color(85, 127, 255, 200);
        }
        graphics2D.setColor(color);
        graphics2D.drawImage(icon.getImage(), x, y, null);
        // The rounded frame is drawn one pixel outside the icon on each side.
        graphics2D.drawRoundRect(x - 1, y - 1, icon.getIconWidth() + 1, icon.getIconHeight() + 1, 2, 2);
    }

    @Override
    public void mouseClicked(MouseEvent e) {}

    @Override
    public void mousePressed(MouseEvent e) {
        // The source check limits state changes to events from this button.
        if (e.getSource() == this) {
            mousePressed = true;
            this.repaint();
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (e.getSource() == this) {
            mousePressed = false;
            this.repaint();
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        if (e.getSource() == this) {
            mouseHovering = true;
            this.repaint();
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        if (e.getSource() == this) {
            mouseHovering = false;
            this.repaint();
        }
    }

}
