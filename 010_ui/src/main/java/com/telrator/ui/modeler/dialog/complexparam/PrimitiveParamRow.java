/*
 * Edits one single-line parameter value in a row whose shared fields come from ParamRow: a text
 * field for the value and a check box that marks the value as null. getValuePanel and getSetPanel
 * create valueField and setBox, so both must run before setValue, setTextVal, initializeValue,
 * isValidInput or any listener uses them. isValidInput moves the typed text into the shared value
 * object, or nulls that object when the box is ticked.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PrimitiveParamRow extends ParamRow {


	/**
	 * Created by getValuePanel and null until then.
	 */
	JTextField valueField;

	public PrimitiveParamRow (RecordElement recordElement, String name, int type) {
		super (recordElement, name, type);
	}



	/**
	 * Keeps the given object as the row's value and shows its text form, so value must not be
	 * null.
	 */
	public void setValue (Value value) {
		this.value = value;
		this.valueField.setText (this.value.toString ());
	}


	public void setTextVal (String str) {
		this.valueField.setText (str);
	}


	public boolean isValidInput () {
		String strVal = this.valueField.getText ();

		// A ticked box wins over any typed text: the value becomes null and the text is ignored.
		if (this.setBox.isSelected ()) {
			this.value.setNull ();
			return true;
		}
		
		try {
			// For type code 259 the text is lowercased before parsing, so "ABC" is stored as
			// "abc".
			if (type == 259) strVal = strVal.toLowerCase ();
			this.value.setString (strVal);
			return true;

		} catch (Exception ex) {
			// The row name is prefixed so the message tells which parameter failed, as in "count:
			// <parser message>"; focus then returns to the field for correction.
			Exception msgEx = new Exception (this.name + ": " + ex.getMessage ());
			Utility.handleException (msgEx);
			this.valueField.requestFocus ();
			return false;
		}
	}



	public Component getValuePanel () {
		this.valuePanel = new JPanel ();
		this.valuePanel.setLayout (new GridBagLayout ());

		this.valueField = new JTextField ();
		this.valueField.addFocusListener (
				new FocusListener () {
					@Override
					public void focusGained (FocusEvent e) { }
					@Override
					public void focusLost (FocusEvent e) { }
				}
		);

		this.valueField.addKeyListener (new KeyListener () {
			@Override
			public void keyTyped (KeyEvent e) { }
			@Override
			public void keyPressed (KeyEvent e) { }

			@Override
			public void keyReleased (KeyEvent e) {
				// Any key typed in the field unticks the null box, so the new text is parsed by
				// isValidInput instead of being replaced by null.
				if (setBox.isSelected())
					setBox.setSelected (false);

				// Enter moves focus off the field onto the panel.
				if (e.getKeyCode () == KeyEvent.VK_ENTER)
					valuePanel.requestFocus ();
			}
		});

		this.valuePanel.add (this.valueField, Utility.gbc ("x=0,y=0,wx=1,fill=both"));

		return this.valuePanel;
	}



	public void initializeValue () {
		// Only required elements (minOccurs above zero) get a starting value; optional ones stay
		// blank.
		if (this.recordElement.getMinOccurs () > 0) {
			if (this.recordElement.isNullable () == 1) {
				Value v = this.recordElement.getDataType ().createValue ();
				// A nullable type whose fresh value prints as "[NULL]" starts with the box ticked;
				// otherwise the text of a fresh value is shown.
				if (v.toString ().equals ("[NULL]")) {
					this.setBox.setSelected (true);
				} else {
					this.valueField.setText (this.recordElement.getDataType ().createValue ().toString ());
				}
			} else {
				// Non-nullable elements show the type's default value, or stay blank when it is
				// null.
				Value v = this.recordElement.getDataType ().createDefaultValue ();
				if (v != null) {
					this.valueField.setText (v.toString ());
				}
			}
		}
	}


	public Component getSetPanel () {
		this.setPanel = new JPanel ();
		this.setPanel.setLayout (new GridBagLayout ());
		this.setBox = new JCheckBox ();

		// Only nullable elements get a working box: ticking it clears the text and nulls the
		// value, and unticking changes nothing. For other elements the box is disabled.
		if (this.recordElement.isNullable () == 1) {
			this.setBox.addItemListener (new ItemListener () {
				@Override
				public void itemStateChanged (ItemEvent e) {
					if (setBox.isSelected ()) {
						valueField.setText ("");
						value.setNull ();
					}
				}
			});
		} else {
			this.setBox.setEnabled (false);
		}

		this.setPanel.add (this.setBox, Utility.gbc ("x=0,y=0,anchor=center"));
		return this.setPanel;
	}

}
