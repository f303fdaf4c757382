/*
 * Lays the graph's nodes out evenly on an ellipse centred in the panel. A pass collects every node
 * the acyclic walk reaches, sizes each from its renderer's preferred size, and uses the largest
 * node plus a margin to keep the ellipse inside the panel. The size queries return null.
 */
package com.telrator.ui.common.graph;

import com.telrator.ui.common.graph.visitor.AcyclicGraphVisitor;
import com.telrator.ui.common.graph.visitor.GraphVisitor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultGraphLayoutManager implements GraphLayoutManager {

  DefaultLayoutVisitor layoutVisitor = new DefaultLayoutVisitor();
  AcyclicGraphVisitor acyclicLayoutVisitor = new AcyclicGraphVisitor(layoutVisitor);

  public void invalidateLayout(CsGraph graph) {
  }

  public Dimension maximumLayoutSize(CsGraph graph) {
    return null;
  }

  public Dimension minimumLayoutSize(CsGraph graph) {
    return null;
  }

  public Dimension preferredLayoutSize(CsGraph graph) {
    return null;
  }

  /**
   * Radii leave half the largest node and a 10 pixel margin on each side. E.g. a 400x300 panel
   * with a largest node of 60x20 gives radii 160 and 130; four nodes sit a quarter turn apart, the
   * first at (360,150) and the second at (200,20), as y is negated for screen coordinates.
   */
  public void layoutGraph(CsGraph graph) {
    acyclicLayoutVisitor.reset();
    graph.getModel().acceptVisitor(acyclicLayoutVisitor);
    List nodes = layoutVisitor.getNodes();
    // An empty graph is left as it is, which also keeps the angle step below from dividing by
    // zero.
    if (nodes.size() == 0) return;

    // First we figure out the max height/width of the nodes
    // then put them in a radius of the center of the window
    Dimension maxNodeSize = new Dimension();
    Iterator iter = nodes.iterator();
    while (iter.hasNext()) {
      CsGraphNode node = (CsGraphNode) iter.next();
      GraphNodeRenderer renderer = graph.getRenderer(node);
      // Sizes are measured unselected at scale 0, so selection styling does not change the layout.
      Component comp = renderer.getGraphNodeRendererComponent(graph, node, 0.0f, false, false, false);
      Dimension nodeSize = comp.getPreferredSize();
      node.setSize(nodeSize.width, nodeSize.height);
      maxNodeSize.width = Math.max(maxNodeSize.width, nodeSize.width);
      maxNodeSize.height = Math.max(maxNodeSize.height, nodeSize.height);
    }
    Dimension size = graph.getSize();
    Point origin = new Point(size.width / 2, size.height / 2);
    int margin = 10;
    double radiusW = (size.width / 2) - (maxNodeSize.width / 2) - margin;
    double radiusH = (size.height / 2) - (maxNodeSize.height / 2) - margin;

    int count = nodes.size();
    double step = 2 * Math.PI / count; // figure out the angle (magnitude in radians between each point)
    double theta = 0;
    iter = nodes.iterator();
    while (iter.hasNext()) {
      CsGraphNode node = (CsGraphNode) iter.next();
      int x = (int)(Math.cos(theta) * radiusW);
      int y = (int)-(Math.sin(theta) * radiusH);
      node.setOrigin(origin.x + x, origin.y + y);
      theta+=step;
    }
  }

  /**
   * Ten pixels is the vertical scroll step CsGraph uses for unit scrolling.
   */
  public int getUnitHeight() {
    return 10;
  }

  public int getUnitWidth() {
    return 10;
  }

// INNER CLASSES
  public static class DefaultLayoutVisitor extends GraphVisitor {

    List nodes = new ArrayList();

    public boolean visit(CsGraphNode node) {
      nodes.add(node);
      return true;
    }

    public List getNodes() {
      return nodes;
    }

    /**
     * Clears the collected nodes along with the base state, so each layout pass starts empty.
     */
    public void reset() {
      super.reset();
      nodes.clear();
    }
  }
}
