/*
 * Builds a cell editor component that pairs a text field with a "..." button. The button opens a
 * ChooseContractDialog and reads the chosen resource once setVisible(true) returns. That value is
 * written into the field, and editing is stopped on the given CellEditor so the table takes it.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

class ChooseWsdlDefinitionSetPanel extends JPanel {

	ChooseWsdlDefinitionSetPanel(final JTextField textField, final CellEditor editor) {
		JButton button = new JButton("..."); //$NON-NLS-1$
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ChooseContractDialog chooseContractDialog = new ChooseContractDialog();
				chooseContractDialog.setPreferredSize(new Dimension(400, 400));
				chooseContractDialog.pack();
				Utility.centerOverApplication(chooseContractDialog);
				chooseContractDialog.setVisible(true);
				// When nothing is selected, the field keeps its old text and editing continues.
				if (chooseContractDialog.getSelectedResource() != null) {
					textField.setText(chooseContractDialog.getSelectedResource());
					// The text is set before editing stops so that the CellEditor commits the new
					// value.
					editor.stopCellEditing();
				}
			}
		});
		setLayout(new BorderLayout());
		add(textField, BorderLayout.CENTER);
		add(button, BorderLayout.EAST);
	}
}
