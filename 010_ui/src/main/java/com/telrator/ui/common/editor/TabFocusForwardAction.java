/*
 * Steps forward through the editor tab history, undoing a backward step. The current namespace
 * editor's resource is pushed onto the history stack, the most recent future entry is popped and
 * reopened, and a dialog names the file if opening fails.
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

public class TabFocusForwardAction extends CsAction
{
    public static final String KEY = "modeler.action.tabHistory.fore"; //$NON-NLS-1$

    private CsEditorSet csEditorSet;

    public TabFocusForwardAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
        csEditorSet = EditorManager.getEditorManager().getEditorSet();
    }


    @Override
    protected void doit(@NotNull CsActionState state)
    {
        // Guards the pop below, which needs a non-empty future stack.
        if (!shouldBeEnabled()) { return; }

        Component c = csEditorSet.getSelectedComponent();

        // Only a namespace editor yields a resource id; any other component is printed to stdout
        // and nothing is pushed, so that tab cannot be stepped back to.
        if(c instanceof NamespaceEditor)
        {
            NSResource nsResource = ((NamespaceEditor)c).getNode().getResource();
            CsEditorResource csEditorResource = new CsEditorResource(nsResource.getId());
            // E.g. future [C] with B open: B goes onto history, C is popped and reopened, the
            // future stack is left empty and this action becomes disabled.
            csEditorSet.getTabSelectionHistory().push(csEditorResource);
        }
        else
        {
            System.out.println("TabFocusForwardAction.doit(): Component c =\"" + c + "\" \tNot a NamespaceEditor");
        }

        // Get the resource to go to.
        CsEditorResource csEditorResource = csEditorSet.getTabSelectionFuture().pop();
        csEditorSet.setHistoryActionState(true);

        // Attempt to open that resource.
        if(!Utility.openResource(csEditorResource.getPathType().path.toString(), csEditorResource.getPathType().type, false))
        {
            JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), Utility.getMessage("modeler.action.tabHistory.failure",csEditorResource.getPathType().path.getName())); //$NON-NLS-1$
        }
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        return !csEditorSet.getTabSelectionFuture().isEmpty();
    }

}
