/*
 * Provides a row component with a text field and a Browse button for picking a container path.
 * Pressing Browse opens a DatabaseCatalogSchemaDialog filtered by NativeDDLTableFilter and
 * preselects the tree node that matches the current text. If the user confirms, the chosen
 * container name is copied back into the field. As a VariableTextComponentInterface, the panel
 * exposes the text as a one-element row and passes document listeners on to the field.
 */
package com.telrator.ui.modeler.view.nativeddl;

import com.telrator.ui.common.component.variablepanel.VariableTextComponentInterface;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class BrowseSchemaPanel extends JPanel implements VariableTextComponentInterface {
	/**
	 * Enabled and disabled together with the field and button by setEnabled.
	 */
	JLabel label = new JLabel();
	String labelName = null;
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
	String browseDialogTitle = "";
	
	private Dimension buttonSize = new Dimension(20, 20);

	public BrowseSchemaPanel() {
		setLayout();
	}

	public BrowseSchemaPanel(String name) {
		labelName = name;
		setLayout();
	}

	public void setBrowseDialogTitle(String title) {
		browseDialogTitle = title;
	}
	
	/**
	 * Called by both constructors. It overloads, rather than overrides,
	 * Container.setLayout(LayoutManager) and lays out the field, a 2-pixel gap and the button from
	 * left to right.
	 */
	public void setLayout() { 
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(textField);
		add(Box.createHorizontalStrut(2));
		add(browseButton);
		browseButton.setSize(buttonSize);
		browseButton.addActionListener(new BrowseButtonListener());
	}
	
	/**
	 * Overrides JComponent.setEnabled without calling super, so only these three child components
	 * change state.
	 */
	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}
	public void setEditable(boolean value) {
		textField.setEditable(value);
		if (value) {
			textField.setBackground(Color.lightGray);
		} else {		
			textField.setBackground(Color.white);
		}
	}
	
	public String getText() {
		return textField.getText();
	}
	
	/**
	 * A row holds exactly one value, the field text. setRowValues reads only index 0, so an empty
	 * array there throws ArrayIndexOutOfBoundsException.
	 */
	public String[] getRowValues() {
		String[] array = new String [1];
		array[0] = textField.getText();
		return array;
	}
	
	public void setRowValues(String[] values) {
		textField.setText(values[0]);
	}
	
	/**
	 * Reads only the first row, array[0][index]. A null or empty array, or a null first row,
	 * leaves the field unchanged, and an index outside that row throws. Moving the caret to 0
	 * shows the start of a long path.
	 */
	public void setTextArray(String[][] array, int index) {
		if (array != null && array.length > 0 && array[0] != null) {
			textField.setText(array[0][index]);
			textField.setCaretPosition(0);
		}
	}

	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	public void addActionListener(ActionListener actionListener) {
	}

	public JButton getBrowseButton() {
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	class BrowseButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			// A new dialog is built on every click, so no tree state carries over from one click
			// to the next.
			DatabaseCatalogSchemaDialog dialog = new DatabaseCatalogSchemaDialog(UserPreference.getCsModelerFrame(), browseDialogTitle, new NativeDDLTableFilter());
			Utility.centerOverApplication(dialog);
			// preselect the node matching the current text
			if (textField.getText().trim().length() > 0)
				dialog.selectTableNode(textField.getText());
			// The result is read after setVisible(true) returns. The dialog accepts OK only with a
			// node selected, so the text copied here is the path from its name field.
			dialog.setVisible(true);
			if (dialog.isOk())
				textField.setText(dialog.getContainerName());
		}
	}

}
