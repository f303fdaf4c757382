package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose: Provide an option to switch text colors on and off.
 */
public class UseTextColorAction extends CsAction {

    public static final String KEY = "modeler.view.adhocsql.action.useTextColor";
    private AdhocSQLTextView adhocSQLTextView;

    /**
     * Purpose: Creates a new UseTextColorAction.
     *
     * @param context context for this action.  If null is specified, this
     *        action can be run independent of any particular view.
     */
    public UseTextColorAction(CsViewActionContext context, AdhocSQLTextView adhocSQLTextView) {
        super(Utility.getResourceBundle(), KEY, context);
        this.adhocSQLTextView = adhocSQLTextView;
    }

    @SuppressWarnings({"RefusedBequest"})
    @Override
    public void doit(@NotNull CsActionState state) {
        // The stored preference, not the view, decides the direction of the toggle: the style is
        // applied first, then the preference is flipped to match.
        if (!UserPreference.getColorText()) {
            this.adhocSQLTextView.changeDefaultStyle();
            UserPreference.setColorText(true);
        } else {
            this.adhocSQLTextView.changeBlackStyle();
            UserPreference.setColorText(false);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
