package com.telrator.ui.modeler.view.adapter;

import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.view.text.TextView;

import java.util.ResourceBundle;

/**
 * The text of an adapter's configuration (XML), with a status line for the adapter's impact
 * message.
 */
@SuppressWarnings("serial")
public class AdapterView extends TextView {

	public AdapterView(ResourceBundle bundle, String titleKey) {
		super(bundle, titleKey, true, true);
		// The XML editing area replaces whatever the superclass put in textArea. The marker, caret
		// listener, border and name are set on this new area.
		textArea = new JXSLTEditTextArea(this);
		XmlTokenMarker marker = new XmlTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		textArea.setTokenMarker(marker);
		textArea.addCaretListener(this);
		textArea.setBorder(LnFColor.textEditBorder);
		textArea.setName("component.adaptertextarea");
	}

	public String getText() {
		return textArea.getText();
	}

	public void setText(String text) {
		// Null shows as empty text. The caret goes back to the start so the view opens at the top.
		textArea.setText(text == null ? "" : text);
		textArea.setCaretPosition(0);
	}
}
