/*
 * Switches whether a data lineage view loads dependencies. doit reads the view's current
 * dependency flag and writes its negation, flipping it once per run. setSubjectName stores the
 * subject name and sets the action's NAME to the hide label while dependencies are loaded, or to
 * the show label while they are not. Both labels come from the resource bundle when the action is
 * built.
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
 * This action is used to turn on/off whether to display dependencies
 */
public class ToggleDependencies extends CsSubjectAction<DataLineageView> implements CsToggleAction
{
    public static final String KEY = "modeler.view.datalineage.action.toggleDependencies";

    /**
     * The view whose dependency-loading flag this action reads and flips; set once in the
     * constructor.
     */
    private DataLineageView dataLineageView;

    /**
     * Label used while dependencies are loaded, read from KEY with a .hide suffix.
     */
    private final String hideString = Utility.getResourceString("modeler.view.datalineage.action.toggleDependencies.hide");
    /**
     * Label used while dependencies are not loaded; the same key as KEY.
     */
    private final String showString = Utility.getResourceString("modeler.view.datalineage.action.toggleDependencies");


    public ToggleDependencies(final CsActionContext actionContext,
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
        // Reading then writing the negation means two runs in a row leave the flag as it started.
        boolean hasLoadDependencies = getSubject().isLoadDependencies();
        getSubject().setLoadDependencies(!hasLoadDependencies);
    }

    protected boolean shouldBeEnabled()
    {
        return true;
    }

    public void setSubjectName(final String subjectName)
    {
        this.subjectName = subjectName;
        // The label names the opposite of the current state: hide while loading is on, show while
        // it is off.
        if (getSubject().isLoadDependencies())
        {
            putValue(Action.NAME, hideString);
        }
        else
        {
            putValue(Action.NAME, showString);
        }
    }
}
