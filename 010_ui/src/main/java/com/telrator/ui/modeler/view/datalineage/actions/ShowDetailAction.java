/*
 * Shows the detail of a data lineage editor as a toggle-style action. doit first switches the
 * editor's view out of full-screen mode and then asks the editor to show its detail.
 * setSubjectName relabels the action from the view's current show-detail flag, using the hide
 * label while detail is shown and the show label otherwise.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageEditor;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

public class ShowDetailAction extends CsSubjectAction<DataLineageEditor> implements CsToggleAction
{
    private DataLineageEditor dataLineageEditor;

    /**
     * Label shown while detail is hidden, read with the action's own KEY.
     */
    protected final String showString;
    /**
     * Label shown while detail is visible, read from the KEY with a .hide suffix.
     */
    protected final String hideString;
    public static final String KEY = "modeler.view.datalineage.action.toggleDetail";

    public ShowDetailAction(final CsActionContext actionContext,
                            DataLineageEditor dataLineageEditor)
    {
        super(Utility.getResourceBundle(), KEY, actionContext);

        this.dataLineageEditor = dataLineageEditor;
        hideString = Utility.getResourceString("modeler.view.datalineage.action.toggleDetail.hide");
        showString = Utility.getResourceString(KEY);
    }

    public DataLineageEditor getSubject()
    {
        return dataLineageEditor;
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        // Full screen is switched off before the detail is shown; the two calls run in this order.
        getSubject().getDataLineageView().setFullScreen(false);
        getSubject().showDetail();
    }

    protected boolean shouldBeEnabled()
    {
        return true;
    }

    public void setSubjectName(final String subjectName)
    {
        this.subjectName = subjectName;
        // The label describes what the next click does: hide while detail shows, show otherwise.
        if (getSubject().getDataLineageView().isShowDetail())
        {
            putValue(Action.NAME, hideString);
        }
        else
        {
            putValue(Action.NAME, showString);
        }
    }
}
