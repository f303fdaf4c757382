/*
 * Collects a name and a kind for a new definition set. The kind combo holds three raw type
 * strings, which a custom renderer shows as localized labels; getSelectedType returns the raw
 * string. OK stays disabled until a key release finds text in the name field. Pressing OK runs
 * checkInfo, which rejects a blank name or one that Utility.checkNameExist reports as taken;
 * otherwise it sets bOk and hides the dialog. Callers then read isOk, getNewResourceName and
 * getSelectedType.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/** dialog to ask for new Definition information 
 */
public class AddNewDefinitionDialog extends CsDialog implements NSNewResourceDialog, ActionListener, KeyListener {

	private JTextField nameTextField = new JTextField(25);		// new definition name
	private JComboBox dataTypeCombo  = new JComboBox();			// new definition type
	private boolean bOk = false;								// OK selected
	
	public AddNewDefinitionDialog() {
		super(UserPreference.getCsModelerFrame(), Utility.getResourceString("addNewDefinitionDialog.addDefinitionSet"), true);

		// Closing the window only hides it; bOk stays false, so the caller sees a cancel.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		
		setLayout();

		nameTextField.requestFocus();
	}

	
	/**
	 * Takes no arguments, so it overloads rather than overrides Container.setLayout. OK starts
	 * disabled until keyReleased turns it on, and pack sizes the dialog to its panels.
	 */
	private void setLayout() {

		okButton.setEnabled(false);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getMainPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		pack();		
	}
	

	/**
	 * Builds a two-column grid: each label takes one cell that does not grow, and its field uses
	 * REMAINDER with weightx 1, so the field ends the row and takes all extra width.
	 */
	private JPanel getMainPanel() {
		//rows and their corresponding values for the attributes		
		// names
		GridBagLayout layout      = new GridBagLayout();
		GridBagConstraints c      = new GridBagConstraints();
		c.anchor                  = GridBagConstraints.CENTER;
		c.fill                    = GridBagConstraints.BOTH;
		c.insets                  = new Insets(5, 5, 5, 5);
        c.gridwidth               = 1;
        c.gridheight              = 1;
        c.weightx                 = 0.0;
        c.weighty                 = 0.0;		
		JPanel mainPanel          = new JPanel();
		mainPanel.setLayout(layout);
		
		c.gridwidth  = 1; 	// the name column is just a width of one
        c.weightx    = 0.0;	// doesn't grow

		// name
		JLabel label = new JLabel(Utility.getResourceString("addNewDefinitionDialog.name"), SwingConstants.LEFT);
		layout.setConstraints(label, c);
		mainPanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx   = 1.0;
		layout.setConstraints(nameTextField, c);				
		mainPanel.add(nameTextField);
		
		// type
		c.gridwidth = 1;
		c.weightx   = 0.0;
		label       = new JLabel(Utility.getResourceString("addNewDefinitionDialog.type"), SwingConstants.LEFT);
		layout.setConstraints(label, c);
		mainPanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx   = 1.0;		
		layout.setConstraints(dataTypeCombo, c);
		mainPanel.add(dataTypeCombo);

		// inheritCheckbox is inherited; it spans two cells and starts from the user's
		// copy-permissions preference.
		c.gridwidth = 2;
		c.weightx = 0.0;
		layout.setConstraints(inheritCheckbox, c);
		inheritCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());
		mainPanel.add(inheritCheckbox);
		inheritCheckbox.setVisible(true);		
		
		// The first item added becomes the selection, so SqlDefinitionSet is the default kind.
		dataTypeCombo.addItem("SqlDefinitionSet");
		dataTypeCombo.addItem("XsDefinitionSet");
		dataTypeCombo.addItem("WsdlDefinitionSet");
		
		// Only the displayed text changes; a value outside the three known strings is shown by its
		// toString.
		dataTypeCombo.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				String text = value.toString();
				if("SqlDefinitionSet".equals(value)) {
					text = Utility.getResourceString("addNewDefinitionDialog.SQL");
				}else
				if("XsDefinitionSet".equals(value)) {
					text = Utility.getResourceString("addNewDefinitionDialog.XML");
				}else
				if("WsdlDefinitionSet".equals(value)) {
					text = Utility.getResourceString("addNewDefinitionDialog.WSDL");
				}
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
		
		nameTextField.addKeyListener(this);
		dataTypeCombo.addKeyListener(this);
		dataTypeCombo.getEditor().getEditorComponent().addKeyListener(this);
		mainPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
		return mainPanel;
	}

	/**
	 * Both return null; the type of the new set comes from getSelectedType instead.
	 */
	@Override
	public String getSelectedPathToRemember() {
		return null;
	}

	@Override
	public String getNewResourceType() {
		return null;
	}


	public boolean isOk() {
		return bOk;
	}
	
	public String getSelectedType() {
		return (String) dataTypeCombo.getSelectedItem();
	}
	
	/**
	 * Trimmed like the check in checkInfo, so " Alpha " is created as "Alpha".
	 */
	public String getNewResourceName() {
		return nameTextField.getText().trim();
	}
	
	/**
	 * Runs only from the OK button. The blank check uses trimmed text. A name of only spaces
	 * enables OK, because keyReleased tests the untrimmed length, but it is rejected here with an
	 * error message. A taken name returns focus to the field and keeps the dialog open.
	 */
	private void checkInfo() {
		// the name should not be empty
		if(nameTextField.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this,
					  Utility.getResourceString("addNewDefinitionDialog.parameterNameMissing"),
					  Utility.getResourceString("addNewDefinitionDialog.missingEntry"),
					  JOptionPane.ERROR_MESSAGE);
			return;
		}
		// if the name is not unique, give up
		if(Utility.checkNameExist(this, nameTextField.getText().trim(), (short) 10)) {
			nameTextField.requestFocus();
			return;
		}
		// all done
		bOk = true;
		setVisible(false);
	}

	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		if(object == okButton) {
			checkInfo();
		} else if(object == cancelButton) {
			setVisible(false);
		}
	}
	
	public void keyPressed(KeyEvent e) {}
	
	/**
	 * Recomputes OK's enabling after each key on the name field or combo, then treats Enter as a
	 * click on OK. The enabling runs first, so Enter right after the first typed character still
	 * works; while OK is disabled, doClick fires no action.
	 */
	public void keyReleased(KeyEvent e) {
		if(nameTextField.getText().length() > 0) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton.doClick();
		}
		
	}
	
	public void keyTyped(KeyEvent e) {}
	
}
