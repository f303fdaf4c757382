package com.telrator.ui.common.datamapold;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;

/**
 * A link drawn as a straight line from its start to its end.
 */
public class OldDMStraightCurve implements OldDMCurve
{
    private final int[] x;
    private final int[] y;

    public OldDMStraightCurve(Point start, Point end)
    {
        x = new int[] { start.x, end.x };
        y = new int[] { start.y, end.y };
    }

    public void paint(final Graphics g)
    {
        g.drawLine(x[0], y[0], x[1], y[1]);
    }

    public double distance(final Point pt)
    {
        // The distance is to the segment, so a point beyond either end is measured to the nearer
        // end.
        return Line2D.ptSegDist(x[0], y[0], x[1], y[1], pt.x, pt.y);
    }

    public int[] getX()
    {
        // The internal arrays are returned, start then end; changing them moves the line.
        return x;
    }

    public int[] getY()
    {
        return y;
    }
}
