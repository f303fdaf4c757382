package com.telrator.ui.modeler.view.transform;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.editor.CsDropTargetView;

import java.awt.Point;
import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * AbstractTmView is the abstract superclass for views of transforms.
 */
public abstract class AbstractTmView extends CsDropTargetView
{
    /**
     * Subclasses pass their bundle and key prefix straight through to the drop-target view, which
     * resolves its resources from them.
     */
    public AbstractTmView(ResourceBundle resourcebundle, String resourcePrefix)
    {
        super(resourcebundle, resourcePrefix);
    }

    /**
     * Returns the transform model being displayed.
     *
     * @return  the associated model; null by default
     */
    public TransformModel getModel()
    {
        // Views that display no transform keep this null, and callers such as the add-parameter
        // popup dereference it, so a view that offers that action must override it.
        return null;
    }

    /**
     * Returns a reference to the UI component associated with a given action (ie, a toolbar button).
     *
     * @param actionId  the id of the action
     *
     * @return  the UI component, such as a toolbar button associated with the action, if any; otherwise null
     */
    public JComponent getActionUIComponent(String actionId)
    {
        // A null here makes the toolbar path of the add-parameter action show no popup at all.
        return null;
    }

    /**
     * Returns the last position that a context menu was triggered in this view
     *
     * @return last location or null if no context menu is shown
     */
    public Point getLastContextMenuLocation()
    {
        return null;
    }

    /**
     * Returns the height of the current toolbar setting if the toolbar is visible.
     *
     * @return the height of the toolbar, -1 if not visible.
     */
    public int getToolbarHeight()
    {
        // The -1 sentinel is added unchecked to a y coordinate by the add-parameter action,
        // shifting the popup up one pixel when no toolbar is shown.
        return -1;
    }
}
