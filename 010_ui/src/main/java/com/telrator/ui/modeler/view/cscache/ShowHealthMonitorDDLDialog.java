/*
 * Displays health-monitor DDL text read-only and only records the user's choice: the execute
 * button sets a flag and hides the dialog, while cancel just hides it. Callers check isOk after
 * the dialog is hidden; nothing in this class runs the DDL.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ShowHealthMonitorDDLDialog extends CsDialog {

	String 	ddlText = ""; //$NON-NLS-1$
	/**
	 * Becomes true only through the execute button; cancel leaves it false.
	 */
	boolean bOK		= false;

	JTextArea textPane 	= new JTextArea();

	public ShowHealthMonitorDDLDialog(String title, String text) {
		super(UserPreference.getCsModelerFrame(), title, true);
		ddlText = text;
		setLayout();
	}

	private void setLayout() {
		getContentPane().setLayout(new BorderLayout());

		JPanel lPanel = new JPanel();
		lPanel.setLayout(new BorderLayout());

		textPane.setEditable(false);

		// Empty text leaves the area blank; moving the caret to 0 makes the view open at the start
		// of the DDL.
		if(ddlText.length() > 0) {
			textPane.setText(ddlText);
			textPane.setCaretPosition(0);
		}

		CsScrollPane scroll = new CsScrollPane(textPane);
		scroll.setMinimumSize(new Dimension(500, 300));

		lPanel.add(scroll, BorderLayout.CENTER);

		okButton.setText(Utility.getResourceString("csCacheView.executeDDL"));  //$NON-NLS-1$
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bOK = true;
				setVisible(false);
			}
		});

		cancelButton.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent ae) {
	    	  setVisible(false);
	      }
	    });

		lPanel.add(getButtonPanel(), BorderLayout.SOUTH);

		okButton.setName("component.modeler.find.dll.dialog.execute");
		cancelButton.setName("component.modeler.find.dll.dialog.cancel");
		lPanel.setName("component.modeler.find.dll.dialog.container");

		getContentPane().add(lPanel, BorderLayout.CENTER);
	}


	/**
	 * Reports whether the execute button, rather than cancel, hid the dialog.
	 */
	public boolean isOk() {
		return bOK;
	}


}
