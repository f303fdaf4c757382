package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class RelationshipColumnSymbol extends JComponent {
    private boolean primaryKey = false;
    private boolean denormalized = false;
    private String symbolText = "";
    private Font font = new Font("SansSerif", Font.PLAIN, 11);

    public RelationshipColumnSymbol(boolean primaryKey, boolean denormalized) {
        updateProperties(primaryKey, denormalized);
    }

    /**
     * Can be called again to change the badge. It resets the text, the tooltip and all three size
     * hints, then invalidates so the enclosing layout picks up the new width. When neither flag is
     * set, the width stays 32 and the tooltip is cleared.
     */
    public void updateProperties(boolean primaryKey, boolean denormalized) {
        this.primaryKey = primaryKey;
        this.denormalized = denormalized;

        int symbolWidth = 32;
        symbolText = null;
        String tooltip = null;
        if (primaryKey && denormalized) {
            symbolText = String.format("%s/%s", "*", "+");
            tooltip = "Contains primary key and denormalized column";
            symbolWidth = 26;
        } else if (primaryKey) {
            symbolText = "*";
            tooltip = "Contains primary key";
            symbolWidth = 17;
        } else if (denormalized) {
            symbolText = "+";
            tooltip = "Contains denormalized column";
            symbolWidth = 19;
        }
        setToolTipText(tooltip);

        Dimension size = new Dimension(symbolWidth,14);
        setMaximumSize(size);
        setPreferredSize(size);
        setMinimumSize(size);
        invalidate();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Drawing uses the preferred size rather than the current bounds, so the badge keeps the
        // width chosen in updateProperties, for example 17 by 14 for a primary key alone.
        Dimension originalSize = super.getPreferredSize();
        int width = originalSize.width;
        int height = originalSize.height;
        Graphics2D graphics2D = (Graphics2D) g;
        graphics2D.setColor(new Color(255, 255, 85, 200));
        graphics2D.drawRect(0, 0, width - 1, height - 1);
        graphics2D.setColor(new Color(255, 255, 127, 200));
        graphics2D.fillRect(1, 1, width - 2, height - 2);
        graphics2D.setColor(Color.black);
        graphics2D.setFont(font);

        // The baseline sits 4 pixels above the bottom, which is y 10 for the fixed height of 14.
        graphics2D.drawString(String.format("(%s)", symbolText), 3, height - 4);
    }

}
