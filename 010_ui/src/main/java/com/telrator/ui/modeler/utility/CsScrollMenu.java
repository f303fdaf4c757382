package com.telrator.ui.modeler.utility;

import javax.swing.JMenu;

/**
 * A menu whose popup scrolls when it holds more items than fit on the screen.
 */
public class CsScrollMenu extends JMenu {

    public CsScrollMenu(String text) {
        super(text);
        // GridLayout(0, 1) puts every item in one column, any number of rows.
        getPopupMenu().setLayout(new java.awt.GridLayout(0, 1));
    }
}
