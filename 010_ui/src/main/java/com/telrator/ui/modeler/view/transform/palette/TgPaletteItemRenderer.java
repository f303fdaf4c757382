/*
 * Draws each palette entry as a centered label: the yFiles RealizerCellRenderer builds the label,
 * then its icon, text and border are changed for realizers that implement TgPaletteInfoProvider.
 * The create methods take the icon and tooltip from that provider, or return a fixed not-available
 * icon and placeholder text for any other realizer. getListCellRendererComponent gives unselected
 * cells a white background, gives selected provider items their selected icon, and puts the
 * display name under the icon. One PaletteCellBorder is shared by every cell and draws a dotted
 * separator under each.
 */
package com.telrator.ui.modeler.view.transform.palette;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import y.option.RealizerCellRenderer;
import y.view.EdgeRealizer;
import y.view.LineType;
import y.view.NodeRealizer;

public class TgPaletteItemRenderer extends RealizerCellRenderer {

    private PaletteCellBorder paletteCellBorder = new PaletteCellBorder();

    protected String createNodeToolTipText(final NodeRealizer nodeRealizer) {
        if (nodeRealizer instanceof TgPaletteInfoProvider) {
            return ((TgPaletteInfoProvider)nodeRealizer).getPaletteTooltip();
        }

        return "[TBD] Provide tooltip text";
    }

    /**
     * The requested width and height are ignored, so provider icons are returned at their own
     * size.
     */
    protected Icon createNodeRealizerIcon(final NodeRealizer nodeRealizer, final int iconWidth, final int iconHeight) {
        if (nodeRealizer instanceof TgPaletteInfoProvider) {
            return ((TgPaletteInfoProvider)nodeRealizer).getPaletteIcon();
        }
        return IconUtil.getIcon("modeler/transform2/palette/notAvailable.png");
    }

    protected Icon createEdgeRealizerIcon(final EdgeRealizer edgeRealizer, final int iconWidth, final int iconHeight) {
        if (edgeRealizer instanceof TgPaletteInfoProvider) {
            return ((TgPaletteInfoProvider)edgeRealizer).getPaletteIcon();
        }
        return IconUtil.getIcon("modeler/transform2/palette/notAvailable.png");
    }

    protected String createEdgeToolTipText(final EdgeRealizer edgeRealizer) {
        if (edgeRealizer instanceof TgPaletteInfoProvider) {
            return ((TgPaletteInfoProvider)edgeRealizer).getPaletteTooltip();
        }

        return "[TBD] Provide tooltip text";
    }

    @Override
    public Component getListCellRendererComponent(final JList jList, final Object value, final int index, final boolean isSelected,
            final boolean hasFocus) {

        // The changes below apply only when the superclass returns a JLabel; any other component
        // is returned as it is.
        final Component superComp = super.getListCellRendererComponent(jList, value, index, isSelected, hasFocus);
        if (superComp instanceof JLabel) {

            // Selected cells keep the background the superclass chose; only unselected cells are
            // forced to white.
            if (!isSelected) {
                superComp.setBackground(Color.WHITE);
            } else if (value instanceof TgPaletteInfoProvider) {
                ((JLabel)superComp).setIcon(((TgPaletteInfoProvider)value).getSelectedIcon());
            }

            // Placing the text at the bottom center puts the display name under the icon rather
            // than beside it.
            if (value instanceof TgPaletteInfoProvider) {
                ((JLabel)superComp).setText(((TgPaletteInfoProvider)value).getPaletteDisplayName());
                ((JLabel)superComp).setVerticalTextPosition(SwingConstants.BOTTOM);
                ((JLabel)superComp).setHorizontalTextPosition(SwingConstants.CENTER);
            }

            ((JLabel)superComp).setHorizontalAlignment(SwingConstants.CENTER);
            ((JLabel)superComp).setBorder(paletteCellBorder);
        }

        return superComp;

    }

    /**
     * Border drawing a dotted separator line under each palette cell.
	 */
    private class PaletteCellBorder implements Border {

        /**
         * This single Insets instance is returned to every caller, so changing it would change the
         * spacing of all cells.
         */
        Insets insets = new Insets(2, 0, 2, 0);

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.border.Border#paintBorder(java.awt.Component, java.awt.Graphics, int, int, int, int)
         */
        @Override
        public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
            final Graphics2D g2 = (Graphics2D)g;
            g2.setStroke(LineType.DOTTED_1);
            g2.setColor(Color.lightGray);
            // The line runs along the last pixel row of the cell across its full width; for
            // example, a cell at y 0 with height 40 gets its line on row 39.
            g2.drawLine(x, y + height - 1, x + width, y + height - 1);
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.border.Border#getBorderInsets(java.awt.Component)
         */
        @Override
        public Insets getBorderInsets(final Component c) {
            return insets;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.border.Border#isBorderOpaque()
         */
        @Override
        public boolean isBorderOpaque() {
            // The dotted line leaves gaps that must show the cell background, so the border is
            // reported as not opaque.
            return false;
        }

    }

}
