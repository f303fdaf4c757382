package com.telrator.ui.common.component;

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
 * Panel with a text field and a browse button that lets the user pick a
 * physical data source; the chosen data source path is put in the text field.
 */
class BrowseDatasourcePanel extends JPanel implements
		VariableTextComponentInterface {

	/**
	 * The label is never added to this panel; it only follows the enabled state.
	 */
	JLabel label = new JLabel();
	String labelName = null;
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility
			.getResourceString("general.browse")); //$NON-NLS-1$
	private Dimension buttonSize = new Dimension(20, 20);

	public BrowseDatasourcePanel() {
		super();
		init();
	}

	/**
	 * Constructor
	 * 
	 * @param name
	 *            name of the label for the text field.
	 */
	public BrowseDatasourcePanel(String name) {
		super();
		labelName = name;
		init();
	}

	private void init() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(textField);
		add(Box.createHorizontalStrut(2));
		add(browseButton);
		// Under BoxLayout the size set here is normally replaced at layout time, so it does not
		// fix the button size.
		browseButton.setSize(buttonSize);

		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The dialog lists only physical data source nodes that pass the rebind filter,
				// and is shown over the main application frame.
				TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
						Application.getApplication().getMainFrame(), 
						PhysicalDataSourceNode.class, 
						new DataSourceRebindFilter(),
						Utility.getResourceString("csDefPanel.selectDatasource"), 
						Utility.getResourceString("addPackagedQueryAction.enterName"),
						true);
				// The inherit option does not apply to choosing a data source, so it is hidden.
				resourceDialog.getInheritCheckbox().setVisible(false);
				Utility.centerOverApplication(resourceDialog);
				resourceDialog.show();
				// Only an OK close changes the field; on cancel the previous path is kept.
				if (resourceDialog.isOk()) {
					textField.setText(resourceDialog.getDataSourceRes().getPathname());
				}
			}
		});
	}

	@Override
	public void setEnabled(boolean value) {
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
	 * @return data source path
	 */
	@Override
	public String getText() {
		return textField.getText();
	}

	/**
	 * set the text in the text field and move the caret to the start.
	 * 
	 * @param text
	 *            data source path
	 */
	@Override
	public void setText(String text) {
		textField.setText(text);
		// The caret goes to the start so a long path shows its root rather than its tail.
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
}
