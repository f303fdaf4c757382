package com.telrator.ui.modeler.view.defset;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.ImportUtils;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Action used to rename Definition Set source.
 */
public class RenameDefinitionSourceAction extends CsAction
{
	public static final String KEY = "modeler.view.xml.renameDefinitionSource"; //$NON-NLS-1$

	private DefinitionSetSourceView view;

	RenameDefinitionSourceAction(DefinitionSetSourceView view) {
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
		// This action is enabled whenever the view is editable, so a selected source is expected
		// here; a null source would fail on getLocation.
		DefinitionSetSource source = view.getSelectedSource();
		String name = source.getLocation();

		final String newName = promptForDefinitionName(name);
		if (newName == null)
			return;

		// Pending edits of the selected source's text are committed into the source first, so the
		// replacements below and the sources handed to the definition set include them.
		view.stopEditing();
		source.setLocation(newName);
		// Double-quoted and single-quoted references are replaced before the unquoted form, so
		// quoted text is fixed before the bare pattern is matched.
		replaceOccurences(name, newName, "\""); //$NON-NLS-1$
		replaceOccurences(name, newName, "'"); //$NON-NLS-1$
		// With an empty quote the search is plain "schemaLocation=" followed by the name, which
		// can also match a longer name that starts with the old one.
		replaceOccurences(name, newName, ""); //$NON-NLS-1$
		view.setModified(true);
		view.node.getNSDefinitionSet().setDefinitionSetSources(view.getSources(), true);
		view.setModified(true);
	}

	/**
	 * Rewrites schemaLocation references to the old name in every source, including the renamed
	 * one. Sources with null text are skipped.
	 */
	private void replaceOccurences(String name, String newName, String quot) {
		String search = "schemaLocation=" + quot + name + quot; //$NON-NLS-1$
		String replace = "schemaLocation=" + quot + newName + quot; //$NON-NLS-1$
		List<DefinitionSetSource> sources = view.getSources();
		for (DefinitionSetSource source : sources) {
			String text = source.getSourceText();
			if (text != null)
				source.setSourceText(text.replace(search, replace));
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
		return view.isEditable();
	}

	/**
	 * Prompt for the new name of the source
	 * @return the source name
	 */
	private String promptForDefinitionName(String initialValue) {
		// create this in a dialog so we can control the window title
		final JOptionPane optionPane = new JOptionPane() {
			public int getMaxCharactersPerLineCount() {
				return 80;
			}
		};
		optionPane.setMessage(Utility.getResourceString("com.telrator.ui.modeler.view.defset.renameDefinitionSourceAction.renameDefinitionSource")); //$NON-NLS-1$
		optionPane.setMessageType(JOptionPane.PLAIN_MESSAGE);
		optionPane.setWantsInput(true);
		optionPane.setInitialValue(initialValue);
		optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
		JDialog dialog = optionPane.createDialog(null, Utility.getResourceString("com.telrator.ui.modeler.view.defset.renameDefinitionSourceAction.header")); //$NON-NLS-1$
		dialog.setVisible(true);

		if(!(new Integer(JOptionPane.OK_OPTION).equals(optionPane.getValue())))
			return null;

		// Rejects an empty or unchanged-by-sanitising-failing name with an error and returns null,
		// so the caller leaves the source untouched.
		String name = optionPane.getInputValue().toString();
		// catch for invalid filenames
		if (name.length() == 0 || name.equals(JOptionPane.UNINITIALIZED_VALUE)) {
			Utility.showGeneralError(Utility.getResourceString("com.telrator.ui.modeler.view.defset.emptyName")); //$NON-NLS-1$
			return null;
		}
		else if (!name.equals(ImportUtils.removeIllegalCharactersFromName(name))) {
			Utility.showGeneralError(Utility.getResourceString("com.telrator.ui.modeler.view.defset.invalidname")); //$NON-NLS-1$
			return null;
		}

		return name;
	}
}
