package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import y.view.Drawable;
import y.view.LineType;

/**
 * Drawable displayed to the left of input / output parameter to aid in parameter insertion.
 */
public class ParameterInsertDrawable implements Drawable {
    public static final double HEIGHT = 12;
    public static final double WIDTH = 14;

    public static final int CIRCLE_DIAMETER = 8;

    private TgNodePort port;  // port where the parameter is anchored
    private double x = 0;
    private double y = 0;
    private boolean isSource = false;

    public ParameterInsertDrawable(TgNodePort port, double x, double y, boolean isSource) {
        this.port = port;
        // Shifted 6 pixels left of the given anchor; text placement in paint measures from this
        // shifted x.
        this.x = x - 6;
        this.y = y;
        this.isSource = isSource;
    }

    public void paint(Graphics2D gfx) {
        gfx.setColor(TransformGraphLnF.SELECTED_HEADER_COLOR);
        gfx.setStroke(LineType.LINE_2);
        // Bounds are 14 by 12. With a height of 12, height / 2 is 6, which centres the line and
        // the plus sign on the circle drawn at y + 2.
        Rectangle bounds = getBounds();

        // circle
        gfx.drawArc(bounds.x, bounds.y + 2, CIRCLE_DIAMETER, CIRCLE_DIAMETER, 0, 360);
        // horizontal line after circle
        gfx.drawLine(bounds.x + CIRCLE_DIAMETER, bounds.y + bounds.height / 2, bounds.x + bounds.width + 7, bounds.y + bounds.height / 2);
        // 2-pixel dot at end of line
        gfx.fillArc(bounds.x + bounds.width + 5, bounds.y + 5, 2, 2, 0, 360);

        gfx.setStroke(LineType.LINE_1);
        // plus sign inside the circle
        gfx.drawLine(bounds.x + 2, bounds.y + bounds.height / 2, bounds.x + 6, bounds.y + bounds.height / 2);
        gfx.drawLine(bounds.x + 4, bounds.y + 4, bounds.x + 4, bounds.y + bounds.height - 4);

        gfx.setColor(Color.BLACK);
        // text
        if (isSource) {
            gfx.drawString("<" + Utility.getResourceString("modeler.view.transform.graph.insert.source") + ">",
                    (int) x - 88, (int) (y + HEIGHT - 2));
        } else {
            gfx.drawString("<" + Utility.getResourceString("modeler.view.transform.graph.insert.parameter") + ">",
                    (int) x - 87, (int) (y + HEIGHT - 2));
        }
    }

    public Rectangle getBounds() {
        // The doubles are truncated to ints, so fractional positions lose up to one pixel.
        return new Rectangle((int) x, (int) y, (int) WIDTH, (int) HEIGHT);
    }

    public boolean isSource() {
        return isSource;
    }

    public TgNodePort getPort() {
        return port;
    }
}
