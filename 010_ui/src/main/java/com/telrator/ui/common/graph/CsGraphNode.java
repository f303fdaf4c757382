/*
 * Graph node that holds a user object, its links, a position and display overrides, and carries
 * visitors from itself across its links. Its origin is the centre point and its bounds a rectangle
 * centred on it, so the size must be set before the origin. Links are created here and listed by
 * direction or by relation type, and edge binding uses the bounds to find where a line to another
 * node leaves this one. Colors left null fall back to the graph's colors in the default renderer.
 */
package com.telrator.ui.common.graph;

import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.graph.visitor.GraphVisitor;
import com.telrator.ui.common.graph.visitor.GraphVisitorAcceptor;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

public class CsGraphNode implements GraphVisitorAcceptor {

  /**
   * Links touching this node, in no fixed order, filled through addLink and removeLink.
   */
  protected Set links = new HashSet();
  protected Object userData;
  protected Point origin = new Point(0, 0);
  protected Rectangle bounds = new Rectangle();
  /**
   * Kept apart from bounds and set only by its setters, so it stays null until one is called.
   */
  protected Rectangle extentBounds;
  protected Color foreground; // override value from graph
  protected Color background; // override value from graph
  protected Icon backgroundImage; // override value from graph
  protected String toolTipText;
  /**
   * Created on the first setProperty and dropped again when the last property is removed, so it is
   * null while empty.
   */
  protected HashMap properties;
  protected boolean visible = true;
  protected CsAction defaultAction;
  protected GraphModel model;


  /**
   * The fields are assigned before the check, but a null model still ends construction with a
   * NullPointerException.
   */
  public CsGraphNode(GraphModel model, Object userData) {
    this.model = model;
    this.userData = userData;
    if (model == null) {
      throw new NullPointerException();
    }
  }

  public void setProperty(String propertyName, Object value) {
    if (properties == null) {
      properties = new HashMap();
    }
    properties.put(propertyName, value);
  }

  public Object getProperty(String propertyName) {
    if (properties == null) return null;
    return properties.get(propertyName);
  }

  public void removeProperty(String propertyName) {
    if (properties == null) return;
    properties.remove(propertyName);
    // Releasing the empty map means nodes without properties hold no map.
    if (properties.isEmpty()) {
      properties = null;
    }
  }

  public Color getBackground() {
    return background;
  }

  public void setBackground(Color background) {
    this.background = background;
  }

  public Color getForeground() {
    return foreground;
  }

  public void setForeground(Color foreground) {
    this.foreground = foreground;
  }

  public Icon getBackgroundImage() {
    return backgroundImage;
  }

  public void setBackgroundImage(Icon backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  /**
   * Returns the live point rather than a copy; change it through setOrigin so bounds stay centred.
   */
  public Point getOrigin() {
    return origin;
  }

  /**
   * Centres bounds on the new origin using the current size, e.g. size 40x20 at (100,50) puts
   * bounds at (80,40); a later setSize does not recentre.
   */
  public void setOrigin(int x, int y) {
    origin.x = x;
    origin.y = y;
    bounds.x = x - bounds.width / 2;
    bounds.y = y - bounds.height / 2;
  }

  public Rectangle getBounds() {
    return bounds;
  }

  public Rectangle getExtentBounds() {
    return extentBounds;
  }

  public void setExtentBounds(Rectangle extentBounds) {
    // Copies the rectangle so later changes made by the caller do not reach this node.
    this.extentBounds = new Rectangle(extentBounds);
  }

  public void setExtentBounds(int x, int y, int width, int height) {
    this.extentBounds = new Rectangle(x, y, width, height);
  }

  public void setSize(int width, int height) {
    bounds.width = width;
    bounds.height = height;
  }

  /**
   * A false return from visit stops the walk here, so this node's links are not visited.
   */
  public void acceptVisitor(GraphVisitor visitor) {
    if (!visitor.visit(this)) return;
    Iterator iter = links.iterator();
    while (iter.hasNext()) {
      GraphLink link = (GraphLink) iter.next();
      link.acceptVisitor(visitor);
    }
  }

  /**
   * Builds the link from this node to toNode, attaches it, and reports toNode to the model as an
   * added node.
   */
  public GraphLink createLink(GraphRelationType type, CsGraphNode toNode, int direction) {
    GraphLink link = new GraphLink(this, type, toNode, direction);
    link.attach();
    model.fireNodeAdded(toNode);
    return link;
  }

  void addLink(GraphLink link) {
    links.add(link);
  }

  void removeLink(GraphLink link) {
    links.remove(link);
  }

  public Object getUserData() {
    return userData;
  }

  public String toString() {
    if (userData == null) return "<null>";
    return userData.toString();
  }

  /**
   * Tests the line from the other node's origin to this origin against the top, bottom, left and
   * right edges of bounds, in that order, and returns a point on the first edge crossed, one pixel
   * outside for top and left. E.g. bounds (0,0,20,10), origin (10,5), other origin (10,50): only
   * the bottom is crossed, giving (10,10). When no edge is crossed, as when the other origin lies
   * inside these bounds, the top right corner is used.
   */
  public Point getEdgeBindPoint(CsGraphNode otherNode) {
    double myX1 = bounds.x;
    double myX2 = bounds.x + bounds.width;
    double myY1 = bounds.y;
    double myY2 = bounds.y + bounds.height;

    Point otherOrigin = otherNode.origin;
    double lineX1 = otherOrigin.x;
    double lineX2 = origin.x;
    double lineY1 = otherOrigin.y;
    double lineY2 = origin.y;

    if (Line2D.linesIntersect(myX1, myY1, myX2, myY1, lineX1, lineY1, lineX2, lineY2)) { // top
      return new Point(origin.x, (int) myY1 - 1);
    }
    if (Line2D.linesIntersect(myX1, myY2, myX2, myY2, lineX1, lineY1, lineX2, lineY2)) { // bottom
      return new Point(origin.x, (int) myY2);
    }
    if (Line2D.linesIntersect(myX1, myY1, myX1, myY2, lineX1, lineY1, lineX2, lineY2)) { // left
      return new Point((int) myX1 - 1, origin.y);
    }
    if (Line2D.linesIntersect(myX2, myY1, myX2, myY2, lineX1, lineY1, lineX2, lineY2)) { // right
      return new Point((int) myX2, origin.y);
    }

    return new Point((int) myX2, (int) myY1 - 1); // default = top right
  }

  public String getToolTipText() {
    return toolTipText;
  }

  public void setToolTipText(String toolTipText) {
    this.toolTipText = toolTipText;
  }


  /**
   * Only the low two bits of direction count. Exclusive mode keeps links whose direction equals
   * them exactly; otherwise any shared bit is enough, so with direction 3 a link of direction 1
   * matches only when not exclusive. The result is a fresh list.
   */
  public Iterator getLinkIterator(int direction, boolean exclusive) {
    List list = new ArrayList();
    direction &= 0x3;
    Iterator iter = links.iterator();
    while (iter.hasNext()) {
      GraphLink link = (GraphLink) iter.next();
      int linkDirection = link.getDirection();
      if (exclusive && linkDirection == direction) {
        list.add(link);
      }
      else if (!exclusive && ((linkDirection & direction) > 0)) {
        list.add(link);
      }
    }
    return list.iterator();
  }

  public Iterator getLinkIterator(GraphRelationType type) {
    // A null type returns a copy of all links; otherwise each link is matched on the type it
    // reports relative to this node.
    if (type == null) return new ArrayList(links).iterator();
    List list = new ArrayList();
    Iterator iter = links.iterator();
    while (iter.hasNext()) {
      GraphLink link = (GraphLink) iter.next();
      if (type.equals(link.getType(this))) {
        list.add(link);
      }
    }
    return list.iterator();
  }

  /**
   * Unlike the filtered variants this iterates the live set, so links must not be added or removed
   * while it is in use.
   */
  public Iterator getLinkIterator() {
    return links.iterator();
  }

  public Point getEdgeExtentBindPoint(CsGraphNode toNode) {
    return null;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public CsAction getDefaultAction() {
    return defaultAction;
  }

  public void setDefaultAction(CsAction defaultAction) {
    this.defaultAction = defaultAction;
  }

  /**
   * Skips silently when there is no action or it is disabled; the action is invoked with a null
   * argument.
   */
  public void doDefaultAction() {
    if (defaultAction == null || !defaultAction.isEnabled()) return;
    defaultAction.invoke(null);
  }

  public GraphModel getModel() {
    return model;
  }
}
