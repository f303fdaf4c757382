package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Show the option Dialog.
 */
public class ShowAdhocSQLOptionDialogAction  extends CsAction {

    public static final String KEY = "modeler.view.adhocsql.action.showOptionDialog";
    private AdhocSQLTextView adhocSQLTextView;

    /**
     * Purpose: Creates a new ShowAdhocSQLOptionDialogAction.
     *
     * @param context           context for this action.  If null is specified, this
     *                          action can be run independent of any particular view.
     * @param adhocSQLTextView  View implementation
     */
    public ShowAdhocSQLOptionDialogAction(CsViewActionContext context, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, context);
        this.adhocSQLTextView = adhocSQLTextView;
    }

    @SuppressWarnings({"RefusedBequest"})
    @Override
    public void doit(@NotNull CsActionState state) {
        // Opening the dialog is left entirely to the view.
        adhocSQLTextView.showOptionDialog();
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Always enabled, even while a query runs, since showing options does not change the text.
        return true;
    }
}
