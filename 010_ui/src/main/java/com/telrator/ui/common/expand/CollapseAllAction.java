/*
 * Collapses every node of the one Expander given at construction, rather than following the
 * current selection owner.
 */
package com.telrator.ui.common.expand;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class CollapseAllAction extends CsAction
{
	public static final String KEY = "common.expand.collapseAll"; //$NON-NLS-1$
	@NotNull
	protected Expander expander;

	public CollapseAllAction(@NotNull Object actionContext, @NotNull Expander expander)
	{
		super(Utility.getResourceBundle(), KEY, actionContext);
		this.expander = expander;
	}

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		expander.collapseAll();
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		// Enablement is left entirely to the expander; no selection or null check is made here.
		return expander.mayCollapseAll();
	}

}
