/*
 * Toggles whether the given graph's zoom is locked and keeps the action's label and selected state
 * in line with that flag, which it reads from the graph each time rather than storing it.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

public class LockZoomAction extends CsAction implements CsToggleAction
{
    public static final String KEY = "modeler.action.view.graph.lockZoom";
    protected final IGraph graph;

    /**
     * Both labels are read once, in the constructor; the lock label shares its resource key with
     * KEY.
     */
    protected final String unlockString;
    protected final String lockString;

    public LockZoomAction(CsActionContext context, IGraph graph)
    {
        super(Utility.getResourceBundle(), KEY, context);
        this.graph = graph;

        unlockString = Utility.getResourceString("modeler.action.view.graph.lockZoom.unlock");
        lockString   = Utility.getResourceString("modeler.action.view.graph.lockZoom");
    }

    public void doit(@NotNull CsActionState state)
    {
        boolean locked = graph.isZoomLocked();
        graph.setZoomLocked(!locked);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return true;
    }

    @Override
    public void updateEnabling()
    {
        // The label names what the next click will do: while the zoom is locked it offers unlock,
        // and the selected flag mirrors the locked state for controls bound to the toggle.
        if (graph.isZoomLocked())
        {
            setDisplayName(unlockString);
            putValue(Action.SELECTED_KEY, true);
        }
        else
        {
            setDisplayName(lockString);
            putValue(Action.SELECTED_KEY, false);
        }
    }
}
