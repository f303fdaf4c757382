package com.telrator.ui.modeler.sendlogs;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes at most the given number of characters.
 */
public class LimitedTextField extends JTextField {

    /**
     * Inserts that would pass the limit are dropped whole, not cut to fit: pasting 5 characters
     * into 8 with a limit of 10 inserts nothing.
     */
    public LimitedTextField(final int limit) {
        setDocument(new PlainDocument() {
            public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
                if (str != null && getLength() + str.length() <= limit) {
                    super.insertString(offset, str, attr);
                }
            }
        });
    }
}
