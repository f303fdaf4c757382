package com.telrator.ui.common.editor;

import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.menu.DynamicPopupMenu;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.common.undo.CsUndoManager;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * This base implementation of an editor represents a fundamental JPanel that implements
 * basic editor functionality.  An editor maintains its own highlighting, editing,
 * selection states and related notifications and undo support for such.
 *
 */
@SuppressWarnings ("serial")
public abstract class CsView extends JPanel implements Editor {
	private final static Logger logger = Logger.getLogger(CsView.class);

	protected static final String STATE_GLOBAL_SELECTION = "appSelection"; //$NON-NLS-1$
	protected static final String STATE_GLOBAL_SELECTION_OWNER = "appSelectionOwner"; //$NON-NLS-1$
	protected static final String STATE_VIEW_SELECTION = "viewSelection"; //$NON-NLS-1$
	protected static final String STATE_VIEW_SELECTION_OWNER = "viewSelectionOwner"; //$NON-NLS-1$

	protected List<EditorChangeListener> editorChangeListeners = new ArrayList<EditorChangeListener>();
	protected boolean editable;
	protected boolean modified;
	/**
	 * Indicates whether GUI initialization has occurred for this editor.
	 */
	private boolean initialized = false;

	/**
	 * A SelectionManager for handling highlighting selection for this editor view.
	 */
	protected SelectionManager highlightManager;

	/**
	 * The display name of this view.
	 */
	private String displayName;

	/**
	 * The data change listener for the resource being represented.
	 */
	protected DataChangeListener dataPropertyChangeListener = new DataChangeListener();

	/**
	 * This keep track of whether or not we are editing. When using this enclosed jpanel with other
	 * viewports, we need to know whether we need to save data or whether we are just deleting properties.
	 */
	private boolean editing = false;

	/**
     * This flag is set to true when dispose is called.
     */
	protected boolean disposed = false;

	/**
	 * The action context of this view.
	 */
	protected CsViewActionContext actionContext;

	/**
	 * The undo manager assigned to this view.
	 */
	private CsUndoManager undoManager;


	// Builds the selection manager, undo manager and visibility listener before the display name
	// is set, so later steps can rely on them. The display name falls back to the raw key when the
	// bundle has no entry or the lookup throws.
	public CsView(ResourceBundle bundle, String key) {
		highlightManager = new SelectionManager(getClass().getName());
		undoManager = new CsUndoManager(this);

		addComponentListener(new VisibilityListener());
		addHierarchyListener(new VisibilityListener());

		/*
		 * By default this class and all subclasses have an empty border, otherwise
		 * the various GUI components might end up at the very edge of the parent
		 * view or protruding too far into the parent view.
		 */
		setBorder(BorderFactory.createEmptyBorder());

		try {
			// The listener list is still empty during construction, so the rename event fired from
			// here reaches no listener.
			setDisplayName(bundle.getString(key));
		}
		catch (Exception ex) {
			logger.info("Internal Error: Can't find display name for view.  Key: " + key); //$NON-NLS-1$
			setDisplayName(key);
		}
		setName(key);

		// setup actions
		actionContext = new CsViewActionContext(this);

		// initialize the application
		Application app = Application.getApplication();
		// Runs last, once actions and managers exist, because it hands this view's class and
		// bundle to the application-wide configuration.
		app.loadConfiguration(getClass(), bundle);
	}

	@Override
    public String getSystemName() {
		return getClass().getName();
	}

	/**
	 * Sets the view name
	 *
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		fireEditorRenamed();
	}

	/**
	 * gets the view name
	 *
	 * @return
	 */
	@Override
    public String getDisplayName() {
		return displayName;
	}

	/**
	 * Initializes the GUI of this view when it is added to a displayable
	 * container hierarchy.
	 *
	 */
	@Override
    public void addNotify() {
		super.addNotify();

		// Runs after super.addNotify() so the peer exists; initGUI guards against building the GUI
		// twice when the view is removed and added again.
		initGUI();
	}

	/**
	 * Initializes the GUI resources for this view.
	 *
	 */
	public final void initGUI() {
		if (initialized) {
			return;
		}
		// The flag is set before initializeGUI runs, so a re-entrant addNotify or an exception in
		// initializeGUI never triggers a second build.
		initialized = true;

		initializeGUI();
	}

	/**
	 * Initializes the GUI resources for this view.
	 *
	 */
	public abstract void initializeGUI();

	/**
	 * Returns <code>true</code> if this editor has been initialized.
	 * @return <code>true</code> if this editor has been initialized
	 */
	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * Cancel all editing currently in progress.
	 */
	@Override
	public void cancelEditing() {
		// base implementation does nothing
	}

	/**
	 * Informs this view that all fields are lost focus.  Stop all editing and commit any changes.
	 * Unregister any listeners for changes to underlying model.  Cancels will be called for some but
	 * not very view.  For example, container objects that are just holding views will receive
	 * stopEditing() but not necessarily cancelEditing().
	 */
	@Override
    public final void stopEditing() {
		// Does nothing unless editing is on, so doStopEditing is called once per editing session
		// even when hide and hierarchy events both arrive.
		if (!isEditing()) {
			return;
		}

		doStopEditing();

		setEditing(false);
	}

	/**
	 * Subclasses must implement this method to stop editing all fields, to commit changes, and
	 * to unregister listeners and related data objects for changes to the underlying model.
	 */
	public void doStopEditing() {
		// subclasses are responsible for doing their own cleanup
	}

	/**
	 * Returns <code>true</code> if this view is currently in editing mode, otherwise <code>false</code>.
	 *
	 * @return <code>true</code> if this view is currently in editing mode
	 */
	public boolean isEditing() {
		return editing;

	}

	/**
	 * Sets whether or not this view is in editing mode.
	 *
	 * @param editing
	 */
	public void setEditing(boolean editing) {
		if (this.editing == editing){
			return;
		}

		this.editing = editing;
	}

	/**
	 * Removes the data change listener.
	 */
	public final void removeDataChangeListener() {
		removePropertyChangeListener(dataPropertyChangeListener);
	}

	/**
	 * Add a registered data change listener.
	 */
	public final void addDataChangeListener() {
		addPropertyChangeListener(dataPropertyChangeListener);
	}

	/**
	 * This method notifies this view that some underlying model has changed.
	 * The notification is ignored while this view is editing; otherwise it is
	 * passed on to {@link #doUpdate(PropertyChangeEvent)}.
	 *
	 */
	public final void update(PropertyChangeEvent event) {
		// Model changes are dropped while the user is editing, so an incoming update cannot
		// overwrite uncommitted input. They are not queued for later.
		if (isEditing()) {
			return;
		}

		doUpdate(event);
	}

	/**
	 * This method notifies this view that some underlying model has changed.
	 * This method should be implemented by subclass views that need to respond
	 * to changes in underlying models.
	 *
	 */
	public abstract void doUpdate(PropertyChangeEvent event);

	/**
	 * Returns <code>true</code> if this view is in an editable state.
	 *
	 * @return <code>true</code> if this view is in an editable state
	 */
	@Override
    public boolean isEditable() {
		return editable;
	}

	/**
	 * Sets whether this view is in an editable state or not.
	 *
	 * @param editable
	 */
	@Override
    public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Returns <code>true</code> if the data of this view has been modified.
	 */
	@Override
    public boolean isModified() {
		return modified;
	}

	/**
	 * Sets the modified state of this view.
	 *
	 * @param modified if <code>true</code> sets this view as modified, otherwise sets this view as not modified
	 */
	@Override
    public void setModified(boolean modified) {
		// Marking the view modified always switches editing on, so a later hide or stopEditing
		// commits the change. Clearing modified leaves editing as it is.
		if (modified == true) {
			setEditing(true);

		}
		// Listeners hear only real transitions; setting the same value again fires nothing.
		if (this.modified == modified) {
			return;
		}

		this.modified = modified;

		// notify owner of derived data
		if (modified) {
			fireEditorModified();

		}
		else {
			fireEditorUnmodified();

		}
	}

	/**
	 * Returns <code>true</code> if the contents of this view may be saved.
	 *
	 */
	@Override
    public boolean maySave() {
		return isModified();
	}

	/**
	 * Returns this view's highlight selection manager.
	 *
	 * @return this view's highlight selection manager
	 */
	public SelectionManager getHighlightManager() {
		return highlightManager;
	}

	/**
	 * Adds a listener for <code>EditorChangeEvent</code> events. Any implementing class should
	 * note that the events received by each listener <b>may</b> be the same <code>EditorChangeEvent</code>
	 * instance and therefore all listeners should treat any event received as an immutable
	 * object; do not attempt to alter the event or cast it to another type of event.
	 *
	 * @param event  the listener to add
	 */
	@Override
    public void addEditorChangeListener(EditorChangeListener event) {
		editorChangeListeners.add(event);
	}

	/**
	 * Removes a listener of <code>EditorChangeEvent</code> events.
	 *
	 * @param event  the listener to remove
	 */
	@Override
    public void removeEditorChangeListener(EditorChangeListener event) {
		editorChangeListeners.remove(event);
	}

	/**
	 * Fires an event to all registered <code>EditorChangeListeners</code> for the current
	 * view contents modified event.
	 */
	protected void fireEditorModified() {
		EditorChangeEvent event = new EditorChangeEvent(this);

		// Iterates over a copy so a listener may add or remove listeners during the callback
		// without a ConcurrentModificationException.
		List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
		for (Iterator<EditorChangeListener> iter = tmp.iterator(); iter.hasNext();) {
			EditorChangeListener listener = iter.next();
			listener.contentsModified(event);
		}
	}

	/**
	 * Fires an event to all registered <code>EditorChangeListeners</code> for the current
	 * view contents unmodified event.
	 */
	protected void fireEditorUnmodified() {
		EditorChangeEvent event = new EditorChangeEvent(this);

		List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
		for (Iterator<EditorChangeListener> iter = tmp.iterator(); iter.hasNext();) {
			EditorChangeListener listener = iter.next();
			listener.contentsUnmodified(event);
		}
	}

	/**
	 * Fires an event to all registered <code>EditorChangeListeners</code> for the current
	 * view renamed event..
	 */
	protected void fireEditorRenamed() {
		EditorChangeEvent event = new EditorChangeEvent(this);

		List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
		for (Iterator<EditorChangeListener> iter = tmp.iterator(); iter.hasNext();) {
			EditorChangeListener listener = iter.next();
			listener.nameChanged(event);
		}
	}

	/**
	 * Returns the action context of this view.
	 *
	 * @return a <code>CsViewActionContext</code> value
	 */
	public CsViewActionContext getActionContext() {
		return actionContext;
	}

	/**
	 * Returns the <code>UndoManager</code> for this view.
	 *
	 * @return the <code>UndoManager</code> for this view
	 */
	public CsUndoManager getUndoManager() {
		return undoManager;
	}

	/**
	 * Listens for changes in this component's visibility.
	 */
	protected class VisibilityListener implements ComponentListener, HierarchyListener {

		@Override
        public void componentResized(ComponentEvent e) {
			// do nothing
		}

		@Override
        public void componentMoved(ComponentEvent e) {
			// do nothing
		}

		@Override
        public void componentShown(ComponentEvent e) {
			// do nothing
		}

		/**
		 * Stops editing when this view is hidden.
		 */
		@Override
        public void componentHidden(ComponentEvent e) {
			stopEditing();

		}

		@Override
        public void hierarchyChanged(HierarchyEvent event) {

			// Both showing and displayability changes are checked, so closing the window, removing
			// the view or hiding an ancestor all commit pending edits.
			if ((event.getChangeFlags() & (HierarchyEvent.SHOWING_CHANGED | HierarchyEvent.DISPLAYABILITY_CHANGED)) != 0) {
				// the view is out of the window hierarchy in invisible, stop
				// editing to commit the table cell editing value
				if (!isShowing()){
					stopEditing();
				}
			}

		}

	}

	// Holds the enabled state captured by disableForExecution. Calls must pair one to one; a
	// second disable before enable records false and the view stays disabled.
	boolean preExecutionEnabledState;

	public void disableForExecution() {
		preExecutionEnabledState = isEnabled();
		setEnabled(false);
	}

	public void enableAfterExecution() {
		setEnabled(preExecutionEnabledState);
	}

	/**
	 * Listens for changes in the resource's model to update this viewport.
	 */
	protected class DataChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent event) {
			String property = event.getPropertyName();

			// Removal events are not passed to update, so a view does not try to refresh from a
			// resource that is going away.
			if (property.equals("resourceRemoved") //$NON-NLS-1$
					|| property.equals("allChildResourcesRemoved")) { //$NON-NLS-1$
				return;
			}

			update(event);
		}

	}

	/**
	 * Use as a hook point for disposal, cleanup, etc. when a view is removed (view closes).
	 */
	@Override
    public void dispose() {
		// Dispose is idempotent; later calls return at once, which matters because the fields
		// below are nulled.
		if (disposed) {
            return;
        }
        disposed = true;

        SelectionManager sm = SelectionManager.getSelectionManager();
        // Clears the global selection only when it is the very object this view's highlight
        // manager holds, so a selection owned by another view is kept.
        if (sm.getSelection() == highlightManager.getSelection()) {
            sm.setSelection(null, null);
        }
        ActionManager.getActionManager().unregisterActionWithContext(highlightManager);
        ActionManager.getActionManager().unregisterActionWithContext(this);

        if (undoManager != null){
            undoManager.dispose();
			undoManager = null;
		}

		// After dispose the highlight manager and data listener are null, so
		// savePresentationState, restorePresentationState and addDataChangeListener must not be
		// called.
		initialized = false;

		editorChangeListeners.clear();
		highlightManager = null;
		dataPropertyChangeListener = null;
	}

	/**
	 * Fetches the disposed flag.
	 */
    public boolean isDisposed() {
		return disposed;
	}

	/**
	 * Does nothing by default.
	 */
	@Override
    public void adminAPISave(CaSession session) {
	}

	@Override
    public void webAPISave() {
	}

	/**
	 * Not supported by this view.
	 *
	 * @param selectedObject an <code>Object</code> value
	 */
	public void setSelection(Object selectedObject) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Stores the global and view selections and their owners in the given map.
	 *
	 * @param stateMap a <code>Map</code> value
	 */
	public void savePresentationState(Map<String, Object> stateMap) {
		SelectionManager globalSelectionManager = SelectionManager.getSelectionManager();

		stateMap.put(STATE_GLOBAL_SELECTION, globalSelectionManager.getSelection());
		stateMap.put(STATE_GLOBAL_SELECTION_OWNER, globalSelectionManager.getOwner());
		stateMap.put(STATE_VIEW_SELECTION, highlightManager.getSelection());
		stateMap.put(STATE_VIEW_SELECTION_OWNER, highlightManager.getOwner());
	}

	/**
	 * Restores the global and view selections stored by <code>savePresentationState</code>.
	 *
	 * @param stateMap a <code>java.util.Map</code> value
	 */
	public void restorePresentationState(Map<String, Object> stateMap) {
		Object globalSelection = stateMap.get(STATE_GLOBAL_SELECTION);
		SelectionOwner globalSelectionOwner = (SelectionOwner)stateMap.get(STATE_GLOBAL_SELECTION_OWNER);
		Object viewSelection = stateMap.get(STATE_VIEW_SELECTION);
		SelectionOwner viewSelectionOwner = (SelectionOwner)stateMap.get(STATE_VIEW_SELECTION_OWNER);

		SelectionManager globalSelectionManager = SelectionManager.getSelectionManager();

		// The view selection is restored before the global one, reversing the order in which
		// savePresentationState stored them.
		highlightManager.setSelection(viewSelectionOwner, viewSelection);
		globalSelectionManager.setSelection(globalSelectionOwner, globalSelection);
	}

	/**
	 * For this object, attempts to find an CsView via its hierarchy.
	 *
	 * @param obj inspected object
	 */
	public static CsView getViewWrapper(Object obj) {
		if (obj instanceof Component) {
			// Walks up the parent chain. A popup menu is not a child of its view, so the search
			// jumps to the menu's invoking view instead of continuing upward.
			for (Component component = (Component)obj; component != null; component = component.getParent()) {
				if (component instanceof CsView) {
					return (CsView)component;
				}
				else if (component instanceof DynamicPopupMenu) {
					DynamicPopupMenu menu = (DynamicPopupMenu)component;
					return menu.getInvokingView();
				}
			}
		}

		return null;
	}

}
