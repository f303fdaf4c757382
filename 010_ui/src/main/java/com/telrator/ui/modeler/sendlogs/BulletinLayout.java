package com.telrator.ui.modeler.sendlogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components out one under the other at their preferred height, each as wide as the
 * container.
 */
public class BulletinLayout implements LayoutManager {

    /**
     * Components take no constraints, so adding and removing keep nothing.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int width = 0;
        int height = 0;
        for (Component c : parent.getComponents()) {
            // Hidden components take no space, both here and in layoutContainer.
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                width = Math.max(width, d.width);
                height += d.height;
            }
        }
        // Example: children 100x20 and 150x30 with insets of 5 on every side give 160x60.
        return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        // Minimum equals preferred, so the container never asks for less.
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        // Every child is stretched to the inner width whatever its preferred width. Children past
        // the bottom are placed there, not shrunk.
        int width = parent.getWidth() - insets.left - insets.right;
        int y = insets.top;
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                int h = c.getPreferredSize().height;
                c.setBounds(insets.left, y, width, h);
                y += h;
            }
        }
    }
}
