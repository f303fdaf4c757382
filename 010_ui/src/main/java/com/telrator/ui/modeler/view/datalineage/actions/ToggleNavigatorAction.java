/*
 * Shows or hides the navigator of a data lineage graph. doit reads whether the navigator is
 * visible and sets the opposite, so each run flips it. setSubjectName stores the subject name and
 * sets the action's NAME to the hide label while the navigator is visible, or to the show label
 * while it is hidden. Both labels are loaded in the constructor.
 */
package com.telrator.ui.modeler.view.datalineage.actions;

import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageGraph;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

/**
 * Show or hide the navigator of the data lineage graph
 */
public class ToggleNavigatorAction extends DataLineageAction implements CsToggleAction
{
    public static final String KEY = "modeler.view.datalineage.action.toggleNavigator";
    /**
     * Label used while the navigator is hidden, read with the action's own KEY.
     */
    protected final String showString;
    /**
     * Label used while the navigator is visible, read from KEY plus a .hide suffix.
     */
    protected final String hideString;

    public ToggleNavigatorAction(final CsActionContext actionContext, DataLineageGraph dataLineageGraph)
    {
        super(Utility.getResourceBundle(),
                "modeler.view.datalineage.action.toggleNavigator",
                actionContext,
                dataLineageGraph);

        hideString = Utility.getResourceString("modeler.view.datalineage.action.toggleNavigator.hide");
        showString = Utility.getResourceString(KEY);
    }

    public void doit(@NotNull final CsActionState actionState)
    {
        // The graph comes from the base class subject, so the visibility read and the write act on
        // the same graph.
        boolean visible = getSubject().isNavigatorVisible();
        getSubject().setNavigatorVisible(!visible);
    }

    protected boolean shouldBeEnabled()
    {
        return true;
    }

    public void setSubjectName(final String subjectName)
    {
        this.subjectName = subjectName;
        // The label names the next click's effect: hide while visible, show while hidden.
        if (getSubject().isNavigatorVisible())
        {
            putValue(Action.NAME, hideString);
        }
        else
        {
            putValue(Action.NAME, showString);
        }
    }
}
