/*
 * Resolves this action's subject as the CsView that encloses a component. It searches upward from
 * the current focus owner first and, if that finds nothing, from the SelectionManager's owner when
 * that owner is a Component. Each candidate is walked up its parent chain to the nearest CsView,
 * and the result is null when no step finds one.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.FocusManager;

/**
 * The base class for all actions that act on the active view.
 */
public abstract class CsActiveViewAction
    extends CsSubjectAction<CsView>
    implements EditorListener
{

    protected CsActiveViewAction(ResourceBundle rb, String key)
        {
        // Uses GLOBAL_CONTEXT, the same context that CsAction falls back to for a null context.
        this(rb, key, GLOBAL_CONTEXT);
        }

    protected CsActiveViewAction(ResourceBundle rb, String key,
        CsActionContext context)
        {
        super(rb, key, context);
        }

    @Override
    public CsView getSubject()
        {
        Component invokingComponent = null;

        // Try the invoking component first
        CsView view = getAncestorView(invokingComponent);

        // Then the focus owner
        if ( view == null) {
            Component focusOwner =
                FocusManager.getCurrentManager().getFocusOwner();
            view = getAncestorView(focusOwner);
        }
        // If that did not work... the selection view
        if ( view == null ) {
            SelectionOwner owner = SelectionManager.getSelectionManager()
                .getOwner();
            // A SelectionOwner that is not a Component is skipped, and the view stays null.
            if ( owner instanceof Component )
                view = getAncestorView((Component)owner);
        }

        return view;
        }

    /**
     * Returns the component itself when it is already a CsView. Example: a text field inside a
     * panel inside a CsView yields that CsView, while a null argument or a chain without a CsView
     * yields null.
     */
    private CsView getAncestorView(Component component)
        {
        // find active view
        while ( component != null && !(component instanceof CsView) )
            component = component.getParent();
        return (CsView)component;
        }

}
