/*
 * Lets the user fill a text field with a data source path, either by typing or by pressing the
 * browse button. The button opens a tree dialog filtered to data sources, and only an OK result
 * copies the chosen resource's path name into the field. All the text accessors and document
 * listeners work on that one field.
 */
package com.telrator.ui.common.component.variablepanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;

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

/**
 * The data source picker panel used to select a data source path on the server
 */
@SuppressWarnings("serial")
public class BrowseDatasourcePanel extends JPanel implements VariableTextComponentInterface {

	/**
	 * Not added to the panel; only setEnabled changes it.
	 */
	JLabel label = new JLabel();
	String labelName = null;
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
	private Dimension buttonSize = new Dimension(20,20);

	public BrowseDatasourcePanel() {
        setLayout();
	}

	public BrowseDatasourcePanel(String name) {
		this.labelName = name;
        setLayout();
	}

	/**
	 * Builds the panel and wires the button, and both constructors call it. Calling it again would
	 * add the field and button a second time and register another browse listener.
	 */
	public void setLayout() {
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        add(textField);
        add(Box.createHorizontalStrut(2));
        add(browseButton);
        browseButton.setSize(buttonSize);
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog( Application.getApplication().getMainFrame(),
            					PhysicalDataSourceNode.class, new DataSourceRebindFilter(), Utility.getResourceString("csDefPanel.selectDatasource"),
            					Utility.getResourceString("addPackagedQueryAction.enterName"), true );
            			// Hidden so that the dialog offers only the tree selection.
            			resourceDialog.getInheritCheckbox().setVisible(false);
            			Utility.centerOverApplication(resourceDialog);
            			resourceDialog.show();
            			// isOk is read as soon as show() returns; a cancelled dialog leaves the
            			// field text as it was.
            			if( resourceDialog.isOk() ) {
            			    textField.setText(resourceDialog.getDataSourceRes().getPathname());
            			}
            }
        });

	}

	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}

	/**
	 * Editable fields get a light gray background and read-only fields get white.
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

	/**
	 * Returns a one-element array holding the current text.
	 */
	public String[] getRowValues() {
		String[] array = new String[1];
		array[0] = textField.getText();
		return array;
	}

	public void setRowValues(String[] values) {
		// Only the first element is used, so an empty array throws ArrayIndexOutOfBoundsException.
		textField.setText(values[0]);
	}

	/**
	 * Takes the entry at index row from the first inner array, and does nothing when the outer
	 * array is null or empty or its first entry is null. A row outside that inner array throws.
	 */
	public void setTextArray(String[][] array, int row)
	{
	    if (array != null && array.length > 0 && array[0] != null)
	    {
	        textField.setText(array[0][row]);
            // Moves the caret to the start so the beginning of a long path stays in view.
            textField.setCaretPosition(0);
	    }
	}

	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	/**
	 * Listeners passed here are not registered; changes to the text are reported through
	 * addDocumentListener instead.
	 */
	public void addActionListener(ActionListener actionListener) {
	}

	public JButton getBrowseButton(){
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}
}
