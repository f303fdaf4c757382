/*
 * Builds a cell editor component that pairs a text field with a "..." button. The button opens a
 * ChooseFolderPathDialog and reads its selection once setVisible(true) returns. A chosen path is
 * written into the field and then committed through the given CellEditor.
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

public class ChooseFolderPathPanel extends JPanel {

	ChooseFolderPathPanel(final JTextField textField, final CellEditor editor) {
		JButton button = new JButton("..."); //$NON-NLS-1$
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ChooseFolderPathDialog chooseContractDialog = new ChooseFolderPathDialog();
				chooseContractDialog.setPreferredSize(new Dimension(400, 400));
				chooseContractDialog.pack();
				Utility.centerOverApplication(chooseContractDialog);
				chooseContractDialog.setVisible(true);
				// A null selection leaves both the field text and the editing session unchanged.
				if (chooseContractDialog.getSelectedResource() != null) {
					textField.setText(chooseContractDialog.getSelectedResource());
					// Stopping editing commits the new text right away, so the user does not have
					// to press Enter.
					editor.stopCellEditing();
				}
			}
		});
		// BorderLayout gives the text field all spare width and keeps the button at its preferred
		// size on the east edge.
		setLayout(new BorderLayout());
		add(textField, BorderLayout.CENTER);
		add(button, BorderLayout.EAST);
	}
}
