package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import y.geom.YRectangle;
import y.view.Drawable;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Draws a frame around a port and its label while the port is a possible end of a new link.
 */
public class PortHighlightDrawable implements Drawable {

    private static final int MARGIN = 2;

    private final TgNodePort port;

    public PortHighlightDrawable(TgNodePort port) {
        this.port = port;
    }

    public TgNodePort getPort() {
        return port;
    }

    public void paint(Graphics2D g) {
        Rectangle r = getBounds();
        Stroke stroke = g.getStroke();
        g.setColor(TransformGraphLnF.SELECTED_CONTENT_COLOR.darker());
        g.setStroke(new BasicStroke(2f));
        g.drawRect(r.x, r.y, r.width, r.height);
        // Restores the stroke so later drawing is not 2 pixels wide.
        g.setStroke(stroke);
    }

    /**
     * Port bounds widened outward to whole pixels plus MARGIN on each side: x=10.4, y=5, width
     * 20.2, height 8 give (8, 3, 25, 12).
     */
    public Rectangle getBounds() {
        YRectangle bounds = port.getFullBounds();
        return new Rectangle((int) Math.floor(bounds.x) - MARGIN, (int) Math.floor(bounds.y) - MARGIN,
            (int) Math.ceil(bounds.getWidth()) + 2 * MARGIN, (int) Math.ceil(bounds.getHeight()) + 2 * MARGIN);
    }
}
