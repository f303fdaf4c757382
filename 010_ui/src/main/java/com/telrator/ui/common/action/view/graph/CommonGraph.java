/*
 * Wraps a yFiles Graph2DView and carries out fit, zoom, zoom lock and full screen for any action
 * holding it as an IGraph. Layout requests and keyboard traversal are not done here; they become
 * ActionEvents with command strings sent to the registered listeners. registerGraph2DActions must
 * be called to install the yFiles bindings and the traverse, pan, zoom and fit key listeners on
 * the canvas. fitContent sets minZoomLevel, the floor for keyboard zoom-out. The zoom lock lives
 * only in the view's fit-content-on-resize flag. The full-screen frame is created in the
 * constructor; its show and hide events fire enter and exit commands, swap keyboard bindings and
 * refresh the context's actions through ActionManager.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import y.view.Graph2D;
import y.view.Graph2DView;
import y.view.Graph2DViewActions;

/**
 * Class that implements Graph related functionality that is helpful both to the
 * editor and to the actions that control its function.  This object acts as a
 * delegate for actions that manipulate the graph (Fit-Contents, layout, zoom,
 * full screen).
 */
public class CommonGraph implements IGraph
{
   // -----------------------------------------------------------------------------------------------------------------
   // Static Fields

   private static final int SCROLL_STEP_SIZE = 15;
   /**
    * MAX_ZOOM_LEVEL caps keyboard zoom-in, and each zoom key press multiplies or divides by
    * DEFAULT_ZOOM_FACTOR. MIN_ZOOM_FACTOR divides the fitted zoom to give the zoom-out floor: a
    * fitted zoom of 0.8 allows zooming out to 0.4.
    */
   private static final double MAX_ZOOM_LEVEL = 5.0, DEFAULT_ZOOM_FACTOR = 1.25, MIN_ZOOM_FACTOR = 2.0;

   // -----------------------------------------------------------------------------------------------------------------
   // Members

   private Graph2DView graphView;
   /**
    * Captured once from the view in the constructor; fitContent and zoom refresh its views after
    * changing the view.
    */
   private Graph2D graph;

   private CsActionContext actionContext;
   /**
    * Stays 0.0 until fitContent first runs, so before then keyboard zoom-out has no floor above
    * zero.
    */
   private double minZoomLevel;
   private java.awt.Rectangle visibleRect;
   /**
    * Created in the constructor, so setFullScreen can use it without a null check.
    */
   private FullScreenFrame fullScreenFrame;
   /**
    * Called in insertion order, on the thread that fires the action, for layout, traversal and
    * full-screen enter and exit commands.
    */
   private List<ActionListener> actionListeners = new ArrayList<ActionListener>();

   // -----------------------------------------------------------------------------------------------------------------
   // Constructors

   public CommonGraph (Graph2DView graphView, CsActionContext actionContext)
   {
      this.graphView = graphView;
      this.graph = graphView.getGraph2D();
      this.actionContext = actionContext;
      // The frame's component listener reads fullScreenFrame while it is built, so this call must
      // follow nothing that needs the listener and must stay in the constructor.
      createFullScreenFrame();
   }


   public void addActionListener (ActionListener l)
   {
      actionListeners.add(l);
   }


   public void removeActionListener (ActionListener l)
   {
      actionListeners.remove(l);
   }

   private void fireAction (Object source, String actionCommand)
   {
      // Every event uses id 0; listeners tell requests apart only by the command string.
      ActionEvent evt = new ActionEvent(source, 0, actionCommand);
      for (ActionListener l : actionListeners) {
         l.actionPerformed(evt);
      }
   }


   public void registerGraph2DActions ()
   {
      // Instantiate the predefined actions provided by yFiles
      Graph2DViewActions actions = new Graph2DViewActions(graphView);

      // Create an action map with the bound actions
      ActionMap actionMap = actions.createActionMap();
      // Create the default input map for the view
      InputMap inputMap = actions.createDefaultInputMap(actionMap);

      // Deleting the selection from the view is not supported
      actions.getDeleteSelectionAction().setEnabled(false);

      // Removing the delete action from the map leaves its default key binding resolving to
      // nothing, so the key has no effect.
      actionMap.remove(Graph2DViewActions.DELETE_SELECTION);

      // remove those that the custom key listeners will handle
      actionMap.remove(Graph2DViewActions.FOCUS_RIGHT_NODE);
      // Without the yFiles focus actions, plain and Shift arrow keys reach traverseKeyListener
      // instead of moving node focus.
      actionMap.remove(Graph2DViewActions.FOCUS_LEFT_NODE);
      actionMap.remove(Graph2DViewActions.FOCUS_TOP_NODE);
      actionMap.remove(Graph2DViewActions.FOCUS_BOTTOM_NODE);

      // Register the actions with the view component
      graphView.getCanvasComponent().setActionMap(actionMap);
      // The bindings apply only while the canvas itself has focus.
      graphView.getCanvasComponent().setInputMap(JComponent.WHEN_FOCUSED, inputMap);

      // Register keyboard event listeners to handle some of the common View functions
      Map<Integer, String> traverseKeyMap = new HashMap<Integer, String>();
      // The Shift map mirrors the plain map: arrows extend the traversal, and Shift+Tab becomes
      // traverseOut where Tab is traverseIn.
      Map<Integer, String> traverseShiftKeyMap = new HashMap<Integer, String>();

      traverseKeyMap.put(KeyEvent.VK_LEFT, "traverseLeft");
      traverseKeyMap.put(KeyEvent.VK_RIGHT, "traverseRight");
      traverseKeyMap.put(KeyEvent.VK_UP, "traverseUp");
      traverseKeyMap.put(KeyEvent.VK_DOWN, "traverseDown");
      traverseKeyMap.put(KeyEvent.VK_TAB, "traverseIn");

      traverseShiftKeyMap.put(KeyEvent.VK_LEFT, "traverseLeftExtend");
      traverseShiftKeyMap.put(KeyEvent.VK_RIGHT, "traverseRightExtend");
      traverseShiftKeyMap.put(KeyEvent.VK_UP, "traverseUpExtend");
      traverseShiftKeyMap.put(KeyEvent.VK_DOWN, "traverseDownExtend");
      traverseShiftKeyMap.put(KeyEvent.VK_TAB, "traverseOut");

      Set<AWTKeyStroke> forwardTraversalKeys = new HashSet<AWTKeyStroke>();
      // Focus traversal moves to Ctrl+Tab and Ctrl+Shift+Tab so that the focus manager no longer
      // consumes plain Tab and Shift+Tab, and they reach the key listeners as traversal commands.
      forwardTraversalKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_MASK));

      Set<AWTKeyStroke> backwardTraversalKeys = new HashSet<AWTKeyStroke>();
      backwardTraversalKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK + KeyEvent.CTRL_MASK));

      graphView.getCanvasComponent().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardTraversalKeys);
      graphView.getCanvasComponent().setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backwardTraversalKeys);

      // Register listener to handle arrow keys and tabs by passing them up to the graph container
      KeyListener traverseKeyListener = new KeyAdapter()
      {
         @Override
         public void keyPressed (KeyEvent e)
         {
            // Modifiers must match exactly; for example, Ctrl+Left matches neither branch and
            // fires nothing.
            if (e.getModifiers() == 0) {
               String actionName = traverseKeyMap.get(e.getKeyCode());
               // The event source is this key adapter, not the CommonGraph, unlike performLayout.
               if (actionName != null)
                  fireAction(this, actionName);
            }
            else if (e.getModifiers() == KeyEvent.SHIFT_MASK) {
               // Only Shift alone selects the extend and traverseOut commands.
               String actionName = traverseShiftKeyMap.get(e.getKeyCode());
               if (actionName != null)
                  fireAction(this, actionName);
            }
         }
      };

      // Register a key listener for the panning
      KeyListener panKeyListener = new KeyAdapter()
      {
         @Override
         public void keyPressed (KeyEvent e)
         {
            // Panning needs Alt alone, so it never overlaps the plain and Shift arrows used for
            // traversal.
            if (e.getModifiers() != KeyEvent.ALT_MASK)
               return;

            Point2D viewPoint2D = graphView.getViewPoint2D();
            // The step is in world units scaled by the zoom, so each press moves about 15 screen
            // pixels. At zoom 2.0 the view point moves 7.5 world units.
            double delta = SCROLL_STEP_SIZE / graphView.getZoom();

            switch (e.getKeyCode()) {
               case KeyEvent.VK_LEFT: {
                  graphView.setViewPoint2D(viewPoint2D.getX() - delta, viewPoint2D.getY());
                  graphView.updateView();
                  break;
               }
               case KeyEvent.VK_UP: {
                  graphView.setViewPoint2D(viewPoint2D.getX(), viewPoint2D.getY() - delta);
                  graphView.updateView();
                  break;
               }
               case KeyEvent.VK_RIGHT: {
                  graphView.setViewPoint2D(viewPoint2D.getX() + delta, viewPoint2D.getY());
                  graphView.updateView();
                  break;
               }
               case KeyEvent.VK_DOWN: {
                  graphView.setViewPoint2D(viewPoint2D.getX(), viewPoint2D.getY() + delta);
                  graphView.updateView();
                  break;
               }
            }
         }
      };

      // Register a key listener for the zooming
      KeyListener zoomKeyListener = new KeyAdapter()
      {
         @Override
         public void keyPressed (KeyEvent e)
         {
            // Shift is not excluded, so shifted keys such as Shift+'=' (plus) and Shift+'-' also
            // zoom.
            if (e.isAltDown() || e.isControlDown())
               return;

            switch (e.getKeyCode()) {
               case KeyEvent.VK_COMMA:  // alias for "less than" on a US keyboard
               case KeyEvent.VK_MINUS:
               case KeyEvent.VK_SUBTRACT:
               case KeyEvent.VK_LESS:
               case KeyEvent.VK_UNDERSCORE: {
                  // Zoom-out is clamped to minZoomLevel. With zoom 0.5 and floor 0.45, 0.5 / 1.25
                  // = 0.4 is raised to 0.45.
                  graphView.setZoom(Math.max(graphView.getZoom() / DEFAULT_ZOOM_FACTOR, minZoomLevel));
                  graphView.updateView();
                  break;
               }
               case KeyEvent.VK_PLUS:
               case KeyEvent.VK_EQUALS:
               case KeyEvent.VK_ADD:
               case KeyEvent.VK_GREATER:
               case KeyEvent.VK_PERIOD: {  // alias for "greater than" on a US keyboard
                  // Zoom-in is capped at MAX_ZOOM_LEVEL. From zoom 4.8, 4.8 × 1.25 = 6.0 becomes
                  // 5.0.
                  graphView.setZoom(Math.min(graphView.getZoom() * DEFAULT_ZOOM_FACTOR, MAX_ZOOM_LEVEL));
                  graphView.updateView();
                  break;
               }
            }
         }
      };

      // Register a key listener for the zoom to fit
      KeyListener fitContentKeyListener = new KeyAdapter()
      {
         @Override
         public void keyPressed (KeyEvent e)
         {
            if (e.isAltDown() || e.isControlDown())
               return;

            switch (e.getKeyCode()) {
               case KeyEvent.VK_ENTER:
               case KeyEvent.VK_SPACE: {
                  fitContent();
                  break;
               }
            }
         }
      };

      // All four listeners see every key press on the canvas. Their modifier and key-code checks,
      // not this order, keep them from acting on the same press.
      graphView.getCanvasComponent().addKeyListener(traverseKeyListener);
      graphView.getCanvasComponent().addKeyListener(panKeyListener);
      graphView.getCanvasComponent().addKeyListener(zoomKeyListener);
      graphView.getCanvasComponent().addKeyListener(fitContentKeyListener);
   }


   @Override
   public Graph2DView getGraph2DView ()
   {
      return graphView;
   }

   // -----------------------------------------------------------------------------------------------------------------
   // Actions

   @Override
   public void performLayout ()
   {
      fireAction(this, "performLayout");
   }


   @Override
   public void performLayoutAnimated ()
   {
      fireAction(this, "performLayoutAnimated");
   }


   @Override
   public void fitContent ()
   {
      graphView.fitContent();
      graph.updateViews();

      // The floor is taken from the freshly fitted zoom. A fit to 1.2 lets the zoom keys go down
      // to 0.6.
      minZoomLevel = graphView.getZoom() / MIN_ZOOM_FACTOR;
      visibleRect = graphView.getVisibleRect();
      // Unlocking turns fit-on-resize back on and refreshes action enabling.
      setZoomLocked(false);
   }


   @Override
   public void zoom (double zoomFactor)
   {
      // Unlike the zoom keys, this multiplies without any floor or cap.
      graphView.setZoom(graphView.getZoom() * zoomFactor);
      Rectangle box = graphView.getGraph2D().getBoundingBox();
      // The world rectangle is the graph's bounding box plus 20 units on each side. A box at (0,0)
      // sized 100×50 gives (-20,-20) sized 140×90.
      graphView.setWorldRect(box.x - 20, box.y - 20, box.width + 40, box.height + 40);
      graph.updateViews();

      // Locking stops a later resize from refitting and undoing the zoom just applied.
      setZoomLocked(true);
   }

   // -----------------------------------------------------------------------------------------------------------------
   // View States

   @Override
   public boolean isZoomLocked ()
   {
      // No separate field exists; locked means the view does not fit its content on resize.
      return !graphView.getFitContentOnResize();
   }


   @Override
   public void setZoomLocked (boolean locked)
   {
      graphView.setFitContentOnResize(!locked);
      // Actions are refreshed so that anything whose enabling depends on the lock reflects the new
      // value.
      updateActions();
   }


   private void createFullScreenFrame ()
   {
      fullScreenFrame = new FullScreenFrame(this);
      fullScreenFrame.addComponentListener(new FullScreenFrameComponentListener());
   }


   @Override
   public boolean isFullScreen ()
   {
      return fullScreenFrame != null && fullScreenFrame.isVisible();
   }


   @Override
   public void setFullScreen (boolean fullScreen)
   {
      // Only a real change shows or hides the frame. That raises componentShown or
      // componentHidden, which does the rest of the switch.
      if (fullScreenFrame.isVisible() != fullScreen) {
         fullScreenFrame.setVisible(fullScreen);
         updateActions();
      }
   }


   private class FullScreenFrameComponentListener extends ComponentAdapter
   {
      /**
       * Escape is bound on the graph view only while the frame is shown, using the frame's own
       * exit action.
       */
      KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      FullScreenFrame.ExitFullScreenAction exitAction = fullScreenFrame.getExitFullScreenAction();

      @Override
      public void componentHidden (ComponentEvent e)
      {
         // Undoes what componentShown registered, using the same Escape keystroke and the same
         // accelerators.
         fireAction(fullScreenFrame, "fullScreenExit");
         graphView.unregisterKeyboardAction(escape);
         hookupFullScreenKeyboardBinding(false);
         updateActions();
      }


      @Override
      public void componentResized (ComponentEvent e)
      {
      }


      @Override
      public void componentShown (ComponentEvent e)
      {
         // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work whenever focus is inside the graph
         // view.
         fireAction(fullScreenFrame, "fullScreenEnter");
         graphView.registerKeyboardAction(exitAction, escape, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         // WHEN_IN_FOCUSED_WINDOW lets the context's accelerators fire from anywhere in the window
         // containing the view.
         hookupFullScreenKeyboardBinding(true);
         updateActions();
      }
   }


   private void updateActions ()
   {
      ActionManager.getActionManager().updateActions(actionContext);
   }


   private void hookupFullScreenKeyboardBinding (boolean register)
   {
      // Actions without an accelerator are skipped. Unregistering uses the same keystroke that
      // registering bound.
      Collection<CsAction> actions = ActionManager.getActionManager().getActions(actionContext);
      for (CsAction action : actions) {
         KeyStroke accelerator = action.getAccelerator();
         if (accelerator != null) {
            if (register) {
               graphView.registerKeyboardAction(action, action.getAccelerator(), JComponent.WHEN_IN_FOCUSED_WINDOW);
            }
            else {
               graphView.unregisterKeyboardAction(action.getAccelerator());
            }
         }
      }
   }
}
