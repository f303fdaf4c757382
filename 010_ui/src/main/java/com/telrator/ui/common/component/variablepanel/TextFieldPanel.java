/*
 * Shows one text field behind a 2-pixel strut and implements the same value interface as the
 * browse panels, but has no button. Every getter and setter reads or writes that field, and text
 * changes reach callers through document listeners.
 */
package com.telrator.ui.common.component.variablepanel;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * The TextFieldPanel places a single text field on the panel.
 */
@SuppressWarnings("serial")
public class TextFieldPanel extends JPanel implements VariableTextComponentInterface {

	JLabel label = new JLabel();
	JTextField textField = new JTextField(25);

	public TextFieldPanel() {
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        add(Box.createHorizontalStrut(2));
        add(textField);
	}

	/**
	 * Affects only the label and the field, since there is no button here.
	 */
	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
	}

	/**
	 * Editable shows light gray and read-only shows white.
	 */
	public void setEditable(boolean value) {
		textField.setEditable(value);
		if(value) {
			textField.setBackground(Color.lightGray);
		}
		else {
			textField.setBackground(Color.white);
		}
	}

	public String getText() {
		return textField.getText();
	}

	public String[] getRowValues() {
		String[] array = new String[1];
		array[0] = textField.getText();
		return array;
	}

	public void setRowValues(String[] values) {
		// Uses values[0] only, and an empty array throws.
		textField.setText(values[0]);
	}

	/**
	 * Sets the text from the first inner array at index row, skipping a null or empty outer array
	 * or a null first entry. A row outside that inner array throws.
	 */
	public void setTextArray(String[][] array, int row)
	{
	    if (array != null && array.length > 0 && array[0] != null)
	    {
	        textField.setText(array[0][row]);
            textField.setCaretPosition(0);
	    }
	}

	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	/**
	 * The listener is ignored; use addDocumentListener to follow edits.
	 */
	public void addActionListener(ActionListener actionListener) {
	}

	public JTextField getTextField() {
		return textField;
	}

}
