/*
 * A one-row panel with a text field and a browse button for choosing a server folder path. Each
 * click builds a folder selection dialog rooted at "/" and, when the dialog reports a selected
 * node, copies its input name into the field. getPath returns the field text trimmed; the
 * remaining methods forward to the field, label and button.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.tree.FolderSelectionDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreePath;

/**
 * Panel that allows user selection of a server tree path.
 */
public class BrowseServerPathPanel extends JPanel  implements VariableTextComponentInterface {

	JLabel label = new JLabel();
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse")); //$NON-NLS-1$

	public BrowseServerPathPanel() {
		super();
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(Box.createHorizontalStrut(2));
		add(textField);
		add(Box.createHorizontalStrut(2));
		add(browseButton);

		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// A new dialog is built on each click, so no selection carries over from one
				// browse to the next.
				FolderSelectionDialog dlg = new FolderSelectionDialog(new TreePath("/"),Utility.getResourceString("dbTreesPanel.saveAs_"),20,"Select Path",true, true ,null,null);
				Utility.centerOverApplication(dlg);
				dlg.show();
				// A null selected node leaves the field text unchanged.
				if(dlg.getSelectedNode() != null)
					textField.setText(dlg.getInputName());
			}
		});
	}

	@Override
	public void setEnabled(boolean value) {
		// The panel's own enabled flag is left alone; only the label, field and button change.
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}

	@Override
	public void setEditable(boolean value) {
		textField.setEditable(value);
		if (value) {
			textField.setBackground(Color.lightGray);
		} else {
			textField.setBackground(Color.white);
		}
	}

	/**
	 * get the text of the text field
	 *
	 * @return server path
	 */
	@Override
	public String getText() {
		return textField.getText();
	}

	/**
	 * set the text in the text field and move the caret to the start.
	 *
	 * @param text server path
	 */
	@Override
	public void setText(String text) {
		textField.setText(text);
		// Caret at 0 keeps the start of a long path visible.
		textField.setCaretPosition(0);
	}

	/**
	 * Add document listener.
	 */
	@Override
	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	public JButton getBrowseButton() {
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	public String getPath() {
		// Strips surrounding blanks, e.g. "  /a/b " gives "/a/b"; an empty field gives an empty
		// string.
		return textField.getText().trim();
	}
}
