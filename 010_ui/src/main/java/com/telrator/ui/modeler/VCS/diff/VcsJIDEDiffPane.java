package com.telrator.ui.modeler.VCS.diff;

import com.jidesoft.diff.CodeEditorDiffPane;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 *  Extends the JIDE DiffPanel with a hook to process navigation support.
 */
public class VcsJIDEDiffPane extends CodeEditorDiffPane {
    /**
     *  Receives enabled state changes of the diff navigation actions.
     */
    interface VcsJIDEDiffNavigationStateListener {
        void onDiffNavigationStateChange (String navigationId, Boolean isEnabled);
    }

    /**
     *  Wraps a property change listener for a CodeEditorDiffPane action.
     */
    private static class ActionPropertyChangeListener implements PropertyChangeListener {
        private String navigationId;
        private VcsJIDEDiffNavigationStateListener navigationStateListener;

        public ActionPropertyChangeListener (final String navigationId) {
            this.navigationId = navigationId;
        }

        public void setNavigationStateListener(VcsJIDEDiffNavigationStateListener navigationStateListener) {
            this.navigationStateListener = navigationStateListener;
        }

        /**
         *  Called when one of the listened properties changes.
         *  @param evt object that describes the event source and the property that has changed (navigation action)
         */
        @Override
        public void propertyChange (final PropertyChangeEvent evt) {
            // Only changes to "enabled" are forwarded. Events that arrive before a callback is set
            // are dropped.
            if ("enabled".equals(evt.getPropertyName()) && navigationStateListener != null)
                navigationStateListener.onDiffNavigationStateChange (navigationId, (Boolean)evt.getNewValue());
        }
    }

    /**
     * This list is static, so it is shared by every pane. Listeners registered by one pane are
     * handed to the next setNavigationStateListener call from any instance, after which the list
     * is emptied.
     */
    private static List<ActionPropertyChangeListener> navigationActionListeners = new ArrayList<ActionPropertyChangeListener>();

    /**
     *  Sets the listener for diff navigation state changes on all registered navigation action listeners,
     *  then clears the registered list.
     *  @param listener listener for diff navigation state changes
     */
    public void setNavigationStateListener(final VcsJIDEDiffNavigationStateListener listener) {
        for (final ActionPropertyChangeListener pListener : navigationActionListeners) {
            pListener.setNavigationStateListener (listener);
        }
        // Clearing the list means a later call affects only actions customised since then; earlier
        // listeners keep the callback they were given.
        navigationActionListeners.clear();
    }

    /**
     *  Hides the toolbar, then calls the super implementation to finish the layout.
     *  @param header header component
     *  @param toolbar toolbar component (hidden)
     *  @param viewportComponent viewport component
     */
    @Override
    protected void initLayout(JComponent header, JComponent toolbar, JComponent viewportComponent) {
        // The built-in toolbar is hidden because navigation is driven from the panel's own toolbar
        // actions.
        toolbar.setVisible (false);
        super.initLayout (header, toolbar, viewportComponent);
    }

    /**
     *  Hook to install PropertyChangeListener for diff navigation actions.
     *  @param action DiffAction for this editor for the specified action (name) described below:
     *  	- next/previous: navigate to the next/previous diff
     *  	- first/last: navigate to first/last diff
     *  @param name name of the action
     */
    @Override
    protected Action customizeAction (final Action action, final String name) {
        // only the navigation actions are tracked
        if ("first".equals(name) || "previous".equals(name) || "next".equals(name) || "last".equals(name)) {
            // One listener is made per navigation action. It is held until
            // setNavigationStateListener supplies the callback.
            final ActionPropertyChangeListener listener = new ActionPropertyChangeListener (name);
            action.addPropertyChangeListener (listener);
            navigationActionListeners.add (listener);
        }
        return super.customizeAction (action, name);
    }

}
