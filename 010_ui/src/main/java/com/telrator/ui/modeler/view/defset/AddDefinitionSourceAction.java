package com.telrator.ui.modeler.view.defset;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.ImportUtils;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a new, uniquely named source to the edited definition set and selects it once the combo box
 * has been rebuilt.
 */
public class AddDefinitionSourceAction extends CsAction
{
	public static final String KEY = "modeler.view.xml.addDefinitionSource"; //$NON-NLS-1$

	private DefinitionSetSourceView view;

	AddDefinitionSourceAction(DefinitionSetSourceView view) {
		super(Utility.getResourceBundle(), KEY, view);
		this.view = view;
	}

	/**
	 * Do the operation we are expecting to perform
	 *
	 * @param state
	 *            the state information saved off at the start of the performAction method
	 *            in CsAction
	 */
	@Override
	public void doit( @NotNull CsActionState state )
	{
		// A null name means the user cancelled or entered an empty or invalid name; the prompt has
		// already reported the error, so nothing is added.
		final String newName = promptForDefinitionName(Utility.getResourceString("com.telrator.ui.modeler.view.defset.addDefinitionSourceAction.addDefinitionSourceMessage")); //$NON-NLS-1$
		if (newName == null)
			return;

		// This is the view's own working list, so the add below changes it in place before it is
		// handed to the definition set.
		List<DefinitionSetSource> sources = view.getSources();

		// Make sure that we don't yet have an entry for this name
		if (view.getSourceByLocation(newName, sources) != null) {
			Utility.showGeneralError(Utility.getResourceString("com.telrator.ui.modeler.view.defset.addDefinitionSourceAction.uniquename")); //$NON-NLS-1$
			return;
		}

		// Flushes the text of the currently selected source into its object first, so pending
		// edits are not lost when the sources are replaced.
		view.stopEditing();

		final DefinitionSetSource newSource = new DefinitionSetSource(view.getDefaultDefinitionText(), newName);
		sources.add(newSource);
		// Replacing the sources can cause the view to reload and rebuild the selector, which is
		// why selecting the new source is deferred.
		view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);
		view.setModified(true);
		// Runs after any reload queued by the update above, so the new source is not deselected
		// again by the rebuilt combo box.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				view.selectSource(newSource);
			}
		});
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
	protected boolean shouldBeEnabled()
	{
		return view.isEditable();
	}

	/**
	 * Prompt for the name of the source to add
	 * @return the source name
	 */
	private String promptForDefinitionName( String initialValue) {
		// create this in a dialog so we can control the window title
		final JOptionPane optionPane = new JOptionPane()
		{
			@Override
			public int getMaxCharactersPerLineCount()
			{
				return 80;
			}
		};
		optionPane.setMessage(""); //$NON-NLS-1$
		optionPane.setMessageType(JOptionPane.PLAIN_MESSAGE);
		optionPane.setWantsInput(true);
		optionPane.setInitialValue(initialValue);
		optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
		JDialog dialog = optionPane.createDialog(view, Utility.getResourceString("com.telrator.ui.modeler.view.defset.addDefinitionSourceAction.addDefinitionSourceHeader")); //$NON-NLS-1$
		dialog.setVisible(true);

		// The dialog is modal, so getValue holds the result here; null or a closed dialog is
		// treated as cancel.
		if(!(new Integer(JOptionPane.OK_OPTION).equals(optionPane.getValue())))
			return null;

		String name = optionPane.getInputValue().toString();
		// catch for invalid filenames
		if (name.length() == 0 || name.equals(JOptionPane.UNINITIALIZED_VALUE))
		{
			Utility.showGeneralError(Utility.getResourceString("com.telrator.ui.modeler.view.defset.emptyname")); //$NON-NLS-1$
			return null;
		}
		else if (!name.equals(ImportUtils.removeIllegalCharactersFromName(name)))
		{
			Utility.showGeneralError(Utility.getResourceString("com.telrator.ui.modeler.view.defset.invalidname")); //$NON-NLS-1$
			return null;
		}

		return name;
	}

}
