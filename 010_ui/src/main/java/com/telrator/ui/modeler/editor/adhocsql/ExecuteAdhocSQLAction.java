/*
 * Runs the scratchpad query by passing control to the view's executeSQL, and stays disabled while
 * the parent editor reports an execution in progress. The enabled state is rechecked when the view
 * calls updateActions as execution starts and ends.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ExecuteAdhocSQLAction extends CsAction {

	public static final String KEY = "modeler.view.adhocsql.action.execute";

	private AdhocSQLTextView adhocSQLTextView;

	public ExecuteAdhocSQLAction(final CsViewActionContext csViewActionContext, final AdhocSQLTextView adhocSQLTextView) {
		super(Utility.getResourceBundle(), KEY, csViewActionContext);
		this.adhocSQLTextView = adhocSQLTextView;
	}


	@Override
	protected boolean shouldBeEnabled() {

		// Disabled exactly while the hosting editor reports an execution.
		return !adhocSQLTextView.isExecuting();
	}


	@Override
	protected void doit(@NotNull final CsActionState state)
	{
		adhocSQLTextView.executeSQL();
	}

}
