/*
 * Clears the results shown in the active editor's bottom area when that editor runs or shows
 * content. The view given to either constructor only supplies the highlight manager to the base
 * action. The clearing works from whatever editor is active when the action runs.
 */
package com.telrator.ui.modeler.view.text;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ContentShower;
import com.telrator.ui.modeler.view.result.ComplexResultView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ResultView;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ClearTextAction extends CsAction {
    public static final String KEY = "modeler.textview.cleartext"; //$NON-NLS-1$
    private static File curDir;

    private TextView textView;
    public ClearTextAction(TextView view) {
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        textView = view;
    }
    public ClearTextAction(ComplexResultView view) {
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        textView = view;
    }
    @Override
    public void doit(@NotNull CsActionState state) {        
        // Only executable editors and content showers qualify. With any other active editor, or
        // none, the action does nothing.
        if((EditorManager.getEditorManager().getActiveEditor() instanceof ExecutableEditor)||(EditorManager.getEditorManager().getActiveEditor() instanceof ContentShower)){
            // The bottom area is reached through the common editor type, so an editor that
            // qualifies above but is not a common editor is also left alone.
            if (EditorManager.getEditorManager().getActiveEditor() instanceof CsCommonEditor) {
                CsCommonEditor cce = (CsCommonEditor)EditorManager.getEditorManager().getActiveEditor();
                // The null check covers editors without a bottom area. Only a selected tab that is
                // a result view is cleared, and other tabs stay as they are.
                if(cce.getBottomArea()!=null&&(cce.getBottomArea().getSelectedComponent() instanceof ResultView)){
                    ResultView rv = (ResultView) cce.getBottomArea().getSelectedComponent();
                    rv.clearResult();
                }
            }
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
    
    @Override
    public void dispose() {
        textView = null;
        super.dispose();
    }

}
