/*
 * Builds an undecorated, non-resizable frame sized to the default screen's current display mode.
 * Pressing Escape anywhere in the focused window runs ExitFullScreenAction, which switches the
 * view out of full-screen mode only when the view reports being in it; the same action can also
 * serve as a key listener or action listener elsewhere.
 */
package com.telrator.ui.modeler.view.relationship;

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
 * Frame used to maximize the view to full screen mode.
 */
class FullScreenFrame extends JFrame {
    protected ExitFullScreenAction exitFullScreenAction;

    public FullScreenFrame(RelationshipGraphicalView relationshipGraphView) throws HeadlessException
    {
        super();

        exitFullScreenAction = new ExitFullScreenAction(relationshipGraphView);

        setResizable(false);
        // Must happen before the frame is first made displayable, since Swing rejects
        // setUndecorated on a displayable frame.
        setUndecorated(true);

        // create a frame that covers the entire screen
        GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = e.getDefaultScreenDevice();
        DisplayMode dm = gd.getDisplayMode();
        // Uses only the default device's pixel size, so on several monitors the frame covers just
        // that one.
        setSize(dm.getWidth(), dm.getHeight());

        // register keyboard action for escape key
        KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Binding through the content pane's WHEN_IN_FOCUSED_WINDOW map makes Escape work
        // whichever component inside the frame has focus; the cast relies on the content pane
        // being a JComponent.
        ActionMap amap = ((JComponent)getContentPane()).getActionMap();
        amap.put(ExitFullScreenAction.KEY, exitFullScreenAction);
        InputMap imap = ((JComponent)getContentPane()).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        imap.put(esc, ExitFullScreenAction.KEY);

        getContentPane().setLayout(new BorderLayout());
    }

    /**
     * Action to exit full screen mode.
     */
    public class ExitFullScreenAction extends AbstractAction implements ActionListener, KeyListener
    {
        /**
         * Shared key linking the Escape stroke in the input map to this action in the action map.
         */
        public static final String KEY = "exitFullScreenAction";
        RelationshipGraphicalView relationshipGraphView;

        public ExitFullScreenAction(RelationshipGraphicalView relationshipGraphView)
        {
            this.relationshipGraphView = relationshipGraphView;
        }

        public void actionPerformed(ActionEvent ae)
        {
            hideFrame();
        }

        public void keyTyped(KeyEvent kev)
        {
        }

        public void keyPressed(KeyEvent kev)
        {
            // Covers use as a KeyListener on a component, where no input map binding is involved.
            if (kev.getKeyCode() == KeyEvent.VK_ESCAPE)
            {
                hideFrame();
            }
        }

        public void keyReleased(KeyEvent kev)
        {
        }

        private void hideFrame() {
            // Keeps repeated Escape presses from calling setFullScreen(false) again once the view
            // has left full-screen mode.
            if (relationshipGraphView.isFullScreen()) {
                relationshipGraphView.setFullScreen(false);
            }
        }
    }

    public ExitFullScreenAction getExitFullScreenAction() {
        return exitFullScreenAction;
    }
}
