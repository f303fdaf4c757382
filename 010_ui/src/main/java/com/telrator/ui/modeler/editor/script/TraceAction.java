/*
 * Toggle action that switches tracing in the active editor. It acts only when that editor is a
 * ScriptEditor and is enabled under the same condition.
 */
package com.telrator.ui.modeler.editor.script;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Enables/disables tracing in the active script editor.
 */
public class TraceAction extends CsActiveEditorAction implements CsToggleAction
{

	/**
	 * Concatenates to modeler.editor.script.trace.
	 */
	public static final String KEY =  "modeler." + "editor.script.trace"; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Static, so it is shared by every TraceAction; it is true only while toggleTrace runs, which
     * makes a nested doit call during the toggle do nothing.
     */
    public static boolean bMessage = false;

	/**
	 * Instantiates a new trace action.
	 */
	public TraceAction()
	{
		super(Utility.getResourceBundle(), KEY);
	}


	@Override
	public void doit(final @NotNull CsActionState state)
	{
        if(!bMessage) {
            final Editor curEditor =  EditorManager.getEditorManager().getActiveEditor();
            if (curEditor instanceof ScriptEditor) {
                bMessage = true;
                ((ScriptEditor)curEditor).toggleTrace();
                bMessage = false;
            }
        }
	}


	@Override
    protected boolean shouldBeEnabled() {
        final Editor curEditor = EditorManager.getEditorManager().getActiveEditor();
        // Enablement follows the active editor: any other editor type, or no active editor,
        // disables the action.
        if (curEditor instanceof ScriptEditor) {
            return true;
        }
        return false;
    }

}
