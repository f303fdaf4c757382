package com.telrator.ui.common.component;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * The studio's toggle button: not focusable, so clicking it leaves the focus where it was.
 */
public class CsToggleButton extends JToggleButton {

    public CsToggleButton(String text, Icon icon) {
        super(text, icon);
        setFocusable(false);
    }

    public CsToggleButton(Action action) {
        super(action);
        // Both constructors must clear focusability, or buttons made from an action would take the
        // focus.
        setFocusable(false);
    }
}
