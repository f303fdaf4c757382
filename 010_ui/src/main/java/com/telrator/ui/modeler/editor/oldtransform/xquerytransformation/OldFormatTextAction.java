/*
 * Menu or toolbar action that asks one OldXQueryTextView to reformat its text, enabled only while
 * that view is editable.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class OldFormatTextAction extends CsAction
{
    public static final String KEY = "modeler.xquerytransformation.formattext";

    private OldXQueryTextView targetView;

    public OldFormatTextAction( OldXQueryTextView view )
    {
        // The view's highlight manager goes to the superclass constructor, so the view must be
        // fully built before this action is created.
        super( Utility.getResourceBundle(), KEY, view.getHighlightManager() );
        targetView = view;
    }

    @Override
    public void doit( @NotNull CsActionState state )
    {
        targetView.formatText();
    }

    @Override
    protected boolean shouldBeEnabled() {
        return targetView.isEditable();
    }

    @Override
    public void dispose() {
        // Clearing the reference releases the view. After dispose, doit and shouldBeEnabled must
        // not run.
        targetView = null;
        super.dispose();
    }

}
