package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Provide an action to format Text
 */
public class FormatTextAction extends CsAction {

    public static final String KEY = "modeler.view.adhocsql.action.formattext"; //$NON-NLS-1$
    private AdhocSQLTextView adhocSQLTextView;

    /**
     * Purpose: Creates a new FormatTextAction.
     *
     * @param csViewActionContext context for this action.  If null is specified, this
     *        action can be run independent of any particular view.
     */
    public FormatTextAction(CsViewActionContext csViewActionContext, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, csViewActionContext);
        this.adhocSQLTextView = adhocSQLTextView;
    }

    @SuppressWarnings({"RefusedBequest"})
    @Override
    public void doit(@NotNull CsActionState state) {
        // Formatting is done entirely by the view; this action only forwards the request.
        adhocSQLTextView.formatText();
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Disabled while a query is running or the text is read-only, so formatting never rewrites
        // text that is in use or not meant to be changed.
        return !adhocSQLTextView.isExecuting() && adhocSQLTextView.isEditable();
    }
}
