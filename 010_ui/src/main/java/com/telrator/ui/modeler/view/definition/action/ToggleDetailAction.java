package com.telrator.ui.modeler.view.definition.action;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.property.ShowHideProperties;

import org.jetbrains.annotations.NotNull;

/**
 * Shows or hides the details pane of a view; the toolbar toggle button holds the state the view
 * reads (isDetailsVisible).
 */
public class ToggleDetailAction extends CsHighlightAction implements CsToggleAction {
    public static final String KEY = "modeler.view.definition.action.toggleDetail";

    private final ShowHideProperties view;

    public ToggleDetailAction(ShowHideProperties view, SelectionManager highlightManager) {
        super(Utility.getResourceBundle(), KEY, highlightManager);
        this.view = view;
    }

    public void doit(@NotNull CsActionState state) {
        // The view reads the new state from the toggle button itself.
        view.toggleDetailUpdate();
    }

    protected boolean shouldBeEnabled() {
        // Always enabled, whatever the selection, unlike actions that act on a subject.
        return true;
    }
}
