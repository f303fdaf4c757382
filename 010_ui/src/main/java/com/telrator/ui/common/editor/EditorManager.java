package com.telrator.ui.common.editor;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.utility.IdeBridgeRegistry;
import com.telrator.ui.common.utility.IdeEditorBridge;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.adhocsql.AdhocSQLEditorInfo;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.mainpanel.RecentResourceManager;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The EditorManager is responsible for launching and managing any editors associated
 * with editable data.
 */
public class EditorManager {

	/** The shared editor manager instance. */
	public static EditorManager masterEditorManager;

	/** The currently active editor. */
	protected Editor activeEditor;

	/**
	 * The map of active editors to the data being edited. The keys are <code>Editor</code>
	 * instances while the value represents the data associated with a particular editor. The
	 * type of the value depends on the data being edited.
	 */
	protected HashMap<Editor, Object> editorToData = new HashMap<Editor, Object>();

	/**
	 * The list of <code>EditorListener</code> instances which have been registered with this
	 * <code>EditorManager</code>.
	 */
	protected List<EditorListener> listeners = new ArrayList<EditorListener>();

	/**
	 * The instance of <code>CsEditorSet</code> managed by this <code>EditorManager</code>.
	 */
	protected CsEditorSet editorSet;

	/** Maps data types to a specific editor class. */
	protected HashMap<Object, Class<? extends Editor>> typeToEditorMap = new HashMap<Object, Class<? extends Editor>>();

	/**
	 * Text areas that follow font changes from renewFont. Each area appears at most once.
	 */
	protected List<JEditTextArea> jtaList = new ArrayList<JEditTextArea>();

	/**
	 * Creates a new <code>EditorManager</code> instance.
	 */
	protected EditorManager() {
		// create default editor set
		editorSet = new CsEditorSet();

		// set up handler for tab changes
		EditorSetHandler editorSetHandler = new EditorSetHandler();
		editorSet.addChangeListener(editorSetHandler);
		editorSet.addPropertyChangeListener(editorSetHandler);

		// register default editor info
		registerEditor(new AdhocSQLEditorInfo());

	}

	/**
	 * gets the system editor manager
	 *
	 * @return the system editor manager
	 */
	public static EditorManager getEditorManager() {
		// Lazily created, with no synchronization, so the first call must come from a single
		// thread, normally the event dispatch thread.
		if (masterEditorManager == null){
			masterEditorManager = new EditorManager();
		}
		return masterEditorManager;
	}

	/**
	 * Returns the currently active editor as a <code>NamespaceEditor</code> instance.
	 *
	 * @return the currently active editor as a <code>NamespaceEditor</code> instance
	 */
	public NamespaceEditor getActiveEditorAsNamespaceEditor() {
		Editor editor = getActiveEditor();
		if (editor instanceof NamespaceEditor){
			return (NamespaceEditor)editor;
		}

		return null;
	}

	/**
	 * Returns the currently active editor.
	 *
	 * @return the currently active editor
	 */
	public Editor getActiveEditor() {
		// Resynchronizes activeEditor with the selected tab and fires activation events when they
		// differ, so this getter can have side effects.
		Component selectedComponent = editorSet.getSelectedComponent();
		if (selectedComponent != activeEditor) {
			if (selectedComponent instanceof Editor) {
				internalActivateEditor((Editor)selectedComponent);
			}
			else {
				internalActivateEditor(null);
			}
		}

		return activeEditor;
	}

	/**
	 * Opens a data for editing.
	 *
	 * @param data an <code>Object</code> whose type is understood by this editor manager
	 */
	public void edit(Object data) {
		edit(data, null, null);
	}

	/**
	 * Opens a data for editing.
	 *
	 * @param data an <code>Object</code> whose type is understood by this editor manager
	 * @param params a <code>Object</code>
	 */
	public void edit(Object data, Object params) {
		edit(data, params, null);
	}

	/**
	 * Opens a data for editing.
	 *
	 * @param data an <code>Object</code> whose type is understood by this editor manager
	 * @param params a <code>Object</code>
	 */
	public void edit(Object data, Object params, IdeEditorBridge bridge) {
		if (data == null){
			return;
		}

		String dataType = data.getClass().getName();

		// get editor for this type
		Class<? extends Editor> editorClass = findEditorTypeFor(data.getClass());
		if (editorClass == null) {
			System.err.println("Internal error: No editor for type: " + dataType); //$NON-NLS-1$
			return;
		}

		// check if already have an editor assigned
		Editor editor = editorSet.getEditor(data);
		if (editor == null) {
			try {
				// create and activate new editor
				editor = editorClass.newInstance();
				// Listeners hear about the opening before edit() and before the editor joins the
				// set. If edit throws, no close event is fired for the removed editor.
				fireEditorOpened(editor);
				editor.edit(data, params);

				editorSet.addEditor(editor);
			}
			catch (Throwable t) {
				Utility.handleException(t);

				editorSet.removeEditor(editor);
				RecentResourceManager.getRecentResourceManager().addClose(data);
				return;
			}
		}
		else {
			// call edit in case the content needs changing.
			if (params != null){
				editor.edit(data, params);
			}
		}

        if (bridge == null) {
            bridge = IdeBridgeRegistry.getIdeBridge();
        }
        if (bridge != null && data instanceof NamespaceNode) {
        	// Only NamespaceNode data carries a resource for the IDE bridge; other data types
        	// are not passed to the bridge.
        	WResource resource = ((NamespaceNode)data).getResource().getWResource();
        	bridge.openEditor(editor.getDisplayName(), resource.getPath() + "/" + resource.getName(), resource.getTypeName(), (Component) editor);
        }

		// make sure editor is active
		activateEditor(editor);
		// The data is recorded before the deferred activation runs, and an existing editor gets
		// its data overwritten.
		editorToData.put(editor, data);

		// add to recently opened files list
		RecentResourceManager.getRecentResourceManager().addOpen(data);
	}

	/**
	 * Find an appropriate <code>Editor</code> class for the specified <code>Object</code> instance.
	 *
	 * @param obj an <code>Object</code> instance to be edited
	 * @return an appropriate <code>Editor</code> class; <code>null</code> if no such editor can be found
	 */
	public Class<? extends Editor> findEditorTypeFor(Object obj) {
		if (obj == null){
			return null;
		}

		return findEditorTypeFor(obj.getClass());
	}

	/**
	 * Find an appropriate <code>Editor</code> class for the specified <code>Class</code> instance
	 * <code>type</code>. If an appropriate editor class is not found, a recursive search is made
	 * all the way up the <code>type</code> hierarchy until a match is identified.
	 *
	 * @param type a <code>Class</code> instance representing the class of the object to be edited
	 * @return an appropriate <code>Editor</code> class; <code>null</code> if no such editor can be found
	 */
	@SuppressWarnings("unchecked")
	public Class<? extends Editor> findEditorTypeFor(Class<?> type) {
		Class<? extends Editor> editorClass = typeToEditorMap.get(type);
		if (editorClass != null){
			return editorClass;
		}

		// Walks superclasses only, never interfaces, and stops at Object or null. A match found on
		// a superclass is cached for the subclass.
		if (type != null && !type.equals(Object.class)) {
			Class<?> superType = type.getSuperclass();
			editorClass = findEditorTypeFor(superType);
			if (editorClass == null){
				return null;
			}

			// type does inherit from something we support, so register this
			// and save ourselves the effort of going through this search
			// again for this type.
			typeToEditorMap.put(type, editorClass);

			return editorClass;
		}

		return null;
	}

	/**
	 * Returns the editor set for this manager.
	 *
	 * @return the editor set for this manager
	 */
	public CsEditorSet getEditorSet() {
		return editorSet;
	}

	/**
	 * Returns the open editors managed by this editor manager.
	 *
	 * @return the open editors managed by this editor manager
	 */
	public List<Editor> getEditorList() {
		return new ArrayList<Editor>(getEditorSet().editors);
	}

	public void registerTextArea(JEditTextArea jta) {
		 jtaList.remove(jta); // remove if previously added
	 	 jtaList.add(jta);
	}

	public void unRegisterTextArea(JEditTextArea jta) {
		 jtaList.remove(jta); // remove if previously added
	}

	public void renewFont(Font fon) {
		for (int jj = 0; jj < jtaList.size(); jj++) {
			 jtaList.get(jj).changeFont(fon);
		}
	}

	/**
	 * Registers a new <code>EditorInfo</code> implementation.
	 *
	 * @param editorInfo the <code>EditorInfo</code> instance to register
	 */
	public void registerEditor(EditorInfo editorInfo) {
		Class<? extends Editor> editorClass = editorInfo.getEditorClass();
		Class<?>[] types = editorInfo.getEditableTypes();
		for (int i=0; i<types.length; i++) {
			Class<?> type = types[i];

			Class<? extends Editor> existingEditor = typeToEditorMap.get(type);
			// The first registration of a type wins; a later EditorInfo cannot override an
			// existing mapping.
			if (existingEditor == null) {
				typeToEditorMap.put(types[i], editorClass);
			}
		}
	}

	public void unregisterAll(){
		typeToEditorMap.clear();

		// reload default editor info
		registerEditor(new AdhocSQLEditorInfo());
	}


	/**
	 * Replaced the data and the resources for the given editor.
	 *
	 * @param oldEditor the old editor
	 * @param newResource the new resource
	 */
	public void replaceEditor(Editor oldEditor, Object newResource) {
		Object prev = editorToData.get(oldEditor);
		editorToData.put(oldEditor, newResource);
		RecentResourceManager.getRecentResourceManager().replaceOpen(prev, newResource);
	}

	/**
	 * Remove the specified <code>Editor</code> instance from the list of active editors, and if
	 * appropriate remove the corresponding tab from the tabbed pane.
	 *
	 * @param oldEditor the <code>Editor</code> instance to be removed
	 */
	public void closeEditor(Editor oldEditor) {
		if (oldEditor == null){
            return;
        }
        final Editor oEditor = oldEditor;

		// The data is read now because the map entry is removed later on the event thread, after
		// this method returns.
		Object data = editorToData.get(oldEditor);

		// cancel editing for this editor
		oldEditor.cancelEditing();

		// remove the editor from all lists
	    SwingUtilities.invokeLater(new Runnable() {
			@Override
            public void run() {
				editorSet.removeEditor(oEditor);
				fireEditorClosed(oEditor);
				editorToData.remove(oEditor);
			}
		});

		// activate the current editor
	    SwingUtilities.invokeLater(new Runnable() {
			@Override
            public void run() {
		    	getActiveEditor();
			}
		});

	    //  do not call this during a force exit.
		if ((UserPreference.getCsModelerFrame() != null) && !UserPreference.getCsModelerFrame().isExiting()) {
			RecentResourceManager.getRecentResourceManager().addClose(data);
		}

	}

	/**
	 * Closes the editor associated with data resource
	 *
	 * @param data
	 */
	public void closeEditorFor(Object data){
		Editor editor = editorSet.getEditor(data);
		if (editor == null){
            return;
        }
        closeEditor(editor);
	}

	/**
	 * Finds the editor associated with data resource
	 *
	 * @param data
	 */
	public Editor getEditorFor(Object data){
		Editor editor = editorSet.getEditor(data);
		return editor;
	}

	/**
	 * Finds the data associated with an editor
	 *
	 * @param editor
	 */
	public Object getDataFor(Editor editor){
		return editorToData.get(editor);
	}

	/**
	 * Registers the specified listener with this <code>EditorManager</code> instance. Any
	 * events generated by this <code>EditorManager</code> will be passed to all listeners
	 * registered via this method.
	 *
	 * @param listener the <code>EditorListener</code> instance to register
	 */
	public void addEditorListener(EditorListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes the specified listener from the list of registered <code>EditorListener</code>
	 * instances. Events associated with this <code>EditorManager</code> instance will no longer
	 * be passed to the specified listener.
	 *
	 * @param listener the <code>EditorListener</code> instance to de-register
	 */
	public void removeEditorListener(EditorListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Fires an event to all registered <code>EditorListeners</code> for the newly opened
	 * <code>Editor</code>instance.
	 *
	 * @param editor the newly opened <code>Editor</code> instance
	 */
	private void fireEditorOpened(Editor editor) {
		EditorEvent event = new EditorEvent(editor);
		// Iterates the live list, unlike the other fire methods, so a listener must not add or
		// remove listeners inside editorOpened.
		for (Iterator<EditorListener> iter = listeners.iterator(); iter.hasNext();) {
			EditorListener listener = iter.next();
			listener.editorOpened(event);
		}
	}

	/**
	 * Fires an event to all registered <code>EditorListeners</code> for the <code>Editor</code>
	 * instance which has been removed.
	 *
	 * @param editor the <code>Editor</code> instance which has been removed
	 */
	private void fireEditorClosed(Editor editor) {
		EditorEvent event = new EditorEvent(editor);

		List<EditorListener> copyList = new ArrayList<EditorListener>(listeners);
		for (Iterator<EditorListener> iter = copyList.iterator(); iter.hasNext();) {
			EditorListener listener = iter.next();
			listener.editorClosed(event);
		}
	}

	/**
	 * Fires an event to all registered <code>EditorListeners</code> for the <code>Editor</code>
	 * instance which has been activated.
	 *
	 * @param editor the <code>Editor</code> instance which has been activated
	 */
	private void fireEditorActivated(Editor editor) {
		EditorEvent event = new EditorEvent(editor);

		List<EditorListener> copyList = new ArrayList<EditorListener>(listeners);
		for (Iterator<EditorListener> iter = copyList.iterator(); iter.hasNext();) {
			EditorListener listener = iter.next();
			listener.editorActivated(event);
		}
	}

	/**
	 * Fires an event to all registered <code>EditorListeners</code> for the <code>Editor</code>
	 * instance which has been deactivated.
	 *
	 * @param editor the <code>Editor</code> instance which has been deactivated
	 */
	private void fireEditorDeactivated(Editor editor) {
		EditorEvent event = new EditorEvent(editor);

		List<EditorListener> copyList = new ArrayList<EditorListener>(listeners);
		for (Iterator<EditorListener> iter = copyList.iterator(); iter.hasNext();) {
			EditorListener listener = iter.next();
			listener.editorDeactivated(event);
		}
	}

	/**
	 * Brings the specified <code>Editor</code> instance to the front. If the specified editor
	 * has not been opened, no action is taken.
	 *
	 * @param editor the <code>Editor</code> instance to activate
	 */
	protected void activateEditor(final Editor editor) {
	    // Deferred because the editor has only just been added to the set; selection takes effect
	    // on a later turn of the event thread.
	    SwingUtilities.invokeLater(new Runnable() {
	       	@Override
            public void run() {
	       		editorSet.revalidate();
	       		editorSet.repaint();
	       		editorSet.updateUI();

	       		if (editorSet.hasEditor(editor)) {
	       			editorSet.setSelectedComponent((Component)editor);
	       		}

	       		editorSet.updateUI();
	    	}
	    });
	}

	/**
	 * Sets the currently active editor. If the given editor is not part of the editor
	 * set, it is not added and therefore has no effect.
	 *
	 * @param editor an <code>Editor</code> instance
	 */
	public void setActiveEditor(Editor editor) {
		if (editorSet.hasEditor(editor)) {
			editorSet.setSelectedComponent((Component)editor);
		}
	}

	/**
	 * Informs the interface that <code>newEditor</code> instance has been activated.
	 * If <code>newEditor</code> is already the active editor, no action is taken.
	 *
	 * @param newEditor the newly activated <code>Editor</code> instance
	 */
	private void internalActivateEditor(Editor newEditor) {
		// Null is allowed and means no editor is active; only the old editor is deactivated in
		// that case.
		if (newEditor == activeEditor) {
			return;
		}

		Editor oldEditor = activeEditor;
		activeEditor = newEditor;

		if (oldEditor != null) {
			fireEditorDeactivated(oldEditor);
		}

		if (newEditor != null) {
			fireEditorActivated(newEditor);
		}
	}

	/**
	 * Listens for changes to the current selection in the editor set tabbed pane and notifies
	 * the change to any interested {@link EditorListener}s.
	 */
	private class EditorSetHandler implements ChangeListener, PropertyChangeListener, Runnable {
		@Override
        public void stateChanged(ChangeEvent e) {
			// Assumes every tab is an Editor; a different component would throw
			// ClassCastException.
			internalActivateEditor((Editor)editorSet.getSelectedComponent());
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			String property = evt.getPropertyName();
			if (property.equals("__index_to_remove__")) { //$NON-NLS-1$
				// Deferred so that the selection is read after the tab removal has finished.
				SwingUtilities.invokeLater(this);
			}
		}

		@Override
		public void run() {
			internalActivateEditor((Editor)editorSet.getSelectedComponent());
		}
	}
}
