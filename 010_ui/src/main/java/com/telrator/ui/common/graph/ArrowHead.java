/*
 * Arrowhead outline whose tip sits at the origin and points toward positive x, with a shared
 * default stroke for drawing it.
 */
package com.telrator.ui.common.graph;

import java.awt.BasicStroke;
import java.awt.Polygon;
import java.awt.Stroke;

public class ArrowHead extends Polygon {
  static final int []xpoints = {0, -5, -3, -5, 0};
  static final int []ypoints = {0, 2,   0,  -2, 0};
  public static final Stroke STROKE = new BasicStroke();
    
  public ArrowHead() {
    super(xpoints, ypoints, 4);
  }
}
