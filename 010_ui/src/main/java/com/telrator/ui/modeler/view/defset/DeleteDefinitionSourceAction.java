package com.telrator.ui.modeler.view.defset;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Action used to delete Definition Set source.
 */
public class DeleteDefinitionSourceAction extends CsAction
{
	public static final String KEY = "modeler.view.xml.deleteDefinitionSource"; //$NON-NLS-1$

	private DefinitionSetSourceView view;

	DeleteDefinitionSourceAction(DefinitionSetSourceView view) {
		super(Utility.getResourceBundle(), KEY, view);
		this.view = view;
	}

	/**
	 * Do the operation we are expecting to perform
	 *
	 * @param state the state information saved off at the start of the
	 *            performAction method in CsAction
	 */
	@Override
	public void doit( @NotNull CsActionState state ) {
		DefinitionSetSource source = view.getSelectedSource();
		// Nothing changes unless the user confirms with OK.
		if (confirmDelete(source)) {
			view.setModified(true);
			// Saves the text area into the selected source before the list changes, so edits to
			// the remaining sources survive the reload.
			view.stopEditing();
			List<DefinitionSetSource> sources = view.getSources();
			sources.remove(source);
			view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);
		}
	}

	/**
	 * Check to see if this action should be visible/available. When the
	 * properties for the selected items on the canvas change, we should check to
	 * see if we should disable an action (remove it from the menu or gray it
	 * out). For instance, you may not be able to delete a table if it is used in
	 * a view that queries data from this table
	 *
	 * @return true if the action should be available, false otherwise
	 */
	@Override
	protected boolean shouldBeEnabled() {
		// Index 0 can never be deleted, so the first source always stays; a negative index means
		// nothing is selected.
		return view.isEditable() && view.sourceSelector.getSelectedIndex() > 0;
	}

	protected boolean confirmDelete(DefinitionSetSource source) {
		// create this in a dialog so we can control the window title
		final JOptionPane optionPane = new JOptionPane() {
			public int getMaxCharactersPerLineCount() {
				return 80;
			}
		};
		String deleteQuery = Utility.getMessage("com.telrator.ui.modeler.view.defset.deleteDefinitionSourceAction.deleteMsg", source.getLocation()); //$NON-NLS-1$
		optionPane.setMessage(deleteQuery);
		optionPane.setMessageType(JOptionPane.QUESTION_MESSAGE);
		optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
		JDialog dialog = optionPane.createDialog(null, Utility.getResourceString("com.telrator.ui.modeler.view.defset.deleteDefinitionSourceAction.deleteHeader")); //$NON-NLS-1$
		dialog.setVisible(true);
		// the value is null when the dialog is closed without choosing an option
		Object value = optionPane.getValue();
		// OK_OPTION and YES_OPTION share the value 0, so pressing OK counts as confirming. A null
		// value is rejected by the instanceof test.
		return value instanceof Integer && ((Integer)value).intValue() == JOptionPane.YES_OPTION;
	}
}
