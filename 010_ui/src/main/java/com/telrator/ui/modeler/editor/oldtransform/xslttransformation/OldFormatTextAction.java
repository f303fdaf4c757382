package com.telrator.ui.modeler.editor.oldtransform.xslttransformation;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * The class <code>FormatTextAction</code> formats the text.
 */
@SuppressWarnings("serial")
public class OldFormatTextAction extends CsAction {
    /** The action key */
    public static final String KEY = "modeler.xslttransformation.formattext";

    /**
     * Cleared in dispose, so doit and shouldBeEnabled must not run after disposal.
     */
    private OldXsltTextView targetView;

    /**
     * Constructs a <code>FormatTextAction</code>.
     * 
     * @param view the associated text view
     */
    public OldFormatTextAction(OldXsltTextView view) {
        // Enablement is driven by the view's highlight manager, so the action tracks which view is
        // active.
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        targetView = view;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.CsAction#doit(com.telrator.ui.common.action.CsActionState)
     */
    @Override
    public void doit(@NotNull CsActionState state) {
        targetView.formatText();
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.CsAction#shouldBeEnabled()
     */
    @Override
    protected boolean shouldBeEnabled() {
        // Enabled only while the view is editable.
        return targetView.isEditable();
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.CsAction#dispose()
     */
    @Override
    public void dispose() {
        // Drops the view reference so a disposed action does not keep the text view alive.
        targetView = null;
        super.dispose();
    }
}
