/*
 * Action of the ad hoc SQL text view that shows an AddSquareSelectionDialog, reusing one static
 * dialog across all instances until the session changes.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.cdms.webapi.WSession;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.AddSquareSelectionDialog;

import org.jetbrains.annotations.NotNull;

public class AddResourceAction  extends CsAction {
    public static final String KEY = "modeler.view.adhocsql.action.addResource";
    private AdhocSQLTextView adhocSQLTextView;

    /**
     * Static: the session the shared dialog was built for, shared by every instance of this
     * action.
     */
    public static WSession storedSession    = null;
    public static AddSquareSelectionDialog ssd   = null;

    public AddResourceAction(CsViewActionContext actionContext, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, actionContext);
        this.adhocSQLTextView = adhocSQLTextView;
    }

    @Override
    public void doit(@NotNull CsActionState state) {

        // Rebuilds the dialog when none exists yet or Utility.getSession() returns a different
        // session object, compared by reference.
        if (ssd == null || storedSession != Utility.getSession()) {
            ssd = new AddSquareSelectionDialog();
            storedSession = Utility.getSession();
        }
        Utility.centerOverApplication(ssd);
        ssd.show();
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Disabled while a query is running or when the text view is read-only.
        return !adhocSQLTextView.isExecuting() && adhocSQLTextView.isEditable();
    }
}
