/*
 * Renders each policy entry of a Swing list or combo by letting one shared DefaultListCellRenderer
 * build the label, then replacing its text with the part of the policy's string form after the
 * last slash. The entry whose path equals "/policy/security/system" is drawn in bold, and values
 * that are not policies keep the default rendering.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.cdms.webapi.WPolicy;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** Renders the contents of the Policy Combo
 */
public class SecurityPolicyComboRenderer implements ListCellRenderer {
    /**
     * The renderer
     */
    protected DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

    /**
     * The dimension to use for the Artifacts component.
     */
    private Dimension preferredSize = new Dimension(0, 20);

    public SecurityPolicyComboRenderer() {
        super();
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        // DefaultListCellRenderer is itself a JLabel and returns itself, so the cast holds and the
        // same label instance is reused for every cell.
        JLabel renderer = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index, isSelected,
                                                                                cellHasFocus);
        if (value instanceof WPolicy) {
            WPolicy wPolicy = (WPolicy) value;
            String displayString = "";
            String totalString = wPolicy.toString(); // full string
            int location = totalString.lastIndexOf("/"); // find the artifact name
            // For example, "/policy/security/basic" gives "basic", while a string with no slash or
            // ending in a slash leaves the text empty.
            if (location > -1 && totalString.length() > location + 1)
                displayString = totalString.substring(location + 1);
            renderer.setText(displayString);
            // The default renderer resets the font from the list on each call, so the bold font
            // does not carry over to the next cell painted.
            if (wPolicy.getPath().equals("/policy/security/system"))
                renderer.setFont(renderer.getFont().deriveFont(Font.BOLD));
        }
        return renderer; // return the rendered label
    }
}
