/*
 * The NumberAxis counterpart of the date axis, with the same NaN-to-0 mapping in valueToJava2D and
 * constructors for an unlabeled or labeled axis.
 */
package com.telrator.ui.manager.value;

import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.ui.RectangleEdge;

public class GraphNumberAxis extends NumberAxis
{
    public GraphNumberAxis()
    {
        super();
    }
    
    public GraphNumberAxis(String label)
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
