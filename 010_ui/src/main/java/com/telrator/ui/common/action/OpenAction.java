/*
 * Opens the selected object, or each object in a multiple selection, through the shared
 * EditorManager, and is enabled only for Openable subjects that may be opened or edited.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class OpenAction extends CsSelectionAction {
	public static final String KEY			= "common.action.open";

	public OpenAction() {
		super(Utility.getResourceBundle(), KEY);
	}

	public void doit(@NotNull final CsActionState parameter) {
		final Object selection = getSubject();
		if (selection instanceof MultipleSelection) {
			final MultipleSelection ms = (MultipleSelection) selection;
			Object obj;
			for (final Iterator iter = ms.iterator(); iter.hasNext();) {
				obj = iter.next();
				EditorManager.getEditorManager().edit(obj);
			}
			// After every element has been passed to edit, this loop calls edit once more on just
			// the first element and then stops.
			for (final Iterator firstIter = ms.iterator(); firstIter.hasNext();) {
				obj = firstIter.next();
				EditorManager.getEditorManager().edit(obj);
				break;
			}
		} else {
			// A single subject goes to edit as it is, with no Openable check in this method.
			EditorManager.getEditorManager().edit(selection);
		}
	}

	protected boolean shouldBeEnabled() {
		final Object selection = getSubject();
		if (selection instanceof Openable) {
			final Openable openable = (Openable) selection;
			return openable.mayOpen() || openable.mayEdit();
		}
		return false;
	}
}
