/*
 * Toggle action, always enabled, that calls Utility.setLinkToEditor when it runs; its texts come
 * from the shared resource bundle under KEY.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class LinkEditorTabAction extends CsAction implements CsToggleAction {

    public static final String KEY = "modeler.action.linkEditorTab";

    public LinkEditorTabAction() {
        super(Utility.getResourceBundle(), KEY, null);
    }

    @Override
    public void doit(@NotNull CsActionState state) {
        Utility.setLinkToEditor();
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

    /**
     * Adds nothing beyond the parent's cleanup.
     */
    @Override
    public void dispose() {
        super.dispose();
    }
}
