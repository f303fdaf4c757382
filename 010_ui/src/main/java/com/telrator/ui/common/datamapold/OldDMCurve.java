package com.telrator.ui.common.datamapold;

import java.awt.Graphics;
import java.awt.Point;

/**
 * This defines a common interface for the DataMapPanel curves, whether straight segments or beziers
 */
public interface OldDMCurve
{
    /**
     * Draws the curve with the graphics' current color and stroke.
     */
    public void paint(final Graphics g);

    /**
     * Shortest distance from pt to the drawn curve, used for hit testing.
     */
    public double distance(final Point pt);

    public int[] getX();
    public int[] getY();
}
