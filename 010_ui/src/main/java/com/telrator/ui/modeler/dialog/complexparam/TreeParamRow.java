/*
 * Edits a multi-line XML parameter value with a scrolling text area, a details button that opens
 * an XML editor dialog, and a box that marks the value null. getValuePanel and getSetPanel create
 * the area and the box, so both must run before setValue, initializeValue or isValidInput.
 * initializeValue fills required elements with a template generated from the record element and
 * passes the attachment context to the generator and back. isValidInput parses the text into the
 * shared value object and reports parse errors under the row's name.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.XmlParameterTemplateGenerator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TreeParamRow extends ParamRow {

	JTextArea	valueTextArea;

	public TreeParamRow (RecordElement recordElement, String name, int type) {
		super (recordElement, name, type);
	}



	public void setValue (Value value) {
		this.value = value;
		this.valueTextArea.setText (this.value.toString ());
	}


	/**
	 * Empty text is accepted without parsing, so the value object keeps what it held before, such
	 * as a null set by the box.
	 */
	public boolean isValidInput () {
		String strVal = this.valueTextArea.getText ();

		if (strVal.equals (""))
			return true;

		try {
			this.value.setString (strVal);
			return true;

		} catch (Exception ex) {
			Exception msgEx = null;
			// A CompositeRuntimeException is given Utility.preferredLocale before its message is
			// read; other exceptions use their message unchanged.
			if (ex instanceof CompositeRuntimeException) {
				CompositeRuntimeException crex = (CompositeRuntimeException) ex;
				crex.setLocale(Utility.preferredLocale);
				msgEx = new Exception (this.name + ": " + crex.getMessage ());
			} else
				msgEx = new Exception (this.name + ": " + ex.getMessage ());

			Utility.handleException (msgEx); this.valueTextArea.requestFocus ();
			return false;
		}
	}


	public void setTextVal (String str) {
		this.valueTextArea.setText (str);
	}


	public Component getValuePanel () {
		this.valuePanel = new JPanel ();
		this.valuePanel.setLayout (new GridBagLayout ());

		// Six rows by four columns is only the starting size; the scroll pane and fill=both let it
		// grow with the panel.
		this.valueTextArea = new JTextArea (6, 4);
		this.valueTextArea.setTabSize (2);
		this.valueTextArea.addFocusListener (
				new FocusListener () {
					@Override
					public void focusGained (FocusEvent e) { }
					@Override
					public void focusLost (FocusEvent e) { }
				}
		);

		JScrollPane jsp = new JScrollPane (this.valueTextArea);
		jsp.setSize (600, 300);
		jsp.setMaximumSize (new Dimension (600, 300));

		this.valuePanel.add (jsp, Utility.gbc ("x=0,y=0,wx=1,wy=1,fill=both"));

		JButton detailButton = new JButton ();
			detailButton.setIcon (IconUtil.getIcon ("common/action/listColumns.png"));
			detailButton.setToolTipText ("Details");

		this.valuePanel.add (detailButton, Utility.gbc ("x=1,y=0,anchor=ne"));

		detailButton.addActionListener (
			new ActionListener () {
				@Override
				public void actionPerformed (ActionEvent e) {
					// The dialog is handed this row and the current text, then shown centered over
					// the application and shifted 100 pixels right and 50 down.
					ParameterXMLEditorDialog dlg = new ParameterXMLEditorDialog (TreeParamRow.this, valueTextArea.getText (), "XML Editor", true);

					Utility.centerOverApplication (dlg);
					dlg.setLocation (dlg.getX () + 100, dlg.getY () + 50);
					dlg.setVisible (true);
				}
			}
		);

		return this.valuePanel;
	}



	public void initializeValue () {
		if (this.recordElement.getMinOccurs () > 0) {
			
			// Elements whose XML type has schema constraint 3 start empty, with no template and no
			// change to the null box; other data types skip this check.
			if((this.recordElement.getDataType() instanceof XmlDataType) ? 
					((XmlDataType)this.recordElement.getDataType()).getSchemaConstraint() == 3 : false) {
				valueTextArea.setText("");
				return;
			}
			
			XmlParameterTemplateGenerator xmlParameterTemplateGenerator = new XmlParameterTemplateGenerator();
			// The attachment context goes to the generator and is read back after generation, so
			// what the generator holds after building the template stays with this row.
			xmlParameterTemplateGenerator.setParamAttachmentContext(this.getParamAttachmentContext());
			

			String text = xmlParameterTemplateGenerator.generateInstanceTemplate(this.recordElement);
			this.setParamAttachmentContext(xmlParameterTemplateGenerator.getParamAttachmentContext());
			
			// An empty template on a nullable element means null, so the value is nulled and the
			// box ticked; otherwise the template text is shown, even when it is empty.
			if (text.equals("") && this.recordElement.isNullable () == 1) {
				this.value.setNull ();
				this.setBox.setSelected (true);
			}
			else
				this.valueTextArea.setText (text);
		}
	}


	public Component getSetPanel () {
		this.setPanel = new JPanel ();
		this.setPanel.setLayout (new GridBagLayout ());
		this.setBox = new JCheckBox ();

		// Only nullable elements get a working box: ticking it clears the text area and nulls the
		// value. For other elements the box is disabled.
		if (this.recordElement.isNullable () == 1) {
			this.setBox.addItemListener (new ItemListener () {
				@Override
				public void itemStateChanged (ItemEvent e) {
					if (setBox.isSelected ()) {
						valueTextArea.setText ("");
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

	/**
	 * Replaces the shown XML without parsing; the value object changes only when isValidInput
	 * runs.
	 */
	public void setValueTextArea(String xmlText) {
		valueTextArea.setText(xmlText);
	}
}
