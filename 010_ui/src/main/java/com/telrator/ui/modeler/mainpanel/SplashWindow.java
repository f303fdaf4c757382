/*
 * Shows a splash image centered on the screen, with the version text drawn near its bottom-right
 * corner. splash() creates an invisible owner Frame and shows the window. When called off the
 * event dispatch thread, splash() blocks until the first on-screen paint has run. paint and splash
 * share the paintCalled flag and the window's monitor: paint sets the flag and calls notifyAll
 * once, while splash waits on the window in a loop. The version text, font, colour and position
 * are computed on the first on-screen paint and then reused.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 *  Show a splash window using an Icon.
 */
public class SplashWindow extends JWindow
{
    /**
     * Becomes true after the first paint while the window is showing and is never reset; splash()
     * waits on it.
     */
    private boolean paintCalled = false;
    JLabel splashLabel;
    String versionString;
    /**
     * Null means the version parameters have not been computed yet; paint uses this as its
     * trigger.
     */
    Point versionLocation;
    Font versionFont;
    Color versionColor;

    public SplashWindow(final Frame owner, final Icon splashIcon)
    {
        super(owner);
        splashLabel = new JLabel(splashIcon);

        final Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(splashLabel, "Center");

        // Cache the image size
        final int imgWidth = splashIcon.getIconWidth();
        final int imgHeight = splashIcon.getIconHeight();
        // The window takes exactly the icon's size, so the label fills it.
        setSize(imgWidth, imgHeight);

        // center the splash
        final Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the window: for a 1920x1080 screen and a 600x400 image the corner is at (660,
        // 340).
        setLocation((screenDim.width - imgWidth)/2,
                   (screenDim.height - imgHeight)/2);
    }

    @Override
    public void update(final Graphics g)
    {
        // Sets the foreground colour and goes straight to paint.
        g.setColor(getForeground());
        paint(g);
    }

    @Override
    public void paint(final Graphics g)
    {
        final Graphics2D g2 = (Graphics2D) g;
        // The superclass paint draws the icon first, so the version text ends up on top of it.
        super.paint(g2);

        // Painting before the window is on screen draws no text and does not release a waiting
        // splash() call.
        if (!isShowing())
            return;

        if (versionLocation == null)
        {
            calculateVersionParameters(g2);
        }

        g2.setFont(versionFont);
        g2.setColor(versionColor);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                       RenderingHints.VALUE_ANTIALIAS_ON);
        g2.drawString(versionString, versionLocation.x, versionLocation.y);

        // Only the first on-screen paint wakes the waiting thread; later repaints skip the lock.
        if (!paintCalled) {
            paintCalled = true;
            synchronized (this) {
                notifyAll();
            }
        }
    }

    private void calculateVersionParameters(final Graphics2D g)
    {
        try
        {
            // Any failure while reading the version number falls back to a fixed text instead of
            // stopping the paint.
            versionString = "Version: " + Utility.getStudioVersionNumber();
        }
        catch (final Exception ex)
        {
            versionString = "Version Unknown";
        }

        versionFont = new Font("Arial", Font.BOLD, 14);
        versionColor = new Color(0xCC, 0xCC, 0xCC);
        g.setFont(versionFont);
        final FontMetrics fm = g.getFontMetrics(versionFont);
        g.getFontRenderContext();

        final int strWidth = calculateWidth(fm, versionString);
        final int rightInset = 20;
        final int bottomInset = 15;

        // The position is measured from the clip of the paint that computes it and is then kept:
        // for a 600x400 clip and a 120-pixel string, the baseline starts at (460, 385).
        final Rectangle bounds = g.getClipBounds();
        versionLocation = new Point( bounds.width - strWidth - rightInset,
                                     bounds.height - bottomInset);
    }

    /**
     * Create a Frame associated with a SplashWindow
     *
     * @param splashIcon  an Icon
     */
    public static Frame splash(final Icon splashIcon) {
        // This Frame is never shown; it owns the splash window and is returned to the caller.
        final Frame f = new Frame();
        final SplashWindow w = new SplashWindow(f, splashIcon);
        w.toFront();
        w.setVisible(true);

        // Force a synchronous repaint.

        if (!EventQueue.isDispatchThread()) {
            synchronized(w) {
                // The loop re-checks the flag after every wake-up, including interruptions, so it
                // returns only after a real first paint.
                while (!w.paintCalled) {
                    try {
                        w.wait();
                    } catch (final InterruptedException ex) {
                        // ignore and retry.
                    }
                }
            }
        }
        return f;
    }

    private int calculateWidth(final FontMetrics fm, final String str)
    {
       // Adds the advance width of each character one by one.
       final char[] ch = str.toCharArray();
       int width = 0;
       for (int i = 0; i < ch.length; i++)
       {
           width += fm.charWidth(ch[i]);
       }
       return width;
    }
}
