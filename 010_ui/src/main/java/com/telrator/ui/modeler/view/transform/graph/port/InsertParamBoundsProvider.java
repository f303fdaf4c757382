/*
 * Places a port as a strip WIDTH wide just left of its node, as tall as the node.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

import y.geom.YRectangle;
import y.view.NodePort;
import y.view.NodeRealizer;

public class InsertParamBoundsProvider implements NodePort.BoundsProvider  {
    public static final double WIDTH = 10;

    @Override
    public YRectangle getBounds(NodePort nodePort) {
        NodeRealizer realizer = nodePort.getRealizer();
        if (realizer != null) {
            // A realizer at x=100, y=20 with height 50 gives (90, 20, 10, 50); without a realizer
            // the result is null.
            double x = realizer.getX()-WIDTH;
            double y = realizer.getY();
            double h = realizer.getHeight();
            return new YRectangle( x, y, WIDTH, h );
        }
        return null;
    }
}
