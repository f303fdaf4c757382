/*
 * Wraps a single text field, placed after a 2-pixel strut, and forwards the
 * VariableTextComponentInterface calls to it.
 */
package com.telrator.ui.common.component;

import java.awt.Color;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class TextFieldPanel extends JPanel implements VariableTextComponentInterface {
    JLabel       label       = new JLabel();
    /**
     * 25 columns sets the field's preferred width.
     */
    JTextField   textField   = new JTextField(25);

    // =========================================================================

    public TextFieldPanel() {
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(Box.createHorizontalStrut(2));
        add(textField);
    }

    // =========================================================================

    public void setEnabled(boolean value) {
        // The label and the text field are enabled or disabled together.
        label.setEnabled(value);
        textField.setEnabled(value);
    }

    public void setEditable(boolean value) {
        textField.setEditable(value);
        // An editable field is shown light gray, and a read-only field white.
        if (value) {
            textField.setBackground(Color.lightGray);
        } else {
            textField.setBackground(Color.white);
        }
    }

    public String getText() {
        return textField.getText();
    }

    public void setText(String text) {
        textField.setText(text);
        // Moving the caret to 0 keeps the start of long text in view.
        textField.setCaretPosition(0);
    }


    public void addDocumentListener(DocumentListener documentListner) {
        // The listener is attached to the field's current document only, so replacing the document
        // later drops it.
        textField.getDocument().addDocumentListener(documentListner);
    }

    // =========================================================================

    public JTextField getTextField() {
    	return textField;
    }

}
