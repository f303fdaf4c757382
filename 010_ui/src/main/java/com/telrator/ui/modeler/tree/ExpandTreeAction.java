/*
 * Expands every descendant of the selected namespace node in the database tree. When the user
 * preference asks for it, a confirmation dialog comes first. shouldBeEnabled admits only a single
 * NamespaceNode that is neither a desktop node nor a script procedure node. The cast in doit
 * assumes the subject passed those checks. A checkbox in the dialog lets the user turn the warning
 * off for later runs.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class ExpandTreeAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.expandTree";

	//------------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------------

	public ExpandTreeAction(final DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
	}

	public void doit(@NotNull CsActionState state) {
		if (UserPreference.getExpandWarning()) {
			JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("csModelerFrame.exitConfirmNeverShow"));			

			Object[]  params = {Utility.getResourceString("expandTreeAction.warning"), dontShowAgainCheckBox};

			int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params, Utility.getResourceString("general.warning"), 
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			
			// The checkbox is saved whichever button was pressed, so ticking it and answering No
			// still suppresses the next warning.
			if ( dontShowAgainCheckBox.isSelected() )
				UserPreference.setExpandWarning(false);

			// Only an explicit No aborts; closing the dialog returns CLOSED_OPTION, and the
			// expansion goes ahead.
			if (reply == JOptionPane.NO_OPTION)
				return;
		}
		
		Object selection = getSubject();
		NamespaceNode node = (NamespaceNode)selection;
		Utility.getDbTreesPanel().expandNodeAllInvoke(node);
	}

	protected boolean shouldBeEnabled() {
		// The desktop and script procedure checks run before the NamespaceNode test, so these
		// nodes are refused even if they are also NamespaceNode instances.
		Object subject = getSubject();

		// Rule: Don't expand on multi-selections
		if (subject instanceof MultipleSelection)
			return false;

		// Rule: Don't expand the desktop
		if (subject instanceof DesktopNode)
			return false;

		// Rule: Don't expand script procedures or functions
		if (subject instanceof SQLScriptProcNode)
			return false;

		return subject instanceof NamespaceNode;
	}

	public void dispose() {
		super.dispose(); 
	}

}
