/*
 * Provides the undecorated, fixed-size window that an IGraph shows for full screen. It is sized to
 * the default screen's display mode and uses a BorderLayout content pane. Escape anywhere in the
 * frame runs an ExitFullScreenAction. That action leaves full screen only by calling the graph's
 * setFullScreen(false). CommonGraph also binds the same action to Escape on its graph view.
 */
package com.telrator.ui.common.action.view.graph;

import java.awt.BorderLayout;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

/**
 * A little hack to help standardize our "full screen"
 * representation of graphs.
 */
class FullScreenFrame extends JFrame
{
   /**
    * CONSTRUCTOR.
    *
    * @param graph : representation of the graph
    * @throws java.awt.HeadlessException : headless environment protection (rare)
    */
   public FullScreenFrame (IGraph graph) throws HeadlessException
   {
      // The exit action is created first because the Escape binding below stores it in the action
      // map.
      this.exitFullScreenAction = new ExitFullScreenAction(graph);

      setResizable(false);
      setUndecorated(true);
      GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
      DisplayMode mode = gd.getDisplayMode();
      // Uses only the default screen device. On a 1920×1080 display mode the frame is 1920×1080.
      setSize(mode.getWidth(), mode.getHeight());

      // Bind the escape key to the action
      KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      // The cast works because a JFrame's default content pane is a JComponent.
      ActionMap actionMap = ((JComponent) getContentPane()).getActionMap();
      actionMap.put(ExitFullScreenAction.KEY, exitFullScreenAction);
      InputMap inputMap = ((JComponent) getContentPane()).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
      // WHEN_IN_FOCUSED_WINDOW makes Escape work wherever the focus is inside this frame.
      inputMap.put(escape, ExitFullScreenAction.KEY);

      getContentPane().setLayout(new BorderLayout());
   }

   protected ExitFullScreenAction exitFullScreenAction;

   public ExitFullScreenAction getExitFullScreenAction ()
   {
      return exitFullScreenAction;
   }

   /**
    * One class serves as a bound Swing action, a KeyListener and a plain ActionListener. All three
    * paths end in hideFrame.
    */
   public class ExitFullScreenAction extends AbstractAction implements ActionListener, KeyListener
   {
      public static final String KEY = "exitFullScreenAction";
      IGraph graph;

      public ExitFullScreenAction (IGraph graph)
      {
         this.graph = graph;
      }

      @Override
      public void actionPerformed (ActionEvent e)
      {
         hideFrame();
      }

      @Override
      public void keyPressed (KeyEvent e)
      {
         if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            hideFrame();
         }
      }

      @Override
      public void keyReleased (KeyEvent e)
      {
      }

      @Override
      public void keyTyped (KeyEvent e)
      {
      }

      private void hideFrame ()
      {
         // The state is checked first, so a repeated Escape, or both Escape bindings firing, asks
         // for exit only once.
         if (graph.isFullScreen())
            graph.setFullScreen(false);
      }
   }
}
