/*
 * Pairs a text field with a Details button so a long value can be read in full in a separate
 * TextDisplayDialog. The button or a double-click on the field opens the dialog with the
 * fullValueText given to the constructor, not with what the field holds. Callers fill the field
 * itself through getTextField. Before the dialog opens, displayDetails pretty-prints the value if
 * it looks like XML. formatText turns any pretty-print errors into one message for
 * Utility.handleException.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class CsTextFieldWithDetailsButton extends JPanel {
	String title;
	JTextField textField;
	JButton detailsButton;
	Window parent;
	String fullValueText;

	public CsTextFieldWithDetailsButton( Window par, String sTitle, int size, String fullValText) {
		title = "";
		title = sTitle;
		parent = par;
		// Nothing in this class updates this value, so edits made in the text field do not change
		// what the details dialog shows.
		fullValueText = fullValText;
		textField = new JTextField(size);
		detailsButton = new JButton(Utility.getResourceString("CsTextFieldWithDetailsButton.details"));
		// This is the class's own no-argument setLayout, not Container.setLayout(LayoutManager).
		// It must run after both components above are created, because it adds them to the panel.
		setLayout();

		// add listeners to open a text display dialog
		detailsButton.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				displayDetails(fullValueText);
			}
		});
		textField.addMouseListener(new MouseAdapter() {
			@Override
            public void mouseClicked(MouseEvent e) {
				// Only a click count of exactly two opens the dialog, so a triple-click opens it
				// once, on its second click.
				if (e.getClickCount() == 2)
					displayDetails(fullValueText);
			}
		});
	}

	public JTextField getTextField() {
		return textField;
	}
	
	
	void setLayout() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(textField);
		add(Box.createHorizontalStrut(5));
		add(detailsButton);
	}

	/**
	 * An empty string comes back unchanged. Otherwise the pretty-printed text is returned even
	 * when errors were reported. The error messages are trimmed, stripped of leading colons and
	 * given a final period, then joined with spaces. For example, ": Premature end of file" and
	 * "Bad tag." become "Premature end of file. Bad tag."
	 */
	String formatText(String text) {
		if (text.length() > 0) {
			XmlErrorHandler eh = new XmlErrorHandler();
			text = DomUtils.prettyPrint(text, eh);
			if (eh.size() > 0) {
				List errors = eh.getErrors();
				StringBuilder message = new StringBuilder();
				for(int i=0; i < errors.size(); i++) {
					String msg = ((Exception)errors.get(i)).getMessage().trim();
					// for certain messages, the original string is prefixed by a ":"
					while (msg.startsWith(":")) 
						msg = msg.substring(1);
					message.append(msg);
					// add trailing period if necessary
					if (!msg.endsWith("."))
						message.append(".");
					if (i < errors.size() - 1)
						message.append(" ");
				}
				Utility.handleException(new Exception(Utility.getMessage("xsltTextView.parseError", message.toString() +
						"\nPlease check 'XML Text Size' configuration if the result was truncated.")));
			}
		}
		return text;
	}
	
	// display the full details in a separate dialog
	// for XML data, the returned string will be formatted
	void displayDetails(String text) {
		String fText = text;
		// Text with an XML declaration is formatted straight away. Other text is first test-parsed
		// and is formatted only if that parse does not throw.
		if (text.startsWith("<?xml")) {
			fText = formatText(text);
		} else {
			try {
				DomUtils.parse(fText, true, false, null);
				fText = formatText(text);
			} catch (Throwable e) {
				// show an error message only when the document structure is incomplete
				if(e.getMessage().indexOf("XML document structures must start and end within the same entity")>=0) {
					Utility.handleException(new Exception(Utility.getMessage("xsltTextView.parseError", e.toString() +
							"\nPlease check 'XML Text Size' configuration if the result was truncated.")));
				}			         

			}
		}
		// The dialog is owned by the modeler frame from UserPreference, not by the parent window
		// passed to the constructor.
		TextDisplayDialog dlg = new TextDisplayDialog(UserPreference.getCsModelerFrame(), title, fText);
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	}

}
