package com.telrator.ui.modeler.jeditsyntax;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Key bindings of a syntax text area, written as in "C+z", "CS+F4", "A+LEFT" or "ESCAPE": the
 * modifiers (C control, S shift, A alt, M meta) before the plus, then the key name.
 */
public class InputHandler {
    private final JTextComponent component;
    private final List<KeyStroke> bound = new ArrayList<KeyStroke>();

    InputHandler(JTextComponent component) {
        this.component = component;
    }

    /** Runs the listener when the keys are pressed in the text area; a null listener is ignored. */
    public void addKeyBinding(String keyBinding, final ActionListener listener) {
        KeyStroke keyStroke = parseKeyStroke(keyBinding);
        if (keyStroke == null || listener == null) {
            return;
        }
        // The same binding text gives the same name, so binding it again replaces the earlier
        // action.
        String name = "binding." + keyBinding;
        component.getInputMap().put(keyStroke, name);
        component.getActionMap().put(name, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The listener sees the text component as the source.
                listener.actionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, e.getActionCommand()));
            }
        });
        bound.add(keyStroke);
    }

    /** Removes every binding added with addKeyBinding. */
    public void removeAllKeyBindings() {
        InputMap map = component.getInputMap();
        for (KeyStroke keyStroke : bound) {
            map.remove(keyStroke);
        }
        bound.clear();
    }

    static KeyStroke parseKeyStroke(String keyBinding) {
        int plus = keyBinding.indexOf('+');
        int modifiers = 0;
        String key = keyBinding;
        // A plus in first place is not taken as a separator, so the whole text is then the key
        // name.
        if (plus > 0) {
            for (char c : keyBinding.substring(0, plus).toUpperCase().toCharArray()) {
                switch (c) {
                case 'C': modifiers |= InputEvent.CTRL_DOWN_MASK; break;
                case 'S': modifiers |= InputEvent.SHIFT_DOWN_MASK; break;
                case 'A': modifiers |= InputEvent.ALT_DOWN_MASK; break;
                case 'M': modifiers |= InputEvent.META_DOWN_MASK; break;
                // Other letters in the prefix are ignored.
                default:
                }
            }
            key = keyBinding.substring(plus + 1);
        }
        // A one-character key is upper-cased because KeyStroke names letter keys in capitals, so
        // "C+z" becomes Z with control. Only the key code of the parsed stroke is kept, and the
        // modifiers come from the prefix alone.
        KeyStroke plain = KeyStroke.getKeyStroke(key.length() == 1 ? key.toUpperCase() : key);
        if (plain == null) {
            return null;
        }
        return KeyStroke.getKeyStroke(plain.getKeyCode(), modifiers);
    }
}
