/*
 * Base class for the undo and redo actions: subclasses decide whether an edit can be undone or
 * redone, perform it, and pick which edit of a manager comes next. The subject is looked up again
 * on each call from the active editor's selected view. updateEnabling also names the action after
 * the edit it would affect.
 */
package com.telrator.ui.common.undo;

import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.Component;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.undo.UndoableEdit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI Action used to handle Undo/Redo
 *
 */
public abstract class UndoRedoAction
    extends CsSubjectAction<UndoableEdit>     // this subject object actually references the undo manager
{
    public UndoRedoAction(String key)
    {
        // Registered in the global context, with text looked up in the shared resource bundle
        // under the given key.
        super(Utility.getResourceBundle(), key, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(@NotNull CsActionState state)
    {
        state.setEditType(CsActionEditType.INSIGNIFICANT);
        UndoableEdit edit = getSubject();
        // Checked again here because getSubject recomputes the subject, which may differ from the
        // one used when enabling was last updated.
        if (canUndoRedo(edit))
        {
            doUndoRedo(edit);
        }
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        UndoableEdit edit = getSubject();
        return canUndoRedo(edit);
    }

    protected abstract void doUndoRedo(@NotNull UndoableEdit edit);

    protected abstract boolean canUndoRedo(@Nullable UndoableEdit edit);

    protected abstract UndoableEdit getEditToUndoRedo(@Nullable CsUndoManager undoManager);

    @Override
    public void updateEnabling()
    {
        super.updateEnabling();
        // getSubject returns the active view's undo manager, hence this cast; a missing subject
        // reaches getEditToUndoRedo as null.
        CsUndoManager undoManager = (CsUndoManager) getSubject();
        UndoableEdit edit = getEditToUndoRedo(undoManager);
        // A missing edit or an empty name comes back as null.
        String editName = getPresentationName(edit);
        setSubjectName(editName);
    }

    /**
     * Document edits get fixed labels chosen by event type; other edits use their own presentation
     * name, with an empty name turned into null.
     */
    protected String getPresentationName(UndoableEdit edit)
    {
        if (edit == null) return null;
        if (edit instanceof AbstractDocument.DefaultDocumentEvent)
        {
            AbstractDocument.DefaultDocumentEvent dde = (AbstractDocument.DefaultDocumentEvent) edit;
            DocumentEvent.EventType type = dde.getType();
            if (DocumentEvent.EventType.INSERT.equals(type))
            {
                return "Insert Text";
            }
            if (DocumentEvent.EventType.REMOVE.equals(type))
            {
                return "Remove Text";
            }
            // Any other event type, such as CHANGE, ends up here.
            return "Change Text";
        }
        String editName = edit.getPresentationName();
        if ("".equals(editName)) editName = null;
        return editName;
    }

    @Override
    public UndoableEdit getSubject()
    {
        // todo: implement change listeners for tracking active editor (and active view) so it can be cleared
        //       and possbily even set automatically instead of being called here everytime subject is needed

        // be sure an undo/redo subject is tied to the actual editor that is active
        if (EditorManager.getEditorManager().getActiveEditor() instanceof CsCommonEditor)
        {
            CsCommonEditor editor = (CsCommonEditor)EditorManager.getEditorManager().getActiveEditor();

            Component activeTopComponent = null;

            // A full-screen transform graph takes precedence over the selected tab of the top
            // area.
            if (editor instanceof TransformEditor
                && ((TransformEditor)editor).getTransformGraphView().getCommonGraph().isFullScreen())
            {
                activeTopComponent = ((TransformEditor) editor).getTransformGraphView();
            }
            else if (editor.getTopArea() != null)
            {
                activeTopComponent = editor.getTopArea().getSelectedComponent();
            }

            // When a query node editor is open inside the graph view, that editor's own selected
            // tab supplies the view instead.
            if (activeTopComponent instanceof TransformGraphView)
            {
                if (((TransformGraphView) activeTopComponent).getQueryNodeEditor() != null)
                {
                    activeTopComponent = ((TransformGraphView) activeTopComponent).getQueryNodeEditor().getTopArea().getSelectedComponent();
                }
            }

            // the subject is the undo manager of the active view
            if (activeTopComponent instanceof CsView)
            {
                CsView activeTopView = (CsView)activeTopComponent;
                return activeTopView.getUndoManager();
            }
        }

        // With no common editor or no view selected there is no subject, so shouldBeEnabled passes
        // null to canUndoRedo.
        return null;
    }
}
