/*
 * Table cell renderer that draws Integer values as a small progress bar inside a panel, and shows
 * any other value as right-aligned text through the inherited label.
 */
package com.telrator.ui.common.utility;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ProgressCellRenderer extends DefaultTableCellRenderer {

    private JPanel panel;
    private JProgressBar progressBar;

    public ProgressCellRenderer() {
        panel = new JPanel();
        panel.setLayout(new GBLayout());
        progressBar = new JProgressBar();
        // Client property hint read by look and feels that support size variants.
        progressBar.putClientProperty("JComponent.sizeVariant", "mini");
        panel.add(progressBar, "x=0,y=0,w=1,wx=1,fill=h");
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column) {
        // Called first so this label's foreground and background already reflect selection; the
        // panel copies them below.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        Component renderer;
        if (value instanceof Integer) {
            int progress = value != null ? (Integer) value : 0;
            progressBar.setValue(progress);
            panel.setForeground(getForeground());
            Color bg = getBackground();
            // Rebuilding the color from its RGB parts gives alpha 255, so the panel background is
            // always fully opaque.
            panel.setBackground(new Color(bg.getRed(), bg.getGreen(), bg.getBlue()));
            panel.setOpaque(true);
            renderer = panel;
        } else {
            renderer = this;
            // Set on every non-Integer render, so this renderer's text stays right-aligned for
            // every such value.
            setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return renderer;
    }
}
