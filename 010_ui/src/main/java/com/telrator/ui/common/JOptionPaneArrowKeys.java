package com.telrator.ui.common;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Lets the arrow keys move the focus between the option buttons of a JOptionPane: LEFT and UP go
 * to the previous button, RIGHT and DOWN to the next.
 */
public final class JOptionPaneArrowKeys {

    private static boolean configured = false;

    private JOptionPaneArrowKeys() {
    }

    /** Installs the key handling once for the whole application. */
    public static synchronized void configureOptionPane() {
        // Guarded and synchronized so the dispatcher is added only once, even when called from
        // several threads.
        if (configured) {
            return;
        }
        configured = true;
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            // Anything other than a key press on a button inside an option pane returns false and
            // is dispatched as usual.
            if (e.getID() != KeyEvent.KEY_PRESSED || !(e.getComponent() instanceof JButton)) {
                return false;
            }
            Component button = e.getComponent();
            if (SwingUtilities.getAncestorOfClass(JOptionPane.class, button) == null) {
                return false;
            }
            switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_UP:
                button.transferFocusBackward();
                // Returning true consumes the key, so the button does not also handle it.
                return true;
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_DOWN:
                button.transferFocus();
                return true;
            default:
                return false;
            }
        });
    }
}
