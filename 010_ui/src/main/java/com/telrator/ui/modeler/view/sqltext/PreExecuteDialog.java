/*
 * Modal dialog that shows one labelled text field per non-null parameter name and collects the
 * values typed into them. On OK, it checks the fields in order, rejecting blank text and text that
 * ModelUtility.isValidLiteral refuses. If every field passes, it hides itself with the values in
 * resultList. Cancel, doClose and the window's close button set resultList to null instead. A
 * caller shows the dialog, then checks isOk and reads getResult.
 */
package com.telrator.ui.modeler.view.sqltext;

import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class PreExecuteDialog extends EscapableDialog implements ActionListener, KeyListener {

	private JButton okButton = new JButton(Utility.getResourceString("general.ok"));				// $NON-NLS-1$
	private JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));		// $NON-NLS-1$
	/**
	 * Names as passed by the caller. Null entries get no label or field.
	 */
	private String[] bindNames;
	/**
	 * One field per non-null name, in display order.
	 */
	private List<JTextField> fieldList = new ArrayList<JTextField>();
	/**
	 * Values from the last OK that passed validation. Null means the dialog was cancelled or
	 * closed.
	 */
	private List<String> resultList = new ArrayList<String>();
	
	/**
	 * Creates a new instance of PreExecuteDialog.
	 * 
	 * @param par the parent frame of the dialog
	 * @param names the names of the parameters to enter values for
	 */
	public PreExecuteDialog(JFrame par, String[] names) {
		// The true flag makes the dialog modal, so setVisible(true) blocks the caller until the
		// dialog is hidden.
		super(par, Utility.getResourceString("preExecuteDlg.title"),true);             	// $NON-NLS-1$
		bindNames = names;
        // Closing the window nulls the result, so isOk reports false.
        addWindowListener(
        	new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
               		resultList = null;
                }
            }
        );
		// bindNames must already be set here, because getMainPanel iterates over it.
		setLayout();		
	}
	
	/*
	 * This method configures the layout of the dialog.
	 */
	private void setLayout() {
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getMainPanel(),BorderLayout.CENTER);
		getContentPane().add(getOkPanel(),BorderLayout.SOUTH);
		// pack sizes the dialog to fit however many parameter rows were added.
		pack();
	}
	
	/*
	 * This method generates the control panel.
	 */
	private JPanel getOkPanel() {
		JPanel controlPanel = new JPanel();
		controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));	
		// Glue on both sides centres the two buttons, which are separated by a 5-pixel strut.
		controlPanel.add(Box.createGlue());
		controlPanel.add(okButton);
		controlPanel.add(Box.createHorizontalStrut(5));
		controlPanel.add(cancelButton);
		controlPanel.add(Box.createGlue());
		return( controlPanel );
	}
	
	/*
	 * This method generates the controls used to enter values that will be substituted for parameter markers
	 *  in the query.
	 */
	private JPanel getMainPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10); // top, left, bottom, right
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(layout);
		
		// For example, names {"a", null, "b"} produce two rows, a and b, and two entries in
		// fieldList.
		for(int i = 0; i < bindNames.length; i++ ) {
			if( bindNames[i] == null ) {
				continue;
			}
			// The constraints object is shared by every component, so the label settings are reset
			// on each pass. The label takes one cell and no extra width, while the field ends the
			// row and takes all spare width.
			c.gridwidth = 1;
			c.weightx = 0;
			String name = bindNames[i] + ": ";   //$NON-NLS-1$
			JLabel label = new JLabel(name, SwingConstants.LEFT);
			layout.setConstraints(label, c);
			mainPanel.add(label);
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.weightx = 1.0;
			JTextField field = new JTextField(25);
			// Each field listens for Enter so the dialog can be submitted from the keyboard.
			field.addKeyListener(this);
			// Focus is requested only when the first name is non-null. If it is null, no field
			// requests focus.
			if( i == 0 ) {
				field.requestFocus();
			}
			fieldList.add(field);
			layout.setConstraints(field, c);
			mainPanel.add(field);
		}
		return( mainPanel );
	}
	
	/**
	 * False after Cancel, doClose or closing the window. Otherwise true.
	 */
	public boolean isOk() {
		if( resultList == null ) {
			return( false );
		}
		return( true );
	}
			
	/**
	 * May return null. The values are the raw field texts in field order.
	 */
	public List<String> getResult() {
		return( resultList );
	}

	public void keyPressed(KeyEvent event) {
		// Pressing Enter in any field submits the form as if OK were clicked.
		if( event.getKeyCode() == KeyEvent.VK_ENTER ) {
			okButton.doClick();
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) { }

	@Override
	public void keyTyped(KeyEvent arg0) { }

	@Override
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();	
		if( object == okButton ) {
			// Cleared so that a second press of OK does not add values to the previous attempt's
			// list.
			resultList.clear();
			for(int i = 0; i < fieldList.size(); i++ ) {
				JTextField tField = (fieldList.get(i));
				// Validation stops at the first bad field and leaves the dialog open. Until the
				// next press of OK, resultList holds only the values accepted before that field.
				if( tField.getText().trim().length() == 0 ) {
					String mess = Utility.getResourceString("preExecuteDlg.enterValueForField") + " " + bindNames[i] + "."; //$NON-NLS-1$  
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),mess,Utility.getResourceString("general.error"),JOptionPane.ERROR_MESSAGE); 
					return;
				}
				if( ModelUtility.isValidLiteral(tField.getText().trim()) == false ) {
					String mess = Utility.getResourceString("preExecuteDlg.valueForField") + " " + bindNames[i] + " " + Utility.getResourceString("preExecuteDlg.isValid");  //$NON-NLS-1$ 
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),mess,Utility.getResourceString("general.error"),JOptionPane.ERROR_MESSAGE);  
					return; 
				}
				// The untrimmed text is stored. For example, " 5 " is checked as "5" but returned
				// as " 5 ".
				resultList.add(tField.getText());
			}
			// Hiding the modal dialog returns control to the caller blocked in setVisible, with
			// resultList non-null.
			setVisible(false);
		}else if(object == cancelButton) {
			doClose();
		}
	}
	
	/**
	 * Clears the result before hiding, so a caller that checks isOk sees the dialog as cancelled.
	 */
	protected void doClose() {
		resultList = null;
		setVisible(false);
	}
}
