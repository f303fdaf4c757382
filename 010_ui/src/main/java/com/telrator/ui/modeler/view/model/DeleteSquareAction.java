/*
 * Closes the selected square frame in a model view. It uses the union desktop when union mode is
 * on and that pane exists, and otherwise the join desktop. When the active editor is a
 * SqlTableEditor, shouldBeEnabled stores that editor's model view, so doit works on the view from
 * the last check rather than only the one given to the constructor.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JInternalFrame;

import org.jetbrains.annotations.NotNull;

/**
 * The DeleteSquareAction is responsible for removing the selected Join/Union Square from the
 * modeler model view.
 */
public class DeleteSquareAction extends CsAction {
    public static final String KEY = "modeler.modelview.deleteSquare";
    /**
     * Set in the constructor, replaced by shouldBeEnabled with the active SqlTableEditor's view,
     * and cleared in dispose.
     */
    private ModelView modelView;
    
    public DeleteSquareAction( ModelView sm) {
        super( Utility.getResourceBundle( ), KEY, sm.getHighlightManager( ));
        modelView = sm;
    }

    /**
     * Perform the actual action.
     * 
     * @param cs
     *        the command state associated with this invocation of doit
     */
    public void doit( @NotNull CsActionState cs) {
        ModelDesktopPane joinPane = modelView.getDesktopPane();
        UnionDesktopPane unionPane = modelView.getUnionDesktopPane();
        if (joinPane == null && unionPane == null)
            return;
        // The union branch runs only if its pane exists. Otherwise the join branch runs, and that
        // also covers union mode with no union pane.
        if (modelView.isUnionModelEnabled() && unionPane != null) {
            unionPane.closeSelectedFrame();
        } else {
            // join
            if (joinPane == null) {
                return;
            }
            // With no selected frame there is nothing to close, so the action ends with no change.
            JInternalFrame frame = joinPane.getSelectedFrame();
            if (frame == null) {
                return;
            }
            // Frames in the join pane are cast to NodeFrame, and closeDialog lets the frame close
            // the square itself.
            NodeFrame selFrame = (NodeFrame)joinPane.getSelectedFrame();
            selFrame.closeDialog();
        }
        
    }

    /**
     * @return true if this action should be enabled
     */
    protected boolean shouldBeEnabled( ) {
        // Enabled only for an editable SqlTableEditor view that has a selected frame in the join
        // or union pane. For example, a read-only view with a selected frame stays disabled.
        Editor ed = EditorManager.getEditorManager().getActiveEditor();
        if (ed instanceof SqlTableEditor) {
            SqlTableEditor sqlTableEditor = (SqlTableEditor)ed;
            modelView = sqlTableEditor.getModelView();
            if (modelView == null) {
                return false;
            }
            if (!modelView.isEditable()) {
                return false;
            }
            if (modelView.getDesktopPane() != null && modelView.getDesktopPane().getSelectedFrame() != null) {
                return true;
            }
            if (modelView.getUnionDesktopPane() != null && modelView.getUnionDesktopPane().getSelectedFrame() != null) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    public void dispose() {
        modelView = null;
        super.dispose();
    }


}
