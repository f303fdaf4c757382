package com.telrator.ui.modeler.utility;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the status of the introspection task last started.
 */
public class TaskStatusBarAction extends CsAction {
	public static final String KEY = "modeler.action.taskStatus";

	public TaskStatusBarAction() {
		super(Utility.getResourceBundle(), KEY, null);
	}

	@Override
	protected void doit(@NotNull CsActionState state) {
		Utility.getStatusBar().showStatusDialog();
	}

	@Override
	protected boolean shouldBeEnabled() {
		// TaskStatusBar never clears its current task, so once any introspection has started this
		// stays enabled.
		return Utility.getStatusBar().getTaskBar().getCurrentTask() != null;
	}
}
