package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorEvent;
import com.telrator.ui.common.editor.EditorListener;
import com.telrator.ui.common.editor.EditorManager;

import java.util.ResourceBundle;

/**
 * The base class for all actions that act on the active editor.
 */
public abstract class CsActiveEditorAction
    extends CsSubjectAction<Editor>
    implements EditorListener
{

    protected CsActiveEditorAction(ResourceBundle rb, String key)
        {
        super(rb, key, GLOBAL_CONTEXT);
        // Registered as an editor listener so enabling follows editor activation.
        EditorManager.getEditorManager().addEditorListener(this);
        }

    protected CsActiveEditorAction(ResourceBundle rb, String key,
        CsEditorActionContext context)
        {
        super(rb, key, context);
        EditorManager.getEditorManager().addEditorListener(this);
        }

    /**
     * Returns null when no editor is active.
     */
    @Override
    public Editor getSubject() {
        return EditorManager.getEditorManager().getActiveEditor();
    }


    @Override
    public void editorActivated(EditorEvent event)
        {
        updateEnabling();
        }

    @Override
    public void editorDeactivated(EditorEvent event)
        {
        updateEnabling();
        }

    @Override  // ignore
    public void editorOpened(EditorEvent event)
        {
        }

    @Override  // ignore
    public void editorClosed(EditorEvent event)
        {
        }

    /**
     * Detach from the editor manager before the superclass dispose, so a disposed action no
     * longer follows editor activation.
     */
    @Override
    public void dispose()
        {
        EditorManager.getEditorManager().removeEditorListener(this);
        super.dispose();
        }
}
