/*
 * Fills a text field with a server path, either typed or chosen in a FolderSelectionDialog that
 * starts at "/". After the dialog closes, the field is written only if a node is selected, and the
 * text written is the dialog's input name rather than the node's own path. The text accessors
 * match the other variable panels, and getPath adds trimming.
 */
package com.telrator.ui.common.component.variablepanel;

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
 * This panel is for browsing and picking Composite Space Paths
 */
@SuppressWarnings("serial")
public class BrowseServerPathPanel extends JPanel implements VariableTextComponentInterface {

	JLabel label = new JLabel();
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

	public BrowseServerPathPanel() {
        // The order is a 2-pixel strut, the field, another strut and the button; the button is
        // added after its listener is wired.
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        add(Box.createHorizontalStrut(2));
        add(textField);
        add(Box.createHorizontalStrut(2));
        browseButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                FolderSelectionDialog dlg = new FolderSelectionDialog(
                        new TreePath("/"),
                        Utility.getResourceString("dbTreesPanel.saveAs_"),
                        20,
                        "Select Path",
                         true,
                         true, null, null);
                Utility.centerOverApplication(dlg);
                dlg.show();
                // A selected node decides whether to write at all, but the value written is
                // getInputName().
                if (dlg.getSelectedNode() != null)
                    textField.setText(dlg.getInputName());
            }
        });
        add(browseButton);

	}

	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}

	/**
	 * Editable gives a light gray background and read-only gives white.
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
		// Only the first element is read, so the array must have at least one entry.
		textField.setText(values[0]);
	}

	/**
	 * Reads array[0][row] only when the outer array has a non-null first entry; otherwise the
	 * field is left alone.
	 */
	public void setTextArray(String[][] array, int row)
	{
	    if (array != null && array.length > 0 && array[0] != null)
	    {
	        textField.setText(array[0][row]);
            // Putting the caret at 0 keeps the start of a long path visible.
            textField.setCaretPosition(0);
	    }
	}

	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	/**
	 * The listener is not stored; text changes reach callers through addDocumentListener.
	 */
	public void addActionListener(ActionListener actionListener) {
	}

	public JButton getBrowseButton(){
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	/**
	 * Trims surrounding whitespace, so " /a/b " becomes "/a/b", while getText returns the text
	 * untrimmed.
	 */
	public String getPath() {
		return textField.getText().trim();
	}
}
