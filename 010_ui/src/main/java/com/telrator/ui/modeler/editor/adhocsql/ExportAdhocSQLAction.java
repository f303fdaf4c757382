/*
 * Exports the scratchpad text by passing control to the view's exportSQL, which asks for a target
 * file and writes the current text to it.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ExportAdhocSQLAction extends CsAction {

	public static final String KEY = "modeler.view.adhocsql.action.export";

	private AdhocSQLTextView adhocSQLTextView;

	public ExportAdhocSQLAction(final CsViewActionContext csViewActionContext, final AdhocSQLTextView adhocSQLTextView) {
		super(Utility.getResourceBundle(), KEY, csViewActionContext);
		this.adhocSQLTextView = adhocSQLTextView;
	}


	@Override
	protected boolean shouldBeEnabled() {

		// Stays enabled in every state, including during an execution, unlike the execute action.
		return true;
	}


	@Override
	protected void doit(@NotNull final CsActionState state)
	{
		adhocSQLTextView.exportSQL();
	}
}
