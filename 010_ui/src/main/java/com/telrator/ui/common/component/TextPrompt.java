package com.telrator.ui.common.component;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A hint shown inside an empty text component.
 */
public class TextPrompt extends JLabel implements FocusListener, DocumentListener {

    /** When the prompt shows while the text is empty. */
    public enum Show {
        ALWAYS, FOCUS_GAINED, FOCUS_LOST
    }

    private final JTextComponent component;
    private final Show show;

    public TextPrompt(String text, JTextComponent component, Show show) {
        this.component = component;
        this.show = show;
        setText(text);
        setFont(component.getFont());
        setForeground(component.getForeground());
        // The component's insets become the label's border, so the prompt lines up with typed
        // text.
        setBorder(new javax.swing.border.EmptyBorder(component.getInsets()));
        setHorizontalAlignment(JLabel.LEADING);
        component.addFocusListener(this);
        component.getDocument().addDocumentListener(this);
        // The component's layout is replaced by BorderLayout so the label, added without
        // constraints, fills it. Any earlier layout is lost.
        component.setLayout(new BorderLayout());
        component.add(this);
        // Checked once now so the prompt starts in the right state.
        checkForPrompt();
    }

    public void changeFontStyle(int style) {
        setFont(getFont().deriveFont(style));
    }

    private void checkForPrompt() {
        if (component.getDocument().getLength() > 0) {
            setVisible(false);
            return;
        }
        boolean focused = component.hasFocus();
        // ALWAYS shows whenever the text is empty, FOCUS_GAINED only while focused, and FOCUS_LOST
        // only while unfocused.
        setVisible(show == Show.ALWAYS || (show == Show.FOCUS_GAINED) == focused);
    }

    public void focusGained(FocusEvent e) {
        checkForPrompt();
    }

    public void focusLost(FocusEvent e) {
        checkForPrompt();
    }

    public void insertUpdate(DocumentEvent e) {
        checkForPrompt();
    }

    public void removeUpdate(DocumentEvent e) {
        checkForPrompt();
    }

    /**
     * Attribute changes do not alter the length, so there is nothing to check.
     */
    public void changedUpdate(DocumentEvent e) {
    }
}
