/*
 * Keyboard panning for a graph view: eight shared action instances, one for each arrow key with
 * and without Shift, are placed into a component's action and input maps by doInjection. Each
 * press moves the view centre by a step equal to ten screen pixels in world units, ten times that
 * with Shift. Panning is limited by the edges of the view's world rectangle. Because the instances
 * are static, they share one target view, and the latest doInjection call sets it for all of them.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Point2D;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

import y.view.Graph2DView;

public class RelationshipGraphViewPanAction extends AbstractAction {

  private final static String UP = "PanUp";
  private final static String DOWN = "PanDown";
  private final static String LEFT = "PanLeft";
  private final static String RIGHT = "PanRight";
  private final static String UPS = "PanUpS";
  private final static String DOWNS = "PanDownS";
  private final static String LEFTS = "PanLeftS";
  private final static String RIGHTS = "PanRightS";

  private final String actionName;
  private final KeyStroke keyStroke;
  /**
   * Set only by doInjection and shared across uses; actionPerformed needs it set first.
   */
  private Graph2DView view;

  public static void doInjection(Graph2DView view, ActionMap actionMap, InputMap inputMap) {
    // Each action goes into the action map under its name, and its key stroke is bound to that
    // same name in the input map.
    for(RelationshipGraphViewPanAction panAction : panActions) {
      panAction.view = view;
      actionMap.put(panAction.getName(), panAction);
      inputMap.put(panAction.getKeyStroke(), panAction.getName());
    }
  }

  /**
   * Each shifted name extends its plain name (PanUpS starts with PanUp), so the startsWith tests
   * in actionPerformed send both to the same direction.
   */
  public static final RelationshipGraphViewPanAction[] panActions = {
    new RelationshipGraphViewPanAction(UP, KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0)),
    new RelationshipGraphViewPanAction(DOWN, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0)),
    new RelationshipGraphViewPanAction(LEFT, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0)),
    new RelationshipGraphViewPanAction(RIGHT, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0)),
    new RelationshipGraphViewPanAction(UPS, KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.SHIFT_DOWN_MASK)),
    new RelationshipGraphViewPanAction(DOWNS, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.SHIFT_DOWN_MASK)),
    new RelationshipGraphViewPanAction(LEFTS, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK)),
    new RelationshipGraphViewPanAction(RIGHTS, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK))
  };

  private RelationshipGraphViewPanAction(String actionName, KeyStroke keyStroke) {
    this.actionName = actionName;
    this.keyStroke = keyStroke;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    Rectangle world = view.getWorldRect();
    Point2D center = view.getCenter();
    Dimension viewSize = view.getViewSize();
    Point viewPoint = view.getViewPoint();
    // Turns a 10-pixel step into world units: zoom 2 gives 5 and zoom 0.5 gives 20. The 1e-6 floor
    // keeps a zero zoom from dividing by zero.
    double delta = 10.0 / Math.max(view.getZoom(), 1e-6);
    // Shift multiplies the step by ten, so 5 at zoom 2 becomes 50.
    if ((keyStroke.getModifiers() & InputEvent.SHIFT_DOWN_MASK) > 0) {
      delta *= 10;
    }

    // Up moves only while the top of the view is below the world's top edge.
    if (actionName.startsWith(UP) && viewPoint.getY() > world.getY()) {
      view.setCenter(center.getX(), center.getY() - delta);
      view.updateView();
    }

    if (actionName.startsWith(DOWN)) {
      // The visible bottom in world units is the view point plus the view height divided by zoom.
      // The step is clamped to the remaining distance minus 1, so a step of 20 with 8 units left
      // moves 7, and nothing moves once 1 unit or less remains.
      double viewBottom = viewPoint.getY() + viewSize.height / view.getZoom();
      double worldBottom = world.getY() + world.getHeight();
      double d = Math.min(delta, worldBottom - viewBottom - 1);
      if (d > 0) {
        view.setCenter(center.getX(), center.getY() + d);
        view.updateView();
      }
    }

    // Left mirrors up on the x axis and moves only while the view's left edge is right of the
    // world's left edge.
    if (actionName.startsWith(LEFT) && viewPoint.getX() > world.getX()) {
      view.setCenter(center.getX() - delta, center.getY());
      view.updateView();
    }

    if (actionName.startsWith(RIGHT)) {
      // Right mirrors down: the step is clamped to the distance to the world's right edge minus 1.
      double viewRight = viewPoint.getX() + viewSize.width/view.getZoom();
      double worldRight = world.getX() + world.getWidth();
      double d = Math.min(delta, worldRight - viewRight - 1);
      if (d > 0) {
        view.setCenter(center.getX() + d, center.getY());
        view.updateView();
      }
    }
  }

  public String getName() {
    return actionName;
  }

  public KeyStroke getKeyStroke() {
    return keyStroke;
  }
}
