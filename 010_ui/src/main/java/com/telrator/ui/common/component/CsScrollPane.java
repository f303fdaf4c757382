/*
 * Scroll pane that, whenever a non-null view is set, paints its viewport with the view's
 * background colour so uncovered viewport areas match the view; a null view leaves the colour as
 * it was.
 */
package com.telrator.ui.common.component;

import java.awt.Component;

import javax.swing.JScrollPane;

public class CsScrollPane extends JScrollPane {
    public CsScrollPane() {}

    public CsScrollPane(Component view) {
        super(view);
    }

    public CsScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
    }

    public CsScrollPane(int vsbPolicy, int hsbPolicy) {
        super(vsbPolicy, hsbPolicy);
    }

    @Override
    public void setViewportView(Component view) {
        super.setViewportView(view);
        if (view != null)
            getViewport().setBackground(view.getBackground());
    }
}
