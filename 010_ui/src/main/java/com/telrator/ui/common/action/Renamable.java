/*
 * Named object renamable through a display name, an optional prompt and in-place editing driven by
 * a RenameAction.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.Named;

public interface Renamable extends Named {
	boolean mayRename();
	void setDisplayName(String name);
	String getDisplayName();
	boolean shouldPromptForRename();
	void startEditingName(RenameAction action, CsActionState stateBefore);
}
