/*
 * Names PolicyEditor as the editor for PolicyNode and, when constructed, creates a NewPolicyAction
 * for the given tree.
 */
package com.telrator.ui.modeler.editor.policy;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class PolicyEditorInfo
	implements EditorInfo
{
	public PolicyEditorInfo(final DbTree dbTree)
	{
		// make sure the policy actions get installed too
		new NewPolicyAction(dbTree);
	}

	public Class getEditorClass() { return PolicyEditor.class; }

	public Class[] getEditableTypes()
	{
		return new Class[] {PolicyNode.class};
	}
}
