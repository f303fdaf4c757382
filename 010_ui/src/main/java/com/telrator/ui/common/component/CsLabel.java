package com.telrator.ui.common.component;

import javax.swing.JTextField;

/**
 * 
 * This class is similar to a JLabel object except that the user can select the text.
 * 
 */
public class CsLabel extends JTextField {

    /**
     * Border and opacity are removed so the read-only text field looks like a label but its text
     * can still be selected and copied.
     */
    public CsLabel() {
        super();
        setBorder(null);
        setOpaque(false);
        setEditable(false);
        setHorizontalAlignment(CENTER);
    }

    /**
     * The text is stored with one leading space, so getText returns the label with that space in
     * front.
     */
    public CsLabel(String label) {
        super(" " + label);
        setBorder(null);
        setOpaque(false);
        setEditable(false);
        setHorizontalAlignment(CENTER);
    }

    public CsLabel(String label, int alignment) {
        super(" " + label);
        setBorder(null);
        setOpaque(false);
        setEditable(false);
        setHorizontalAlignment(alignment);
    }
}
