/*
 * A jfree DateAxis whose value-to-screen conversion returns 0 instead of NaN, keeping drawn
 * coordinates finite whenever the parent yields NaN.
 */
package com.telrator.ui.manager.value;

import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.DateAxis;
import org.jfree.ui.RectangleEdge;

public class GraphDateAxis extends DateAxis
{
    public GraphDateAxis(String label)
    {
        super(label);
    }
    
    public double valueToJava2D(double value, Rectangle2D area,RectangleEdge edge)
    {
        double result = super.valueToJava2D(value, area, edge);
        if (Double.isNaN(result))
            return 0;
        else
            return result;
    }
}
