/*
 * Shows an ImportPathsTableView for a given list of import paths, inside a dialog over the
 * application's main frame. The view is handed the same list object, so every add, delete or move
 * made in it changes the caller's list directly. The single button is relabeled as close and only
 * hides the dialog.
 */
package com.telrator.ui.modeler.view.transform.graph.importpaths;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * A dialog for the Import Paths view.
 */
public class ImportPathsDialog extends CsDialog {

	private ImportPathsTableView importPathsView;

	private List<Path> importPaths;

	public ImportPathsDialog(List<Path> importPaths) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.importpaths.title"), true);
		this.importPaths = importPaths;

		initLayout();
		setSize(new Dimension(350, 275));
	}

	private void initLayout() {
		this.setLayout(new BorderLayout());

		this.add(this.importPathsView = new ImportPathsTableView(this.importPaths));

		this.cancelButton.setVisible(false);
		this.okButton.setText(Utility.getResourceString("general.close"));
		this.okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});

		this.add(getButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Forwards to the table view so that callers can highlight the last path.
	 */
	public void selectLast() {
		importPathsView.selectLast();
	}
}
