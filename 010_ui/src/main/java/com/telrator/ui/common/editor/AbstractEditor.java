package com.telrator.ui.common.editor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class AbstractEditor extends JPanel implements Editor {

  /**
   * One static text field is shared by every editor, so it can be parented in only one container
   * at a time.
   */
  protected static final JTextField defaultView = new JTextField(Utility.getResourceString("common.editor.noEditor"));

  protected boolean editable;
  protected boolean modified;

  /**
   * Each fire method below iterates over a copy, so a listener may add or remove listeners while
   * being notified without a ConcurrentModificationException.
   */
  protected List<EditorChangeListener> editorChangeListeners = new ArrayList<EditorChangeListener>();

	/**
	 * Registered on every added view, so a child view's edits mark this editor modified.
	 */
	protected ChildViewModificationListener childViewModificationListener = new ChildViewModificationListener();

  /* (non-Javadoc)
   * @see com.telrator.ui.common.editor.Editor
   */
  public void addEditorChangeListener(EditorChangeListener event) {
    editorChangeListeners.add(event);
  }
  
  /* (non-Javadoc)
   * @see com.telrator.ui.common.editor.Editor
   */
  public void removeEditorChangeListener(EditorChangeListener event) {
    editorChangeListeners.remove(event);
  }

  /**
   * Iterate through the set of listeners and fire the event.
   * Used to notify the listeners about the contents modification.
   */
  protected void fireEditorModified()
  {
    EditorChangeEvent event = new EditorChangeEvent(this);
    List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
    Iterator<EditorChangeListener> iter = tmp.iterator();

    while(iter.hasNext()) {
      EditorChangeListener listener = iter.next();
      listener.contentsModified(event);
    }
  }
  
  /**
   * Iterate through the set of listeners and fire the event.
   * Used to notify the listeners that the contents are unmodified.
   */
  protected void fireEditorUnmodified()
  {
    EditorChangeEvent event = new EditorChangeEvent(this);
    List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
    Iterator<EditorChangeListener> iter = tmp.iterator();

    while(iter.hasNext()) {
      EditorChangeListener listener = iter.next();
      listener.contentsUnmodified(event);
    }
  }

  /**
   * Iterate through the set of listeners and fire the event.
   * Used to notify the listeners about the nameChanged modification.
   */
  protected void fireEditorNameChanged()
  {
    EditorChangeEvent event = new EditorChangeEvent(this);
    List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
    Iterator<EditorChangeListener> iter = tmp.iterator();

    while(iter.hasNext()) {
      EditorChangeListener listener = iter.next();
      listener.nameChanged(event);
    }
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void cancelEditing() {
		for(Iterator iter = views.iterator(); iter.hasNext();) {
			Editor editor = (Editor) iter.next();
			editor.cancelEditing();
		}
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void stopEditing() {
    // Iterates over a copy because a view's stopEditing may add or remove views.
    List<CsView> copyViews = new ArrayList<CsView>(views);
    for(Iterator iter = copyViews.iterator(); iter.hasNext();) {
      Editor editor = (Editor) iter.next();
      editor.stopEditing();
    }
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void dispose()
  {
    for(Iterator iter = views.iterator(); iter.hasNext();) {
      CsView view = (CsView) iter.next();
      view.removeEditorChangeListener(childViewModificationListener);
      view.dispose();
    }

    editorChangeListeners.clear();
    // After dispose, addView passes null as the listener; the editor is not meant to be reused.
    childViewModificationListener = null;
    
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public abstract void edit(Object editAware, Object requestor);

  /**
   * Returns the name to display for this editor 
   */
  public String getDisplayName() {
    return "XXXX";
  }

  /**
   * Gets the system name for this editor; this is used to uniquely 
   * identify an editor
   */
  public String getSystemName() {
    return getClass().getName();
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public boolean isEditable()
  {
    return editable;
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void setEditable(boolean editable)
  {
    this.editable = editable;
    
    for(Iterator iter = views.iterator(); iter.hasNext();) {
      Editor view = (Editor) iter.next();
      view.setEditable(editable);
    }
    
    revalidate();
    repaint();
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public boolean isModified() {
  	return modified;
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void setModified(boolean modified)
  {
    // if no changes detected then don't do anything
    if(this.modified == modified) {
      return;
    }

    // set the flag to indicate that there are
    // modifications made to either column or document
    // and update the title accordingly
    this.modified = modified;

    // update the title associated with the modified
    // column or document if there are no changes detected
    if (!modified) {
      // Clearing cascades to every child view and refreshes its tab title. Setting true does not
      // cascade, because the change comes from a single child.
      for(Iterator iter = views.iterator(); iter.hasNext();) {
        Editor view = (Editor) iter.next();
        view.setModified(false);
        updateTitleForView(view);
      }
      revalidate();
      repaint();
    }

    // notify all the EditorChangeListeners
    if (modified) {
      fireEditorModified();
    } else {
      fireEditorUnmodified();
    }
    // refresh the editor set
    EditorManager.getEditorManager().getEditorSet().updateUI();
  }

  /**
   * Update the tabbed title indicator for changes.
   */
  protected abstract void updateTitleForView(Editor editor);

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public boolean maySave()
  {
  	return isModified();
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void webAPISave()
  {
    try {
      // make the app busy
      Application.getApplication().makeBusy(true);

      // Pending cell edits are committed before saving so they are included.
      stopEditing();

      // perform the actual save
      doSave();

      // set the modified to false
      // for this single document
      // associated to this document view
      setModified(false);

    } catch (Exception ex) {
      // Any failure is reported once and rethrown as AbortActionException, so callers can stop
      // their action. An AbortActionException from a nested save is not reported again.
      if(ex instanceof AbortActionException == false) {
        Utility.handleException(ex);
      }
      throw new AbortActionException();
    } finally {
      // make the app available
      Application.getApplication().makeBusy(false);
    }
  }

  /**
   * @see com.telrator.ui.common.editor.Editor
   */
  public void adminAPISave(CaSession session)
  {
    try {
      // make the app busy
      Application.getApplication().makeBusy(true);

      stopEditing();

      // perform the actual save
      doAdminAPISave(session);

      // set the modified to false
      // for this single document
      // associated to this document view
      setModified(false);

    } catch (Exception ex) {
      if(ex instanceof AbortActionException == false) {
        Utility.handleException(ex);
      }
      // set the modified to true
      // for this single document
      // associated to this document view
      setModified(true);
      throw new AbortActionException();
    } finally {
      // make the app available
      Application.getApplication().makeBusy(false);
    }
  }

  /**
   * Saves the content of all the views of this editor; subclasses
   * can override this method to provide custom /special behavior
   * to manage the save of t he views.
   */
  protected void doSave() throws Exception {

    // iterate through the views and
    // when there has been a change
    // perform the save for that view
    for(Iterator iter = views.iterator(); iter.hasNext();) {
      Editor editor = (Editor) iter.next();
      // Only modified views are saved; each view's own save clears its flag.
      if(editor.isModified()) {
        editor.webAPISave();
      }
    }
  }

  /**
   * Saves the content of all the views of this editor to
   * the correct administration server; subclasses can override
   * this method to provide custom /special behavior to manage
   * the save of the views to the admin."backend" services.
   */
  protected void doAdminAPISave(CaSession session) throws Exception
  {
    // iterate through the views and
    // when there has been a change
    // perform the save for that view
    for(Iterator iter = views.iterator(); iter.hasNext();) {
      Editor editor = (Editor) iter.next();
      if(editor.isModified()) {
        editor.adminAPISave(session);
      }
    }
  }

  /**
   * List of views managed by this editor
   */
  protected List<CsView> views = new ArrayList<CsView>();

  /**
   * Adds a view to the list of views managed by this editor
   */
  public void addView(CsView view) {
    views.add(view);
    // The listener is registered with the view here, and removeView must unregister it so a
    // removed view stops driving this editor's state.
    view.addEditorChangeListener(childViewModificationListener);
  }

  /**
   * Removes a view from the list of views managed by this editor
   */
  public void removeView(CsView view) {
    view.removeEditorChangeListener(childViewModificationListener);
    views.remove(view);
  }

  /**
   * Class used to manage the modification of contents of child views
   */
  protected class ChildViewModificationListener implements EditorChangeListener {

    /**
     * Sets the viewer to modified state and fires the corresponding event.
     */
    public void contentsModified(EditorChangeEvent event)
    {
      // The first child change makes this editor modified and fires its event; later changes only
      // refresh the title, because setModified ignores repeats.
      setModified(true);
      Editor view = event.getEditor();
      updateTitleForView(view);
    }

    /**
     * Nothing to do when a child view becomes unmodified.
     *
     * @param event the object that generated the event.
     */
    public void contentsUnmodified(EditorChangeEvent event)
    {
    }

    /**
     * Manages the change of name in a child view.
     *
     * @param event the object that generated the event.
     */
    public void nameChanged(EditorChangeEvent event)
    {
      Editor view = event.getEditor();
      updateTitleForView(view);
    }
  }

}
