/*
 * Paints an arrowhead in the given color as a yFiles Drawable: a line from the origin to a tip at
 * (-8,0), plus two strokes from that tip back to (0,-6) and (0,6).
 */
package com.telrator.ui.modeler.view.relationship;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

import y.view.Drawable;

/**
 * This class defines a custom style for arrows.
 */
public class CustomArrow implements Drawable {
    Color lineColor;
    
    public CustomArrow(Color lineColor) {
        this.lineColor = lineColor;
    }
    
    public void paint(Graphics2D g) {
        g.setColor(lineColor);
        GeneralPath myArrow = new GeneralPath();
        myArrow.moveTo(0,0);
        myArrow.lineTo(-8,0);
        myArrow.lineTo(0, -6);

        myArrow.moveTo(0,6);
        myArrow.lineTo(-8,0);

        g.draw(myArrow);
    }
    
    public Rectangle getBounds() {
        return new Rectangle(-20, -20, 20, 20);
    }
}
