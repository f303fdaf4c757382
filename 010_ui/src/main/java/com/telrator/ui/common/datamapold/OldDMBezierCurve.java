/*
 * Samples cubic Bezier pieces into integer pixel points once, at construction, and serves them as
 * a polyline for painting and nearest-distance hit testing. The constructor stores the control
 * points and segment count, then computePoints sizes the x and y arrays and fills them through
 * computePoint; paint and distance only read those arrays afterwards.
 */
package com.telrator.ui.common.datamapold;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;

// Cubic Bezier curve approximated by a polyline with a fixed number of segments per cubic piece

public class OldDMBezierCurve implements OldDMCurve
{
    private Point[] controlPoints;
    private int[] x;
    private int[] y;
    private int numSegments;

    public OldDMBezierCurve(Point[] pts)
    {
        // With the default of 32 segments, four control points make one piece and 33 samples.
        this(pts, 32);
    }

    public OldDMBezierCurve(Point[] controlPoints, int numSegments)
    {
        // The control point count is not checked here, but computePoint reads indices i to i+3, so
        // at least four points are needed even for the first sample.
        if (controlPoints == null || numSegments < 1) throw new IllegalArgumentException();

        // compute the sampled x and y coordinates of the curve
        this.controlPoints = controlPoints;
        this.numSegments = numSegments;
        computePoints();
    }

    public void paint(final Graphics g)
    {
        if (x.length > 0)
            g.drawPolyline(x, y, x.length);
    }

    public double distance(final Point pt)
    {
        double d = Double.MAX_VALUE;
        // Takes the minimum over consecutive sample pairs; a curve with a single sample has no
        // pairs and yields Double.MAX_VALUE.
        for (int i = 0; i < x.length-1; i++)
        {
            d = Math.min(d, Line2D.ptSegDist(x[i], y[i], x[i+1], y[i+1], pt.x, pt.y));
        }
        return d;
    }

    public int[] getX()
    {
        return x;
    }

    public int[] getY()
    {
        return y;
    }

    private void computePoints()
    {
        final Point p = new Point();
        // One start sample plus numSegments per piece, with pieces starting at indices 0, 3, 6 and
        // so on; seven points with 32 segments give 1 + 2*32 = 65.
        int n = 1;
        for (int i = 0; i < controlPoints.length - 3; i += 3)
        {
            for (int j = 1; j <= numSegments; j++)
            {
                n++;
            }
        }
        x = new int[n];
        y = new int[n];
        computePoint(p, 0, 0.0);
        n = 0;
        x[n] = p.x;
        y[n++] = p.y;
        for (int i = 0; i < controlPoints.length - 3; i += 3)
        {
            for (int j = 1; j <= numSegments; j++)
            {
                computePoint(p, i, j / (double) numSegments);
                x[n] = p.x;
                y[n++] = p.y;
            }
        }
    }

    // Evaluates the cubic piece starting at control point i using the Bernstein weights
    private void computePoint(final Point p, final int i, final double t)
    {
        double px = 0.0;
        double py = 0.0;
        double b = 0.0;

        for (int j = 0; j <= 3; j++)
        {
            switch (j)
            {
                case 0:
                    // Control point i is weighted by t cubed and i+3 by (1-t) cubed, so t=0 yields
                    // controlPoints[i+3] and t=1 yields controlPoints[i].
                    b = t * t * t;
                    break;
                case 1:
                    b = 3 * t * t * (1 - t);
                    break;
                case 2:
                    b = 3 * t * (1 - t) * (1 - t);
                    break;
                case 3:
                    b = (1 - t) * (1 - t) * (1 - t);
                    break;
            }

            px += b * (double) controlPoints[i + j].x;
            py += b * (double) controlPoints[i + j].y;
        }

        p.x = (int) Math.round(px);
        p.y = (int) Math.round(py);
    }

}
