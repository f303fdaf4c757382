/*
 * Steps back through the editor tab history. The current namespace editor's resource is pushed
 * onto the future stack, the most recent history entry is popped and reopened, and a dialog
 * reports when that fails. It shares both stacks of the editor set with the forward action, which
 * does the mirror move.
 */
package com.telrator.ui.common.editor;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

public class TabFocusBackwardAction extends CsAction
{
    public static final String KEY = "modeler.action.tabHistory.back"; //$NON-NLS-1$

    private CsEditorSet csEditorSet;

    public TabFocusBackwardAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
        csEditorSet = EditorManager.getEditorManager().getEditorSet();
    }


    @Override
    protected void doit(@NotNull CsActionState state)
    {
        // Guards the pop below, which needs a non-empty history stack.
        if (!shouldBeEnabled()) { return; }

        Component c = csEditorSet.getSelectedComponent();

        if(c instanceof NamespaceEditor)
        {
            NSResource nsResource = ((NamespaceEditor)c).getNode().getResource();
            CsEditorResource csEditorResource = new CsEditorResource(nsResource.getId());
            // Recording the current tab lets the forward action return to it; e.g. history [A, B]
            // with C open gives future [C] and reopens B.
            csEditorSet.getTabSelectionFuture().push(csEditorResource);
        }
        else
        {
            System.out.println("TabFocusBackwardAction.doit(): Component c =\"" + c + "\" \tNot a NamespaceEditor");
        }

        // Get the resource to go to.
        CsEditorResource csEditorResource = csEditorSet.getTabSelectionHistory().pop();
        csEditorSet.setHistoryActionState(true);

        // Attempt to open that resource.
        if(!Utility.openResource(csEditorResource.getPathType().path.toString(), csEditorResource.getPathType().type, false))
        {
            // A failed open only names the file; the popped entry stays off the history stack.
            JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), Utility.getMessage("modeler.action.tabHistory.failure",csEditorResource.getPathType().path.getName())); //$NON-NLS-1$
        }
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        return !csEditorSet.getTabSelectionHistory().isEmpty();
    }

}
