package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.modeler.view.result.ExecuteEditorAction;

/**
 * Plan visualization execution action.
 */
public class PlanExecutionAction extends ExecuteEditorAction
{
/**
 * Plan execution action an fire target
 *
 * @param fireTarget fire target
 */
	public PlanExecutionAction(IFireTarget fireTarget)
	{
		// Arming is static, so building another execution action replaces the target armed by this
		// one.
		ArmAndFire.arm(fireTarget);
	}

/**
 * Is the editor profiling enabled?
 *
 * @return true or false if profiling enable
 */
	@Override
	protected boolean isProfilingEnabled()
	{
		return true;
	}
}
