/*
 * Label configuration for constant port labels that always draws the text in black and paints no
 * box.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

import java.awt.Color;
import java.awt.Graphics2D;

import y.view.DefaultLabelConfiguration;
import y.view.YLabel;

public class TgConstantPortLabelPainter extends DefaultLabelConfiguration {
    public void paint(YLabel label, Graphics2D gfx){
        super.paint(label, gfx);
    }

    /**
     * Paints the content of the specified <code>label</code> in black using the
     * specified <code>graphics</code>.
     */
    public void paintContent(YLabel label, Graphics2D gfx, double x, double y, double w, double h){
        // The colour is set on the label itself, so the label keeps black as its text colour after
        // this call.
        label.setTextColor(Color.BLACK);
        super.paintContent(label, gfx, x, y, w, h);
    }

    public void paintBox(YLabel label, Graphics2D gfx, double x, double y, double w, double h){
    }
}
