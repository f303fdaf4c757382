/*
 * Swing panel that draws a GraphModel and lets the user pick its nodes. Each task walks the model
 * with a visitor wrapped in an AcyclicGraphVisitor: the layout manager places nodes on doLayout, a
 * paint visitor draws them in paintComponent, and a hit visitor finds the node under a point for
 * tooltips and mouse presses. The selection lives in a SelectionManager and is changed later on
 * the event thread. A scale change is pushed to every link through a LinkScaler pass. The panel
 * registers itself with its model, so a model change triggers a fresh layout and repaint.
 */
package com.telrator.ui.common.graph;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.graph.visitor.AcyclicGraphVisitor;
import com.telrator.ui.common.graph.visitor.GraphVisitor;
import com.telrator.ui.common.graph.visitor.NodeHitVisitor;
import com.telrator.ui.common.graph.visitor.PaintGraphVisitor;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

public class CsGraph extends JPanel implements GraphConstants, SelectionOwner, Scrollable, GraphModelChangeListener {

  public static final String PROPERTY_SCALE = "scale";

  /**
   * Holds the current selection; this panel is passed as the owner when selecting, and
   * getSelection reads straight from it.
   */
  SelectionManager highlightManager = new SelectionManager("graphPanel");
  GraphModel model;
  /**
   * Positions nodes and answers the size queries; replacing it has no effect until doLayout runs
   * again.
   */
  GraphLayoutManager layoutManager = new DefaultGraphLayoutManager();
  /**
   * One renderer shared by every node, since getRenderer ignores its argument.
   */
  GraphNodeRenderer nodeRenderer = new DefaultGraphNodeRenderer();
  Icon backgroundImage;
  int backgroundImageStyle = IMAGE_STYLE_FILL_NONE;
  int backgroundImageLocation = CENTER;
  Color selectionBackground = LnFColor.textHighlight;
  Color selectionForeground = LnFColor.textHighlightText;
  /**
   * Highlight colors are read once from the look and feel's label defaults when the panel is
   * built.
   */
  Color highlightBackground = UIManager.getColor("Label.disabledForeground");
  Color highlightForeground = UIManager.getColor("Label.foreground");
  /**
   * Zoom factor; setScale only ever stores a strictly positive value here.
   */
  float scale = 1.0f;

  /**
   * These visitors are kept and reused for every paint and hit test, so each pass resets its
   * acyclic wrapper before walking the model.
   */
  private PaintGraphVisitor paintGraphVisitor = new PaintGraphVisitor(this);
  private NodeHitVisitor nodeHitVisitor = new NodeHitVisitor();
  private AcyclicGraphVisitor acyclicPaintGraphVisitor = new AcyclicGraphVisitor(paintGraphVisitor);
  private AcyclicGraphVisitor acyclicNodeHitVisitor = new AcyclicGraphVisitor(nodeHitVisitor);
  private MouseHandler mouseHandler = new MouseHandler();

  
  public CsGraph() {
    initGUI();
  }

  /**
   * Registering with the shared ToolTipManager makes Swing ask getToolTipText for each mouse
   * position, and autoscrolls lets a drag outside the viewport scroll it.
   */
  public void initGUI() {
    ToolTipManager toolTipManager = ToolTipManager.sharedInstance();
    toolTipManager.registerComponent(this);
    this.setAutoscrolls(true);
    this.addMouseListener(mouseHandler);
    this.addMouseMotionListener(mouseHandler);
  }

  public Icon getBackgroundImage() {
    return backgroundImage;
  }

  public void setBackgroundImage(Icon backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public int getBackgroundImageLocation() {
    return backgroundImageLocation;
  }

  public void setBackgroundImageLocation(int backgroundImageLocation) {
    this.backgroundImageLocation = backgroundImageLocation;
  }

  public int getBackgroundImageStyle() {
    return backgroundImageStyle;
  }

  public void setBackgroundImageStyle(int backgroundImageStyle) {
    this.backgroundImageStyle = backgroundImageStyle;
  }

  public GraphModel getModel() {
    return model;
  }

  /**
   * Moves the listener registration from the previous model to the new one, so change
   * notifications from the old model stop reaching this panel.
   */
  public void setModel(GraphModel model) {
    if (this.model != null) {
      this.model.removeGraphModelChangeListener(this);
    }
    this.model = model;
    model.addGraphModelChangeLisetner(this);
  }

  public float getScale() {
    return scale;
  }

  /**
   * Non-positive and unchanged values are ignored. Otherwise it lays out first, then visits every
   * link with a LinkScaler carrying the new factor, and finally revalidates, repaints and fires
   * PROPERTY_SCALE with the old and new values, e.g. 1.0 and 1.5.
   */
  public void setScale(float scale) {
    if ((scale <= 0) || (scale == this.scale)) return;
    float oldScale = this.scale;
    this.scale = scale;
    this.doLayout();
    LinkScaler linkScaler = new LinkScaler(scale);
    AcyclicGraphVisitor acyclicLinkScaler = new AcyclicGraphVisitor(linkScaler);
    model.acceptVisitor(acyclicLinkScaler);
    revalidate();
    repaint();
    firePropertyChange(PROPERTY_SCALE, oldScale, scale);
  }

  public SelectionManager getHighlightManager() {
    return highlightManager;
  }

  public void setHighlightManager(SelectionManager highlightManager) {
    this.highlightManager = highlightManager;
  }

  public GraphLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setLayoutManager(GraphLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Runs the graph layout manager over the model before Swing lays out any child components.
   */
  public void doLayout() {
    layoutManager.layoutGraph(this);
    super.doLayout();
  }

  public Object getSelection() {
    return highlightManager.getSelection();
  }

  /**
   * The change is queued on the event thread, so a getSelection call right after this one can
   * still return the previous selection.
   */
  public void setSelection(Object selection) {
    SwingUtilities.invokeLater(new MySelector(selection));
  }

  private class MySelector implements Runnable {
    Object selection;
    public MySelector(Object selection) {
      this.selection = selection;
    }
    /**
     * Selects with this panel as owner, then revalidates and repaints so the new selection state
     * is drawn.
     */
    public void run() {
      highlightManager.setSelection(CsGraph.this, selection);
      revalidate();
      repaint();
    }
  }

  /**
   * The paint visitor is handed the current Graphics before the walk, because it draws into
   * whichever context it was last given.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);

    Graphics2D g2 = (Graphics2D)g;
    acyclicPaintGraphVisitor.reset();
    paintGraphVisitor.setGraphics(g2);
    model.acceptVisitor(acyclicPaintGraphVisitor);
  }

  /**
   * All three size queries are delegated to the layout manager.
   */
  public Dimension getPreferredSize() {
    return layoutManager.preferredLayoutSize(this);
  }

  public Dimension getMinimumSize() {
    return layoutManager.minimumLayoutSize(this);
  }

  public Dimension getMaximumSize() {
    return layoutManager.maximumLayoutSize(this);
  }

  /**
   * Returns the same renderer for any node; a subclass can override this to choose a renderer per
   * node.
   */
  public GraphNodeRenderer getRenderer(CsGraphNode node) {
    return nodeRenderer;
  }

  public void setDefaultGraphNodeRenderer(GraphNodeRenderer renderer) {
    this.nodeRenderer = renderer;
  }

  public void setSelectionForeground(Color selectionForeground) {
    this.selectionForeground = selectionForeground;
  }

  public Color getSelectionForeground() {
    return selectionForeground;
  }

  public void setSelectionBackground(Color selectionBackground) {
    this.selectionBackground = selectionBackground;
  }

  public Color getSelectionBackground() {
    return selectionBackground;
  }

  public void setHighlightForeground(Color highlightForeground) {
    this.highlightForeground = highlightForeground;
  }

  public Color getHighlightForeground() {
    return highlightForeground;
  }

  public void setHighlightBackground(Color highlightBackground) {
    this.highlightBackground = highlightBackground;
  }

  public Color getHighlightBackground() {
    return highlightBackground;
  }

  /**
   * Resets the shared hit visitor's acyclic wrapper, sets the point, walks the model and returns
   * the node found, which callers here treat as possibly null.
   */
  public CsGraphNode getNodeAt(Point point) {
    acyclicNodeHitVisitor.reset();
    nodeHitVisitor.setHitPoint(point);
    model.acceptVisitor(acyclicNodeHitVisitor);
    return nodeHitVisitor.getHitNode();
  }

// TOOLTIPS
  public String getToolTipText(MouseEvent event) {
    // Prefers the tooltip of the node under the mouse; when there is no node, or its text is null
    // or empty, the panel's own tooltip is used.
    Point where = event.getPoint();
    CsGraphNode node = getNodeAt(where);
    String tipText = (node==null) ? null : node.getToolTipText();
    if (tipText == null || tipText.length() == 0) {
      tipText = super.getToolTipText(event);
    }
    return tipText;
  }

// SCROLLABLE
  public Dimension getPreferredScrollableViewportSize() {
    return getPreferredSize();
  }

  /**
   * Not tracking the viewport keeps the panel at its preferred size, so scrollbars appear when the
   * graph is larger than the view.
   */
  public boolean getScrollableTracksViewportHeight() {
    return false;
  }

  public boolean getScrollableTracksViewportWidth() {
    return false;
  }

  /**
   * One block is a whole visible width or height; any other orientation scrolls by zero.
   */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    switch (orientation) {
      case SwingConstants.HORIZONTAL:
        return visibleRect.width;
      case SwingConstants.VERTICAL:
        return visibleRect.height;
    }
    return 0;
  }

  /**
   * Horizontal unit steps are a quarter of the visible width, e.g. 100 pixels for a 400 pixel
   * view, while vertical steps use the layout manager's unit height.
   */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
    switch (orientation) {
      case SwingConstants.HORIZONTAL: {
        return getScrollableBlockIncrement(visibleRect, orientation, direction) / 4;
      }
      case SwingConstants.VERTICAL: {
        return layoutManager.getUnitHeight();
      }
    }
    return 0;
  }


  /**
   * Never vetoes; a selection change only triggers a revalidate and repaint so the new state is
   * drawn.
   */
  public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
    revalidate();
    repaint();
  }

  /**
   * Called by the model on a change; layout is redone before repainting so new or moved nodes get
   * their positions first.
   */
  public void modelChanged() {
    doLayout();
    revalidate();
    repaint();
  }

  /**
   * Handles presses on nodes (selection, context menu and double-click action) and autoscrolls
   * while dragging.
   */
  protected class MouseHandler extends MouseAdapter implements MouseMotionListener {

    Point dragStart;

    /**
     * Presses on empty space do nothing. On a node the selection task is queued first and the menu
     * or action task second, and the event thread runs them in that order, so the popup menu or
     * default action sees the new selection.
     */
    public void mousePressed(MouseEvent event) {
      dragStart = event.getPoint();
      Point where = event.getPoint();
      final CsGraphNode node = getNodeAt(where);
      if (node == null) return;

      setSelection(node);

      try {
        SwingUtilities.invokeLater(
          new Runnable() {
            public void run() {
              // Either the platform popup trigger or the right button opens the menu; it is shown
              // 10 pixels below the press and only when it has at least one item.
              if (event.isPopupTrigger() || event.getButton() == MouseEvent.BUTTON3) {
                CsView view = CsView.getViewWrapper(CsGraph.this);
                JPopupMenu popup = MenuManager.getMenuManager().getPopupMenuForItem(node, highlightManager, view, false);
                if (popup != null && popup.getSubElements().length > 0) {
                  popup.show(CsGraph.this, event.getX(), event.getY() + 10);
                }
              }
              else if (event.getClickCount() == 2) {
                // A double click that is not a popup runs the node's default action, which does
                // nothing when absent or disabled.
                node.doDefaultAction();
              }
            }
          }
        );

      } catch (Exception e) {
        // ignored
      }
    }

    public void mouseReleased(MouseEvent event) {
      dragStart = null;
    }

    /**
     * Scrolls a 1x1 rectangle at the pointer into view, so dragging past the visible edge pulls
     * the viewport along.
     */
    public void mouseDragged(MouseEvent event) {
      Rectangle r = new Rectangle(event.getX(),event.getY(), 1,1);
      scrollRectToVisible(r);
    }

    public void mouseMoved(MouseEvent e) {
    }

  }

// INNER CLASSES
  protected static class LinkScaler extends GraphVisitor {
    float scale;

    public LinkScaler(float scale) {
      this.scale = scale;
    }

    /**
     * Applies the scale to each link it reaches and returns true so the walk continues past it.
     */
    public boolean visit(GraphLink link) {
      link.setScale(scale);
      return true;
    }
  }



}
