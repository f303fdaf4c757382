/*
 * Expands every node of the one Expander passed at construction, independent of the current
 * selection.
 */
package com.telrator.ui.common.expand;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ExpandAllAction extends CsAction
{
	public static final String KEY = "common.expand.expandAll"; //$NON-NLS-1$
	@NotNull
	protected Expander expander;

	public ExpandAllAction(@NotNull Object actionContext, @NotNull Expander expander)
	{
		super(Utility.getResourceBundle(), KEY, actionContext);
		this.expander = expander;
	}
	

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		expander.expandAll();
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		// The expander alone decides enablement; the field is declared non-null, so it is not
		// checked.
		return expander.mayExpandAll();
	}

}
