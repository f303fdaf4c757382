package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Provide an action to show/hide the Adhoc SQL history.
 */
public class ShowAdhocSQLHistoryAction extends CsAction implements CsToggleAction  {

    public static final String KEY = "modeler.view.adhocsql.action.showHistory";
    private AdhocSQLTextView adhocSQLTextView;
    private final String hideString;
    private final String showString;

    /**
     * Purpose: Creates a new ShowAdhocSQLHistoryAction.
     *
     * @param context context for this action.  If null is specified, this
     *        action can be run independent of any particular view.
     */
    public ShowAdhocSQLHistoryAction(CsViewActionContext context, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, context);
        this.adhocSQLTextView = adhocSQLTextView;
        // The hide label comes from the key with ".hide" appended; the show label uses the base
        // key itself.
        this.hideString = Utility.getResourceString(KEY + ".hide");
        this.showString = Utility.getResourceString(KEY);
    }

    @SuppressWarnings({"RefusedBequest"})
    @Override
    public void doit(@NotNull CsActionState state) {
        // Toggles visibility; with no view attached the action does nothing.
        if (this.adhocSQLTextView != null) {
            this.adhocSQLTextView.setHistoryViewVisible(!this.adhocSQLTextView.isHistoryViewVisible());
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

    @Override
    public void updateEnabling() {
        // The label tracks the current state: while the history is visible the action offers to
        // hide it, otherwise to show it.
        if (this.adhocSQLTextView.isHistoryViewVisible()) {
            setDisplayName(hideString);
        } else {
            setDisplayName(showString);
        }
    }
}
