/*
 * Switches whether a data lineage view loads indirects. doit reads the view's current flag and
 * writes its negation, so each run flips it once. setSubjectName stores the subject name and sets
 * the action's NAME to the hide label while indirects are loaded, or to the show label otherwise.
 * Both labels are read from the resource bundle when the action is built.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

/**
 * This action is used to turn on/off whether to display indirects
 */
public class ToggleIndirects extends CsSubjectAction<DataLineageView> implements CsToggleAction
{
    public static final String KEY = "modeler.view.datalineage.action.toggleIndirects";

    /**
     * The view whose indirect-loading flag this action reads and flips; fixed at construction.
     */
    private DataLineageView dataLineageView;

    /**
     * Label used while indirects are loaded, read from KEY with a .hide suffix.
     */
    private final String hideString = Utility.getResourceString("modeler.view.datalineage.action.toggleIndirects.hide");
    /**
     * Label used while indirects are not loaded; the same key as KEY.
     */
    private final String showString = Utility.getResourceString("modeler.view.datalineage.action.toggleIndirects");


    public ToggleIndirects(final CsActionContext actionContext,
                           DataLineageView dataLineageView)
    {
        super(Utility.getResourceBundle(), KEY, actionContext);

        this.dataLineageView = dataLineageView;
    }

    public DataLineageView getSubject()
    {
        return dataLineageView;
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        // Reading then writing the negation means two runs in a row restore the starting value.
        boolean isLoadIndirects = getSubject().isLoadIndirects();
        getSubject().setLoadIndirects(!isLoadIndirects);
    }

    protected boolean shouldBeEnabled()
    {
        return true;
    }

    public void setSubjectName(final String subjectName)
    {
        this.subjectName = subjectName;
        // The label reflects the flag as it is now, so it names the opposite action: hide when on,
        // show when off.
        if (getSubject().isLoadIndirects())
        {
            putValue(Action.NAME, hideString);
        }
        else
        {
            putValue(Action.NAME, showString);
        }
    }
}
