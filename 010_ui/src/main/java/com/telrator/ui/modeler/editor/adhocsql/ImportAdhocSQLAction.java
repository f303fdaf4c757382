package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Import external Adhoc SQL files from the disk.
 */
public class ImportAdhocSQLAction extends CsAction {

    public static final String KEY = "modeler.view.adhocsql.action.import";
    private AdhocSQLTextView adhocSQLTextView;

    /**
     * Purpose: Constructor for the ImportAdhocSQLAction.
     *
     * @param context           context for this action.  If null is specified, this
     *                          action can be run independent of any particular view.
     * @param adhocSQLTextView  View implementation
     */
    public ImportAdhocSQLAction(CsViewActionContext context, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, context);
        this.adhocSQLTextView = adhocSQLTextView;
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Importing is blocked only while a query runs; unlike formatting, it does not check
        // whether the view is editable.
        return !adhocSQLTextView.isExecuting();
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        // The view does the file selection and loading; this action only forwards the request.
        adhocSQLTextView.importSQL();
    }
}
