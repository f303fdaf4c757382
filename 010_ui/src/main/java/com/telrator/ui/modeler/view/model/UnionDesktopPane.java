/*
 * A Swing desktop pane that shows each select of a union model as an internal frame, each frame
 * holding a 1/20-scale preview of that select's diagram. It also draws a connector between two
 * frames for each union whose frames are found and do not overlap. Frames are built by addFrame,
 * either from the model's saved coordinates (init) or at the last mouse point with a fresh id and
 * a new model entry, and are then kept in internalFrameList. Painting, hit-testing, drops, saving
 * and closing all walk that list. Each paint rebuilds unionInfoList, which later clicks and popups
 * hit-test, and bAllowOp gates editing while an execution runs.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.NonJoinQueryExpression;
import com.telrator.cdms.services.parser.QueryExpression;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.model.Model;
import com.telrator.common.model.SelectModel;
import com.telrator.common.model.Union;
import com.telrator.common.model.UnionModel;
import com.telrator.common.model.WindowDimension;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.EmptyBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

@SuppressWarnings({"serial"})
public class UnionDesktopPane extends JDesktopPane implements ModelPane, SelectionOwner,
    MouseListener, MouseMotionListener, ActionListener, IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

  private MDropTarget dropTarget = new MDropTarget((Component) this, this);
  AtomicInteger next = new AtomicInteger();
  private ModelView modelView;
  // Registry of frames in creation order; both lookupFrame overloads return the first match in
  // this order, not the topmost frame on screen.
  List<InternalFrame> internalFrameList = new ArrayList<InternalFrame>();
  // Holds panes waiting for a frame; addModelDesktopPane drains it at once, so it is empty between
  // calls.
  List<ModelDesktopPane> tempDesktopPaneList= new ArrayList<ModelDesktopPane>();
  private CsScrollPane diagramScroll;
  private JMenuItem mapMenuItem;
  // Last point from mouseMoved or from a non-left press/release; used as the location of newly
  // added frames and as the preview's fallback screen location. Null until the mouse first moves
  // or is clicked.
  private Point mouseAt=null;
  // Cleared by disableForExecution and set by enableAfterExecution; while false, drops, popups,
  // connector clicks and frame closing are ignored.
  private boolean bAllowOp = true;
  private UnionModel theModel;
  // One UnionInfo per connector drawn in the last paint; cleared and refilled by drawMappedLines,
  // so hit-testing always reflects the most recent paint.
  private List unionInfoList = new ArrayList();
  private ModelViewMap window=null;
  private JButton naviButton = new JButton();

  // Builds a pane holding a single frame for the given desktop pane; init selects saved placement
  // versus a new model entry, as in addFrame.
  public UnionDesktopPane(ModelView modelView, Model model, ModelDesktopPane pane,
                          boolean init) {
      this.modelView = modelView;
      theModel = (UnionModel)model;
      
      // Mouse listeners go on both the scroll pane and this pane so clicks and moves over either
      // reach the same handlers.
      diagramScroll = new CsScrollPane((JComponent) this);
      diagramScroll.setBackground(StudioPreferenceUtil.getModelerPanelColor());
      diagramScroll.addMouseListener(this);
      diagramScroll.addMouseMotionListener(this);
      diagramScroll.setCorner(JScrollPane.LOWER_RIGHT_CORNER, naviButton);
      diagramScroll.setBorder(new EmptyBorder(0, 0, 0, 0));
      diagramScroll.getVerticalScrollBar().setUnitIncrement(16);
      setBackground(StudioPreferenceUtil.getModelerPanelColor());
      // A fixed 3200x3200 canvas gives room to scroll; the preview panel uses the same size when a
      // child pane has not been laid out yet.
      setPreferredSize(new Dimension(3200, 3200));

      naviButton.setBackground(Color.white);
      naviButton.setIcon(IconUtil.getIcon("modeler/action/navigation.png"));
      naviButton.addActionListener(this);
      
      // A single menu item shared by every popup; since a Swing component has one parent, adding
      // it to a new UnionPopupMenu moves it there.
      mapMenuItem = new JMenuItem(new MapActionListener(Utility.getResourceString("diagramMap.title")));
      addMouseListener(this);
      addMouseMotionListener(this);

      // Runs after the listeners are set; mouseAt is still null here, so a non-init frame is
      // placed at (10, 10).
      addFrame(pane, init);
  }

  // Builds one frame per select in the union model, in the order getAllSelectModels returns them.
  public UnionDesktopPane(ModelView modelView, Model model, boolean init) {
      this.modelView = modelView;
      theModel = (UnionModel)model;
      diagramScroll = new CsScrollPane((JComponent) this);
      diagramScroll.setBackground(StudioPreferenceUtil.getModelerPanelColor());
      diagramScroll.addMouseListener(this);
      diagramScroll.addMouseMotionListener(this);
      diagramScroll.setCorner(JScrollPane.LOWER_RIGHT_CORNER, naviButton);
      diagramScroll.setBorder(new EmptyBorder(0, 0, 0, 0));
      diagramScroll.getVerticalScrollBar().setUnitIncrement(16);
      List<SelectModel> models = theModel.getAllSelectModels();
      // With init false every frame lands at (10, 10) because mouseAt is still null, and each
      // select gets a new id and model entry; with init true saved coordinates and sizes are used.
      for (int i = 0; i < models.size(); i++) {
          ModelDesktopPane desktopPane = new ModelDesktopPane(modelView, models.get(i));
          addFrame(desktopPane, init);
      }
      setBackground(StudioPreferenceUtil.getModelerPanelColor());
      setPreferredSize(new Dimension(3200, 3200));
      addMouseListener(this);
      addMouseMotionListener(this);
      naviButton.setBackground(Color.white);
      naviButton.setIcon(IconUtil.getIcon("modeler/action/navigation.png"));
      naviButton.addActionListener(this);
      mapMenuItem = new JMenuItem(new MapActionListener(Utility.getResourceString("diagramMap.title")));
  }

  /*------------------------------------------------------------------
   * Local inner classes
   *------------------------------------------------------------------*/

  // add union model
  class AddUnionActionListener extends AbstractAction {
      UnionDesktopPane parent = null;
      AddUnionActionListener(UnionDesktopPane panel, String text) {
          super(text);
          parent = panel;
      }
      /**
       * Creates an empty select model and queues its pane; because addModelDesktopPane drains the
       * queue right away, the frame appears at mouseAt, which the right-click that opened the
       * popup has just set.
       */
      public void actionPerformed(ActionEvent ae) {
          SelectModel model = new SelectModel(new GridResolverImpl());
          ModelDesktopPane desktopPane = new ModelDesktopPane(parent.getModelView(), model);
          desktopPane.setUnionModelPane(parent);
          parent.addModelDesktopPane(desktopPane);
      }
  }

  class MapActionListener extends AbstractAction {
      MapActionListener(String text) {
          super(text);
      }
      public void actionPerformed(ActionEvent ae) {
          UnionDesktopPane.this.displayWindow();
      }
  }

  // Internal frames
  class InternalFrame extends JInternalFrame
          implements InternalFrameListener, MouseListener {

      /**
       * Back-reference used for repainting, modification and removal from the registry.
       */
      UnionDesktopPane unionPane;
      /**
       * The select diagram this frame previews; set to null once the frame is closed, which accept
       * checks for.
       */
      ModelDesktopPane joinPane;
      SelectModelPreviewPanel previewWindow;
      /**
       * Fixed position applied by setBestLocation after pack.
       */
      Point location;
      /**
       * Saved size from the model; null for frames added interactively, in which case the preview
       * map size is used.
       */
      WindowDimension dimension;
      /**
       * True from initUI until the first click or press on the title bar; while true, move and
       * resize events only repaint, so placement during addFrame does not mark the model modified.
       */
      boolean bInit = false;
      String title;

      public InternalFrame(UnionDesktopPane parent, ModelDesktopPane pane1, Point location) {
          // Not resizable, closable, not maximizable, not iconifiable.
          super("", false, true, false, false);
          unionPane = parent;
          joinPane = pane1;
          previewWindow = new SelectModelPreviewPanel(pane1);
          this.location = location;
          initUI();
      }

      public InternalFrame(UnionDesktopPane parent, ModelDesktopPane pane1, Point location,
                           WindowDimension dimension) {
          super("", false, true, false, false);
          unionPane = parent;
          joinPane = pane1;
          previewWindow = new SelectModelPreviewPanel(pane1);
          this.location = location;
          this.dimension = dimension;
          initUI();
      }

      public void initUI() {
          bInit = true;
          SelectModel model = (SelectModel) joinPane.getModel();
          // The title is "Union" followed by the select's id, for example "Union3".
          title = "Union" + model.getSelectId();

          setTitle(title);
          addComponentListener(new ComponentListener() {
              @Override
              public void componentShown(ComponentEvent evt) {}
              @Override
              public void componentHidden(ComponentEvent evt) {
                  unionPane.repaint();
              }
              @Override
              public void componentMoved(ComponentEvent evt) {
                  unionPane.repaint();
                  if (!bInit) unionPane.modify();
              }
              @Override
              public void componentResized(ComponentEvent evt) {
                  unionPane.repaint();
                  if (!bInit) unionPane.modify();
              }

          });

          // The north pane is the title bar; the cast requires a look and feel whose frame UI
          // extends BasicInternalFrameUI.
          JComponent np = ((BasicInternalFrameUI) getUI()).getNorthPane();

          if (np != null)
              np.addMouseListener(this);
          setLayout(new BorderLayout());
          add(previewWindow, BorderLayout.CENTER);
          setFrameIcon(unionPane.getModelView().getResourceIcon());
          setBorder(BorderFactory.createEtchedBorder());
          // Closing never happens directly; the close button reaches internalFrameClosing, which
          // asks for confirmation in closeDialog.
          setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
          addInternalFrameListener(this);
      }

      /**
       * Uses the preview map size, for example 163x182 for a 3200x3200 diagram, unless a saved
       * dimension exists.
       */
      private void setBestSize() {
          Dimension size = new Dimension(previewWindow.getMapWidth(),
                  previewWindow.getMapHeight());

          if (dimension != null)
              size = new Dimension(dimension.getWidth(), dimension.getHeight());
          setSize(size);
      }
      /**
       * A frame owns a select when the select equals its model's command; lookupFrame(Select)
       * relies on this.
       */
      private boolean hasSelect(Select select) {
          SelectModel model = (SelectModel) joinPane.getModel();
          return select.equals(model.getCommand());
      }

      private void setBestLocation() {
          setLocation(location);
      }

      public void repaintPreview() {
          previewWindow.repaint();
      }

      public ModelDesktopPane getModelDeskPane() {
          return joinPane;
      }

      public int getScrollBarWidth() {
          return previewWindow.getWidth();
      }

      public String getTitle() {
          return title;
      }

      /**
       * Asks for confirmation, then unregisters the frame, removing its select from the model and
       * marking the view modified. When this is the only frame, the model view's union model is
       * removed first. Afterwards joinPane is null, so later drops on this frame do nothing.
       */
      public void closeDialog() {
          if (!unionPane.isAllowOp())
              return;
          if (JOptionPane.showConfirmDialog(this, Utility.getResourceString("NodeFrame.areYouSureDelete") + " "
                  + "'" + title + "' " + Utility.getResourceString("NodeFrame.fromThisModel"),
                  Utility.getResourceString("NodeFrame.confirmation"),
                  JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
              return;
          }
          List<InternalFrame> frames = unionPane.getAllInternalFrame();
          if(frames.size() == 1){
              unionPane.getModelView().removeUnionModel();
              unionPane.removeInternalFrame(this);
              dispose();
              setVisible(false);
              unionPane.repaint();
              joinPane = null;
              return;
          }

          unionPane.removeInternalFrame(this);
          dispose();
          setVisible(false);
          unionPane.repaint();
          joinPane = null;
      }

      /**
       * Replaces JInternalFrame's own dispose and only drops the preview reference, so closeDialog
       * also calls setVisible(false) to hide the frame.
       */
      @Override
      public void dispose() {
          previewWindow = null;
      }

      // Methods for InternalFrame
      @Override
      public void internalFrameOpened(InternalFrameEvent e) {}

      @Override
      public void internalFrameClosing(InternalFrameEvent e) {
          closeDialog();
      }
      @Override
      public void internalFrameClosed(InternalFrameEvent e) {}

      @Override
      public void internalFrameIconified(InternalFrameEvent e) {
      }
      @Override
      public void internalFrameDeiconified(InternalFrameEvent e) {
      }

      @Override
      public void internalFrameActivated(InternalFrameEvent e) {}

      @Override
      public void internalFrameDeactivated(InternalFrameEvent e) {}

      // Methods for mouse event of InternalFrame
      @Override
      public void mouseClicked(MouseEvent e) {
        // Any click or press on the title bar ends the initial phase, so later moves and resizes
        // mark the model modified.
        bInit = false;
      }
      @Override
      public void mousePressed(MouseEvent e) {
        bInit = false;
      }
      @Override
      public void mouseReleased(MouseEvent e) {
      }
      @Override
      public void mouseEntered(MouseEvent e) {
      }

      @Override
      public void mouseExited(MouseEvent e) {
      }

  }

  // A minimap of one ModelDesktopPane drawn at 1/factor scale below a headerHeight strip. Pressing
  // or dragging moves the viewport rectangle, and each paint then scrolls the source pane's
  // viewport to match.
  private class SelectModelPreviewPanel extends JPanel
          implements MouseListener, MouseMotionListener {

      ModelDesktopPane parent;
      /**
       * Scale divisor: one preview pixel stands for 20 diagram pixels.
       */
      private int factor = 20;
      private Point currentPt = new Point(0, 0);
      private CsScrollPane diagramScroll;
      private Dimension scrollDim;
      /**
       * Vertical offset in preview pixels; every drawn y is shifted down by this amount.
       */
      private int headerHeight = 20;
      private Dimension parentDim;
      private int mapWidth, mapHeight;

      public SelectModelPreviewPanel(final ModelDesktopPane pane1) {
          super();
          parent = pane1;
          diagramScroll = parent.getScrollPane();
          addMouseListener(this);
          addMouseMotionListener(this);
          setBackground(StudioPreferenceUtil.getModelerPanelColor());
          parentDim = parent.getSize();
          // An unlaid-out pane reports 0x0, so the canvas default is used instead.
          if (parentDim.width == 0 && parentDim.height == 0)
                parentDim = new Dimension(3200, 3200);
          // Worked example for 3200x3200: width 3200/20+3 = 163, height 3200/20+20+2 = 182.
          mapWidth = parentDim.width / factor + 3;
          mapHeight = parentDim.height / factor + headerHeight + 2;
          setSize(new Dimension(mapWidth, mapHeight));
          Point parLoc = null;
          // getLocationOnScreen throws when the scroll pane is not showing; the fallback is
          // mouseAt, or (1, 1) when that is null.
          try {
              parLoc = diagramScroll.getLocationOnScreen();
          } catch(Exception ex){
              if (UnionDesktopPane.this.getMouseAt()!=null)
                  parLoc = UnionDesktopPane.this.getMouseAt();
              else
                  parLoc = new Point(1,1);
          }

          Dimension scrollDim = diagramScroll.getSize();
          setLocation(parLoc.x + scrollDim.width - parentDim.width / factor,
                  parLoc.y + scrollDim.height - mapHeight);
          try {
              JViewport vPort = diagramScroll.getViewport();
              scrollDim = diagramScroll.getSize();

              // Starts the viewport rectangle centred on the visible area. For a view position of
              // (400, 200) and a scroll size of 800x600: iWidth 40, iHeight 30, cPoint (800, 500),
              // currentPt (40, 45).
              int iWidth = scrollDim.width / factor;
              int iHeight = scrollDim.height / factor;

              Point vPoint = vPort.getViewPosition();
              Point cPoint = new Point(vPoint.x + iWidth * factor / 2,
                      vPoint.y + iHeight * factor / 2);
              currentPt = new Point(cPoint.x / factor, cPoint.y / factor + headerHeight);
              setVisible(true);
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
      }

      public int getMapWidth() {return mapWidth;}
      public int getMapHeight() {return mapHeight;}

      /**
       * Mutates and keeps the given point; the header offset is added so currentPt is in preview
       * coordinates.
       */
      private void setMousePt(Point pt) {
          currentPt = pt;
          currentPt.y = currentPt.y + headerHeight;
      }

      public void paint(Graphics g) {
          drawItems(g);
      }

      /**
       * Draws into an offscreen image, then blits it. As a side effect every paint also sets the
       * source pane's view position, so painting is what scrolls the diagram.
       */
      private void drawItems(Graphics g) {

          BufferedImage bimage = (BufferedImage)createImage(
                  getWidth(), getHeight());
          Graphics2D g2d = bimage.createGraphics();
          g2d.setColor(Color.black);

          List tableList = parent.getTableList();

          // With no table list nothing is drawn at all, not even the viewport rectangle.
          if (tableList == null) {
              return;
          }
          Rectangle tableBound;
          NodeFrame tTable;
          for (int i = 0; i < tableList.size(); i++) {
              tTable = (NodeFrame)tableList.get(i);
              tableBound = tTable.getBounds();
              // Component.getBounds returns a copy, so the table itself is untouched; frames 10px
              // high or less get 20px added so they stay visible after scaling.
              if (tableBound.getHeight() <= 10)
                   tableBound.setSize((int)tableBound.getWidth(),
                           (int)tableBound.getHeight() + 20);

              // Each table is a white box with a 2px blue top strip and a black outline. A table
              // at (400, 100) sized 200x300 maps to (20, 25) sized 10x15.
              g2d.setColor(Color.white);
              g2d.fillRect((int)tableBound.getX() / factor,
                      (int)tableBound.getY() / factor + headerHeight,
                      (int)tableBound.getWidth() / factor,
                      (int)tableBound.getHeight() / factor );
              g2d.setColor(Color.blue);
              g2d.fillRect((int)tableBound.getX() / factor,
                      (int)tableBound.getY() / factor + headerHeight,
                      (int)tableBound.getWidth() / factor, 2);
              g2d.setColor(Color.black);
              g2d.drawRect((int)tableBound.getX() / factor,
                      (int)tableBound.getY() / factor + headerHeight,
                      (int)tableBound.getWidth() / factor,
                      (int)tableBound.getHeight() / factor );
          }

          JViewport vPort = diagramScroll.getViewport();
          scrollDim = diagramScroll.getSize();

          int iWidth = scrollDim.width / factor;
          int iHeight = scrollDim.height / factor;

          g2d.setColor(Color.blue);
          // Centres the rectangle on currentPt and clamps it inside the map below the header. With
          // currentPt (40, 45) and a 40x30 rectangle this gives iX 20, iY 30.
          int iX = currentPt.x - iWidth / 2;
          int iY = currentPt.y - iHeight / 2;

          if (iX < 0) {iX = 0;}
          if (iX + iWidth > mapWidth) {iX = mapWidth - iWidth;}
          if (iY < headerHeight) {iY = headerHeight;}
          if (iY + iHeight > mapHeight) {iY = mapHeight - iHeight;}
          g2d.drawRect(iX, iY, iWidth, iHeight);

          g.drawImage(bimage, 0, 0, null);

          // Inverse of the mapping above: (20*20, (30-20)*20) = (400, 200), so an untouched
          // preview returns the view position it started from.
          vPort.setViewPosition(
                  new Point(iX * factor, (iY - headerHeight) * factor));
      }

      /**
       * The tooltip shows the child pane's query text, read fresh on each entry.
       */
      public void mouseEntered(MouseEvent event) {
          setToolTipText(parent.getQueryText());
      }

      public void mousePressed(MouseEvent event) {
          setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
          setMousePt(event.getPoint());
          repaint();
      }

      public void mouseClicked(MouseEvent event) {
          // A double click opens the full select diagram through the model view.
          if (event.getClickCount() == 2) {
              UnionDesktopPane.this.getModelView().enterIntoSelectModel(parent);
          }
      }

      public void mouseReleased(MouseEvent event) {
          setCursor(null);
          // Refreshes the source pane once the drag ends.
          parent.updateUI();
      }

      public void mouseExited(MouseEvent event) {}
      // Methods for MouseMotionListener
      public void mouseDragged(MouseEvent e) {
          setMousePt(e.getPoint());
          repaint();
      }

      public void mouseMoved(MouseEvent e) {
      }

      public void dispose() {
          parent = null;
          diagramScroll = null;
      }
  }

  // The info for Union
  class UnionInfo {
      /**
       * Endpoints of the connector line, used by findUnionSet's on-line test.
       */
      public int fromX;
      public int fromY;
      public int toX;
      public int toY;
      /**
       * Distance from the line recorded during hit-testing; a smaller value wins when several
       * links match.
       */
      private double distance;
      /**
       * Diamond polygons around the connector's midpoint, tested with contains.
       */
      private List polyList;
      private Union aUnion;

      public UnionInfo(int x1, int y1, int x2, int y2, Union theUnion) {
          fromX = x1;
          fromY = y1;
          toX = x2;
          toY = y2;
          aUnion = theUnion;
          polyList = new ArrayList();
      }

      public Union getUnion() {return aUnion;}
      public double getDistance() {return distance;}
      public void setDistance(double dist) {distance = dist;}
      public List getPolyList() {return polyList;}
  }

  /*------------------------------------------------------------------
   * DnD method - implementation of IDropTarget
   *------------------------------------------------------------------*/

    @Override
    public Component getJavaComponent() {
        // This pane is its own drop component.
        return this;
    }

    @Override
    public boolean okToDrop(Component component, Point point) {
        // Every drop is offered; accept does the filtering.
        return true;
    }

    @Override
    public void accept(Component component, Point point, Object dObject) {

        // Drops are ignored during execution and when the node's resource cannot be edited.
        if (!(bAllowOp && Utility.canEdit(modelView.getNode().getResource())))
            return;

        // The point is in this pane's coordinates and is matched against frame bounds; with
        // overlapping frames the earliest registered frame wins.
        InternalFrame frame = lookupFrame(point);
        if (frame == null) {
            return;
        }
        ModelDesktopPane joinPanel = frame.getModelDeskPane();
        if (joinPanel == null) {
            return;
        }

        try {
            // The busy state is reset in finally, so a failing add cannot leave the application
            // busy.
            Application.getApplication().makeBusy(true);

            if (dObject instanceof MultipleSelection) {
                MultipleSelection ms = (MultipleSelection) dObject;
                // Each NamespaceNode in a multiple selection is offset 20px diagonally from the
                // previous one: 0, 20, 40 and so on. Other objects are skipped without advancing
                // the offset.
                int margin = 0;
                for (Iterator iter = ms.iterator(); iter.hasNext();) {
                    Object object = iter.next();
                    if (object instanceof NamespaceNode) {
                        NamespaceNode node = (NamespaceNode) object;
                        joinPanel.addSquareToDesktop(node, new Point(point.x + margin, point.y + margin));
                        margin +=20;
                    }
                }
            } else if (dObject instanceof NamespaceNode) {
                NamespaceNode node = (NamespaceNode) dObject;
                joinPanel.addSquareToDesktop(node, point);

            }
            // The preview is repainted so the added tables appear in the minimap.
            frame.repaintPreview();
            modelView.updateToolBarButtons();
        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    private ModelDesktopPane lookupModelDesktopPane(Point point) {
        InternalFrame frame = lookupFrame(point);
        if (frame == null) {
            return null;
        }
        return frame.getModelDeskPane();
    }


    @Override
    public DataFlavor getDataFlavor() {
        // Only the tree's source element flavor is accepted.
        return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
    }

  /*------------------------------------------------------------------
   * Interface ModelPane Methods
   *------------------------------------------------------------------*/

  public void loadAllDesktopPane(){
      // Asks each child pane to load its tables, in frame order.
      for (int i = 0; i < internalFrameList.size(); i++) {
          InternalFrame frame = internalFrameList.get(i);
          frame.getModelDeskPane().loadTables();
      }
  }

  // Propagates the state to every child pane, then to this pane and each direct child component,
  // so internal frames follow it too.
  public void setEditable(boolean editable) {
      for (int i = 0; i < internalFrameList.size(); i++) {
          InternalFrame frame = internalFrameList.get(i);
          frame.getModelDeskPane().setEditable(editable);
      }
      setEnabled(editable);
      // make sure everything in the edit pane follows the editable state
      for(int i=0; i < getComponentCount(); i++) {
      	Component comp = getComponent(i);
      	comp.setEnabled(editable);
      }
  }

  public Model getModel() {
      return theModel;
  }

  // Marks the owning view modified; called for new frames, removals, and moves or resizes after
  // the initial phase.
  public void modify() {
      modelView.modify();
  }

  void removeSelectModel(ModelDesktopPane pane) {
      theModel.removeSelectModel((SelectModel) pane.getModel());
  }

  void addSelectModel(ModelDesktopPane pane, WindowDimension value){
      theModel.addSelectModel((SelectModel) pane.getModel(), value);
  }

  // Queues the pane and builds its frame immediately, as a non-init frame at mouseAt with a new
  // id.
  void addModelDesktopPane(ModelDesktopPane pane) {
      tempDesktopPaneList.add(pane);
      createNewFrameIfNecessary();
  }

  Point getMouseAt() {
      return mouseAt;
  }

  void createNewFrameIfNecessary(){
      if (!tempDesktopPaneList.isEmpty()) {
          for (int i = 0; i < tempDesktopPaneList.size(); i++) {
              ModelDesktopPane pane=tempDesktopPaneList.get(i);
              addFrame(pane, false);
          }
          tempDesktopPaneList.clear();
      }
  }

  // Removes and returns the pane of the frame at index 0, the earliest still registered. The frame
  // stays a child of this pane and its select stays in the model. Throws IndexOutOfBoundsException
  // when no frames exist.
  ModelDesktopPane getLastSelectModelPane() {
     InternalFrame  lastFrame = internalFrameList.get(0);
     internalFrameList.remove(lastFrame);
     return lastFrame.getModelDeskPane();
  }

  // Order: the select leaves the model, the frame leaves the registry, then the view is marked
  // modified.
  void removeInternalFrame(InternalFrame frame) {
      removeSelectModel(frame.getModelDeskPane());
      internalFrameList.remove(frame);
      modify();
  }

  public void setBackgroundColor(Color color) {
      // Both colors come from StudioPreferenceUtil: the scroll pane uses the modeler panel color
      // and this pane the editor panel color.
      diagramScroll.setBackground(StudioPreferenceUtil.getModelerPanelColor());
      setBackground(StudioPreferenceUtil.getEditorPanelColor());
      diagramScroll.updateUI();
  }

  // Writes each frame's position and size into the given model, which shadows the field, then lets
  // the child pane save its own table coordinates.
  public void saveCoord(Model mapModel) {
      UnionModel theModel = (UnionModel) mapModel;
      for (int i = 0; i < internalFrameList.size(); i++) {
          InternalFrame tTable = internalFrameList.get(i);
          SelectModel model=(SelectModel)tTable.getModelDeskPane().getModel();
          Rectangle tableBound = tTable.getBounds();
          theModel.setCoord( model,(int) tableBound.getX(), (int)tableBound.getY());
          theModel.setWidthHeight(model, tTable.getWidth(), tTable.getHeight());
          tTable.getModelDeskPane().saveCoord(model);
      }
  }

  // Returns the live registry; closeDialog reads its size to detect the last frame.
  public List getAllInternalFrame() {
      return internalFrameList;
  }

  public Dimension getPaneSize() {
      return getSize();
  }

  public void updateParentUI() {
      updateUI();
  }

  // Drops references to the map window, button and menu item, then disposes each InternalFrame
  // child, which only clears its preview.
  public void dispose() {
      window = null;
      diagramScroll.removeMouseMotionListener(UnionDesktopPane.this);
      naviButton.removeActionListener(this);
      naviButton = null;
      this.removeMouseMotionListener(this);
      mapMenuItem = null;
      for(int i= 0; i<this.getComponentCount(); i++ ){
          Component child = getComponent(i);
          if(child instanceof InternalFrame)
              ((InternalFrame)child).dispose();
      }
  }

  public CsScrollPane getScrollPane() {
      return diagramScroll;
  }

  // A null resource leaves the selection unchanged; otherwise the frame becomes the selection
  // owned by this pane.
  public void setActiveTable(SelectlNodeFrame frame, WResource res, String name) {
      if (res == null) {
          return;
      }
      if(modelView != null && modelView.getSelectionManager() != null) {
          modelView.getSelectionManager().setSelection(this, frame);
      }
  }

  public void closeSelectedFrame() {
      // Assumes the selected frame is one of this pane's InternalFrames; the same confirmation and
      // removal as the close button follow.
      JInternalFrame frame = getSelectedFrame();
      if (frame == null)
          return;
      InternalFrame selFrame = (InternalFrame) frame;
      selFrame.closeDialog();
  }

  public ModelView getModelView() {
        return modelView;
   }

   public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
   }


  // Places the frame at mouseAt, or (10, 10) when it is null. With init, the saved coordinates and
  // size from the union model replace that point. Without init, the select gets a unique id first
  // and is added to the model afterwards with the frame's actual size.
  private void addFrame(ModelDesktopPane pane, boolean init) {
      pane.setUnionModelPane(this);
      WindowDimension dimension = null;
      Point point = null;
      if (mouseAt != null) {
          point = mouseAt;
      } else {
          point = new Point(10, 10);
      }
      if (init) {
          SelectModel selectModel= (SelectModel)pane.getModel();
          point = new Point(theModel.getCoordX(selectModel),
                            theModel.getCoordY(selectModel));
          dimension = new WindowDimension((int)point.getX(), (int) point.getY(),
                                           theModel.getWidth(selectModel),
                                           theModel.getHeight(selectModel));
      } else {
          SelectModel  selectModel= (SelectModel)pane.getModel();
          theModel.generateUniqueId(selectModel);
      }

      InternalFrame tempFrame = null;
      if (init)
          tempFrame = new InternalFrame(this, pane, point, dimension);
      else
          tempFrame = new InternalFrame(this, pane, point);
      add(tempFrame);
      // Order matters: pack computes a preferred size, then setBestSize and setBestLocation
      // override it, all while bInit is still true, so nothing is marked modified.
      tempFrame.pack();
      tempFrame.setBestSize();
      tempFrame.setBestLocation();
      // Motion events from a frame carry frame-relative coordinates, so mouseAt can then hold a
      // point relative to that frame.
      tempFrame.addMouseMotionListener(this);
      tempFrame.show();
      internalFrameList.add(tempFrame);

      // Only new frames are written to the model; init frames already have their entries.
      if (!init) {
          addSelectModel(pane, new WindowDimension((int) point.getX(), (int) point.getY(),
                  tempFrame.getWidth(), tempFrame.getHeight()));
          modify();
      }
  }

  // Preview map
  public void displayWindow() {
      // Opens a new map window each time; the field keeps only the latest one for hideWindow.
      window = new ModelViewMap(this);
  }

  public void hideWindow() {
      // Resets the cursor even when no window is open.
      setCursor(null);

      if (window!=null) {
          window.setVisible(false);
          window = null;
      }
  }

  /*
   * Interface ActionListener Methods
   */
  public void actionPerformed(ActionEvent event) {
      // Only the corner navigation button is handled here.
      if (event.getSource() == naviButton) {
          displayWindow();
      }
  }

  // Methods for dragging
  public void mouseDragged(MouseEvent e){
      // Repaints so the connectors follow a dragged frame.
      repaint();
  }

  public void mouseMoved(MouseEvent e){
      // Every move records the point and repaints, which also rebuilds unionInfoList.
      mouseAt = new Point(e.getX(), e.getY());
      repaint();
  }

  public void paint(Graphics g) {
      // Children paint first, so connectors are drawn on top of the frames.
      super.paint(g);
      drawMappedLines(g);
  }

  private void displayUnionPropertiesDialog(Union join) {
      UnionPropertiesDialog unionDlg = new UnionPropertiesDialog(UserPreference.getCsModelerFrame(), theModel, join, this);
      Utility.centerOverApplication(unionDlg);
      unionDlg.setVisible(true);
      // Repaints only when the dialog is confirmed.
      if (unionDlg.isOk()) {
          repaint();
      }
  }

  // Hit-tests connectors in two passes per entry: first the diamond polygons, then the line
  // itself. A point is on the line when dist1+dist2 differs from the link length by less than 0.1:
  // from (0,0) to (10,0), the click (4,0) gives 0 and matches, while (4,3) gives 1.708 and fails.
  // Once any diamond matches, bInJoin stays true, so the line test is skipped for that entry and
  // every later one. Returns null when nothing matches.
  private UnionInfo findUnionSet(MouseEvent event) {
      UnionInfo tJoinSet = null;
      boolean bInJoin = false;
      for (int i = 0; i < unionInfoList.size(); i++) {
          UnionInfo tempSet = (UnionInfo) unionInfoList.get(i);
          List tempList = tempSet.getPolyList();
          for (int j = 0; j < tempList.size(); j++) {
              Polygon pyg = (Polygon) tempList.get(j);
              // Check if the whole join is clicked
              if (pyg.contains(event.getPoint())) {
                  tJoinSet = tempSet;
                  bInJoin = true;
              }
          }

          // If it is not in join, check if it is in link
          if (!bInJoin) {
              double dist1 = Utility.calculateDistance(event.getX(), event.getY(), tempSet.fromX, tempSet.fromY);
              double dist2 = Utility.calculateDistance(event.getX(), event.getY(), tempSet.toX, tempSet.toY);
              double linkDist = Utility.calculateDistance(tempSet.toX, tempSet.toY, tempSet.fromX, tempSet.fromY);
              double distance = Math.abs(linkDist - dist1 - dist2);
              if (distance < 0.1) {
                  if ((tJoinSet != null)) {
                      if (tJoinSet.getDistance() > distance) {
                          tJoinSet = tempSet;
                          tJoinSet.setDistance(distance);
                      }
                  } else {
                      tJoinSet = tempSet;
                      tJoinSet.setDistance(distance);
                  }
              }
          }
      }
      return tJoinSet;
  }

  private void drawMappedLines(Graphics g) {
      g.setColor(Color.black);
      if (theModel != null) {
          // Clears hit-test data before redrawing, so removed unions stop being clickable after
          // the next paint.
          unionInfoList.clear();
          Union[] unions = theModel.getAllUnions();
          if (unions != null && unions.length > 0) {
              for (int i = 0; i < unions.length; i++) {
                  drawLink(g, unions[i]);
              }
          }
      }
  }

  // Overlap is judged on the frames' current bounds.
  private boolean intersects(InternalFrame srcFrame, InternalFrame tarFrame) {
      Rectangle srcRect = srcFrame.getBounds();
      Rectangle tarRect = tarFrame.getBounds();
      return srcRect.intersects(tarRect);
  }

  private void drawInterset(Graphics g, InternalFrame srcFrame, InternalFrame tarFrame) {
  }

  private void drawNonInterset(Graphics g, InternalFrame srcFrame, InternalFrame tarFrame, Union union) {
      Rectangle srcRect = srcFrame.getBounds();
      Rectangle tarRect = tarFrame.getBounds();

      // Connects the closest pair of corners of the two frames.
      Point[] points = getNearestPoints(srcRect, tarRect);
      if (points == null) {
          return;
      }
      Point src = points[0];
      Point tar = points[1];
      g.drawLine(src.x, src.y, tar.x, tar.y);
      drawShape(g, src, tar, union);
  }

  // Draws a diamond icon 14px wide at the line's midpoint and records a UnionInfo for hit-testing.
  // For src (100,50) and tar (300,150) the midpoint is (200,100), the polygon is (193,100),
  // (200,107), (207,100), (200,93), and the icon's top-left is (193,93). Types other than EXCEPT,
  // INTERSECT and UNION get no icon but are still clickable.
  private void drawShape(Graphics g, Point src, Point tar, Union union) {

      Point point = new Point((src.x + tar.x) / 2, (src.y + tar.y) / 2);
      int size = 7;
      int midX = point.x;
      int midY = point.y;
      int xx = midX - size;
      int yy = midY - size;
      int[] pX = {xx, midX, midX + size, midX};
      int[] pY = {midY, midY + size, midY, yy};

      Polygon pyg = new Polygon(pX, pY, 4);
      UnionInfo info = new UnionInfo(src.x, src.y, tar.x, tar.y, union);
      info.getPolyList().add(pyg);
      unionInfoList.add(info);

     if (union.getType().equals("EXCEPT")) {
          g.drawImage(IconUtil.rightOuterImage, xx, yy, null);
      } else if(union.getType().equals("INTERSECT")) {
          g.drawImage(IconUtil.leftOuterImage, xx, yy, null);
      } else if(union.getType().equals("UNION")) {
          g.drawImage(IconUtil.joinKnobImage, xx, yy, null);
      }
  }

  // Tries all 16 corner pairs, ordered top-left, top-right, bottom-left, bottom-right; the strict
  // comparison keeps the first minimum on ties. For src (0,0,100,50) and tar (200,0,100,50),
  // top-right (100,0) to top-left (200,0) at distance 100 wins over the equal bottom pair.
  private Point[] getNearestPoints(Rectangle srcRect, Rectangle tarRect) {
      Point srcPt1 = new Point(srcRect.x, srcRect.y);
      Point srcPt2 = new Point(srcRect.x + srcRect.width, srcRect.y);
      Point srcPt3 = new Point(srcRect.x, srcRect.y + srcRect.height);
      Point srcPt4 = new Point(srcRect.x + srcRect.width, srcRect.y + srcRect.height);

      Point[] srcPoints = new Point[]{srcPt1, srcPt2, srcPt3, srcPt4};

      Point tarPt1 = new Point(tarRect.x, tarRect.y);
      Point tarPt2 = new Point(tarRect.x + tarRect.width, tarRect.y);
      Point tarPt3 = new Point(tarRect.x, tarRect.y + tarRect.height);
      Point tarPt4 = new Point(tarRect.x + tarRect.width, tarRect.y + tarRect.height);

      Point[] tarPoints = new Point[]{tarPt1, tarPt2, tarPt3, tarPt4};

      double length = Double.MAX_VALUE;
      Point bestSrcPoint = null;
      Point bestTarPoint = null;
      for (int i=0; i<srcPoints.length; i++) {
          Point srcPt = srcPoints[i];
          for (int j=0; j<tarPoints.length; j++) {
              Point tarPt = tarPoints[j];
              double distence = Utility.calculateDistance(srcPt.x, srcPt.y, tarPt.x, tarPt.y);
              if (distence < length) {
                  length = distence;
                  bestSrcPoint = srcPt;
                  bestTarPoint = tarPt;
              }
          }
      }
      if (length == Double.MAX_VALUE) {
          return null;
      }
      return new Point[] {bestSrcPoint, bestTarPoint};
  }
  // Skips the union when either side has no frame. Only the non-overlapping path records a
  // UnionInfo, through drawShape.
  private void drawLink(Graphics g, Union dataLink) {
      InternalFrame srcFrame = findFrame(dataLink.getLeft());
      InternalFrame tarFrame = findFrame(dataLink.getRight());

      if (srcFrame == null || tarFrame == null) {
          return;
      }
      if (intersects(srcFrame, tarFrame)) {
          drawInterset(g, srcFrame, tarFrame);
      } else {
          drawNonInterset(g, srcFrame, tarFrame, dataLink);
      }
  }

  // A side is either a Select or a NonJoinQueryExpression whose left operand is a Select; any
  // other expression type fails the cast.
  private InternalFrame findFrame(QueryExpression expression) {
      Select select = null;
      if (expression instanceof Select) {
          select = (Select)expression;
      } else {
         NonJoinQueryExpression unionExpression = (NonJoinQueryExpression)expression;
         select = (Select)unionExpression.getLeft();
      }
      return lookupFrame(select);
  }

  // Linear scan using hasSelect, so the first frame whose command equals the select is returned.
  private InternalFrame lookupFrame(Select select) {
      for (int i=0; i<internalFrameList.size(); i++) {
          InternalFrame frame = internalFrameList.get(i);
          if (frame.hasSelect(select)) {
              return frame;
          }
      }
      return null;
  }

  // Linear scan by bounds in this pane's coordinates; returns null when no frame contains the
  // point.
  private InternalFrame lookupFrame(Point point) {
      for (int i=0; i<internalFrameList.size(); i++) {
          InternalFrame frame = internalFrameList.get(i);
          Rectangle srcRect = frame.getBounds();
          if (srcRect.contains(point)) {
              return frame;
          }
      }
      return null;
  }
  /*
   * Methods for implementing MouseListener.
   *
   * This method will permit you to popup the property dialog
   *
   */
  public void mouseClicked(MouseEvent event) {
      // Only a double click on a connector, outside execution, opens the properties dialog for
      // that union.
      if (!isAllowOp()) {
          return;
      }
      UnionInfo tJoinSet = findUnionSet(event);
      if (event.getClickCount() >= 2 && tJoinSet != null) {
          displayUnionPropertiesDialog(tJoinSet.getUnion());
      }
  }

  public void mousePressed(MouseEvent event) {
      // Any non-left button records the point and shows the popup; the same happens on release, so
      // one right click can show it on both events.
      if (event.getButton() != MouseEvent.BUTTON1) {
          mouseAt = new Point(event.getX(), event.getY());
          checkPopup(event);
      }
  }

  public void mouseReleased(MouseEvent event) {
      if (event.getButton() != MouseEvent.BUTTON1) {
          mouseAt = new Point(event.getX(), event.getY());
          checkPopup(event);
      }
  }
  public void mouseEntered(MouseEvent e) { }
  public void mouseExited(MouseEvent e)  { }

  /*------------------------------------------------------------------
  * Local inner classes
  *------------------------------------------------------------------*/

  // Popup menu for the desktop area
  class UnionPopupMenu extends JPopupMenu implements ActionListener {
      /**
       * Holds the owning pane passed at construction.
       */
      UnionDesktopPane panel=null;

      public UnionPopupMenu(UnionDesktopPane panel) {
          super();
          this.panel=panel;

          // Each popup builds a fresh Add Union action bound to this pane.
          JCheckBoxMenuItem addActionMenuItem = new JCheckBoxMenuItem(new AddUnionActionListener(panel, "Add Union"));
          
          add(addActionMenuItem);
          addSeparator();

          // Moves the shared map item into this popup, as described at its field.
          add(mapMenuItem);
      }

      public void actionPerformed(ActionEvent e) {
          removeAll();
      }
  }

  // Shows the same popup whether or not a connector is under the point; the return value only
  // reports whether one was found.
  private boolean checkPopup(MouseEvent event) {
      if(!bAllowOp) return false;
      Point point = event.getPoint();
      UnionInfo tUnionSet = findUnionSet(event);
      if(tUnionSet != null) {
          UnionPopupMenu popup = new UnionPopupMenu(this);
          popup.show(event.getComponent(), point.x, point.y);
          return true;
      } else {
          UnionPopupMenu popup = new UnionPopupMenu(this);
          popup.show(event.getComponent(), point.x, point.y);
          return false;
      }
  }

  public void disableForExecution() {
      // Called before an execution starts; blocks edits until enableAfterExecution.
      bAllowOp = false;
  }

  public void enableAfterExecution() {
      bAllowOp = true;
  }

  public boolean isAllowOp() {
      return bAllowOp;
  }
}
