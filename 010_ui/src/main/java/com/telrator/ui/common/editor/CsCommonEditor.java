/*
 * Provides a Swing panel base for editors that host child views in a top tabbed area and a bottom
 * tabbed area. Its center shows a placeholder text field, one area alone, or a vertical split pane
 * holding both. Each add or remove of a view updates the view lists, the tab pane and the shared
 * child listener, then calls reconfigure to rebuild the layout. Child views report edits through
 * one inner listener, which marks the editor modified and adds a star marker to tab titles;
 * setModified then notifies the editor's own listeners. Bulk operations over views iterate copies
 * of the list, and dispose detaches and disposes every view and drops both tab panes.
 */
package com.telrator.ui.common.editor;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsEditorActionContext;
import com.telrator.ui.common.component.ICsTabbedPaneTuner;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.EditorUserPreference;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.TabularResultView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jetbrains.annotations.Nullable;

public abstract class CsCommonEditor extends JPanel implements Editor {

    /**
     * Pushed down to every entry of views by setEditable.
     */
    protected boolean editable;
    /**
     * Changed only through setModified, which the child listener calls with true when a view
     * reports an edit.
     */
    protected boolean modified;
    /**
     * Created lazily by the first addTopView and set back to null by removeTopView once its last
     * tab is gone.
     */
    protected JTabbedPane topArea;
    /**
     * Created lazily by the first bottom-view add and set back to null by removeBottomView once it
     * has no tabs.
     */
    protected BottomViewTabbedPane bottomArea;
    /**
     * Either topArea or a component given to setSingletonTopView; reconfigure decides the layout
     * from whether it and bottomArea are null.
     */
    protected JComponent topView;
    protected JSplitPane splitter;
    /**
     * Keeps the divider position across splitter rebuilds; 0 means nothing has been recorded yet,
     * so createSplitter computes a position from the frame height.
     */
    protected int lastDividerLocation;
    /**
     * Static, so every editor shares one placeholder component; Swing lets a component have only
     * one parent, so adding it to one editor takes it out of another.
     */
    protected final static JTextField defaultView = new JTextField(Utility.getResourceString("common.editor.noEditor"));
    /**
     * Notified by the fire methods; each fire method iterates a copy, so listeners may add or
     * remove listeners during a callback.
     */
    protected final List<EditorChangeListener> editorChangeListeners = new ArrayList<EditorChangeListener>();
    /**
     * One instance registered on every added view; dispose sets it to null.
     */
    protected ChildViewModificationListener childViewModificationListener = new ChildViewModificationListener();
    private CsEditorActionContext actionContext = new CsEditorActionContext(this);

    /**
     * Starts with the placeholder because no view areas exist yet.
     */
    public CsCommonEditor() {
        setLayout(new BorderLayout());
        add(defaultView, BorderLayout.CENTER);
        setBorder(BorderFactory.createEmptyBorder());
    }

    public abstract NamespaceNode getNode();

    /**
     * The namespace node serves as the key for this editor's preferences.
     */
    public Object getPreferenceNode(){
    	return this.getNode();
    }
    
    /**
     * Each preference accessor passes this editor to the EditorUserPreference singleton, which
     * resolves it through getPreferenceNode.
     */
    public String getStringPreference(String key) {
    	return EditorUserPreference.getInstance().getStringPreference(this, key);
    }

    public void setStringPreference(String key, String value) {
    	EditorUserPreference.getInstance().setStringPreference(this, key, value);
    }

    public ArrayList<String> getStringArrayPreference(String key) {
    	return EditorUserPreference.getInstance().getStringArrayPreference(this, key);
    }

    public void setStringArrayPreference(String key, List<String> value) {
    	EditorUserPreference.getInstance().setStringArrayPreference(this, key, value);
    }

    protected CsEditorActionContext getActionContext() {
        return actionContext;
    }

    /**
     * views holds top and bottom views alike, while bottomViews holds only bottom ones, so each
     * bottom view is in both lists.
     */
    protected final List<CsView> views = new ArrayList<CsView>();
    protected final List<CsView> bottomViews = new ArrayList<CsView>();

    /**
     * True as soon as any bottom view is a TabularResultView.
     */
    protected boolean hasResultView() {
        for (int i = 0; i < bottomViews.size(); i++) {
            if (bottomViews.get(i) instanceof TabularResultView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does not call reconfigure, so the new component appears only at the next reconfigure; a
     * later addTopView replaces it with topArea.
     */
    protected void setSingletonTopView(CsView view) {
        topView = view;
    }

    /**
     * On first use it creates topArea with tabs along the bottom and a scrolling tab layout, and
     * makes it topView. No duplicate check is made, so adding the same view twice puts it twice in
     * views.
     */
    public void addTopView(CsView view) {
        if (topArea == null) {
            topArea = new JTabbedPane(JTabbedPane.BOTTOM, JTabbedPane.SCROLL_TAB_LAYOUT);
            topView = topArea;
            topArea.setBorder(BorderFactory.createEmptyBorder());
            // Tells a newly selected tab it was activated, if it implements ICsTabbedPaneTuner.
            topArea.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent evt) {
                    JTabbedPane pane = (JTabbedPane) evt.getSource();
                    Component newlySelectedTab = pane.getSelectedComponent();
                    if (newlySelectedTab instanceof ICsTabbedPaneTuner)
                        ((ICsTabbedPaneTuner) newlySelectedTab).onTabActivated();
                }
            });
        }
        views.add(view);
        topArea.add(view.getDisplayName(), view);
        view.addEditorChangeListener(childViewModificationListener);
        reconfigure();
    }

    /**
     * The same index is used to insert the tab and then to set its title, so it must be a valid
     * tab position.
     */
    public void addTopView(CsView view, int index) {
        if (topArea == null) {
            topArea = new JTabbedPane(JTabbedPane.BOTTOM, JTabbedPane.SCROLL_TAB_LAYOUT);
            topView = topArea;
            topArea.setBorder(BorderFactory.createEmptyBorder());
            topArea.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent evt) {
                    JTabbedPane pane = (JTabbedPane) evt.getSource();
                    Component newlySelectedTab = pane.getSelectedComponent();
                    if (newlySelectedTab instanceof ICsTabbedPaneTuner)
                        ((ICsTabbedPaneTuner) newlySelectedTab).onTabActivated();
                }
            });
        }
        views.add(view);
        topArea.add(view, index);
        topArea.setTitleAt(index, view.getDisplayName());
        view.addEditorChangeListener(childViewModificationListener);
        reconfigure();
    }


    /**
     * Does nothing when there is no topArea, which includes a top view set through
     * setSingletonTopView. When the last tab goes, topArea and topView both become null so
     * reconfigure drops the top area.
     */
    protected void removeTopView(CsView view) {
        if (topArea == null) {
            return;
        }
        view.removeEditorChangeListener(childViewModificationListener);
        views.remove(view);
        topArea.remove(view);
        if (topArea.getTabCount() <= 0) {
            topArea = null;
            topView = null;
        }
        reconfigure();
    }

    /**
     * A view already in bottomViews is ignored. The pane is told not to show close icons before
     * the tab is added.
     */
    protected void addNonCloseableBottomView(CsView view) {
        if (!bottomViews.contains(view)) {
            if (bottomArea == null) {
                bottomArea = new BottomViewTabbedPane();
            }
            bottomViews.add(view);
            views.add(view);
            bottomArea.setShowCloseIcon(false);
            bottomArea.add(view.getDisplayName(), view);
            view.addEditorChangeListener(childViewModificationListener);
            reconfigure();
        }
    }

    /**
     * Adds with no icon and with the close icon shown.
     */
    protected void addBottomView(CsView view) {
    	addBottomView(view, null, true);
    }
    
    /**
     * Skips views already in bottomViews; icon may be null.
     */
    protected void addBottomView(CsView view, @Nullable Icon icon, boolean showCloseIcon) {
        if (!bottomViews.contains(view)) {
            if (bottomArea == null) {
                bottomArea = new BottomViewTabbedPane();
            }
            bottomViews.add(view);
            views.add(view);
            bottomArea.setShowCloseIcon(showCloseIcon);
            bottomArea.addTab(view.getDisplayName(), icon, view);
            view.addEditorChangeListener(childViewModificationListener);
            reconfigure();
        }
    }

    /**
     * Removes the view and disposes it.
     */
    public void removeBottomView(CsView view) {
        removeBottomView(view, true);
    }

    /**
     * With disposeView false the view stays usable and can be added again; with true it is
     * disposed and the subclass is told through notifyViewDisposed.
     */
    public void removeBottomView(CsView view, boolean disposeView) {
        if (bottomArea == null) {
            return;
        }
        view.removeEditorChangeListener(childViewModificationListener);
        bottomViews.remove(view);
        views.remove(view);
        bottomArea.remove(view);

        if (disposeView) {
            view.dispose();
            notifyViewDisposed(view);
        }

        if (bottomArea.getTabCount() <= 0) {
            bottomArea = null;
        }
        reconfigure();
    }

    /**
     * Maps the four null combinations of topView and bottomArea to the placeholder, bottomArea
     * alone, topView alone, or a split pane. Example: with both present and no splitter yet, both
     * are removed from the panel and wrapped in a new splitter. Layout is revalidated only when a
     * component was actually added or removed.
     */
    protected void reconfigure() {
        boolean needRevalidate = false;
        // Nothing left to show, so the placeholder comes back.
        if (topView == null && bottomArea == null) {
            if (splitter != null) {
                remove(splitter);
                splitter = null;
                needRevalidate = true;
            }
            if (indexOf(getComponents(), defaultView) == -1) {
                add(defaultView, BorderLayout.CENTER);
                needRevalidate = true;
            }
        } else if (topView != null && bottomArea != null) {
            if (indexOf(getComponents(), defaultView) != -1) {
                remove(defaultView);
                needRevalidate = true;
            }
            // An existing splitter is kept as is, so it is rebuilt only after one side has been
            // null.
            if (splitter == null) {
                // Takes the areas out of the panel first, since they may be direct children from
                // the single-area layouts.
                remove(topView);
                remove(bottomArea);
                splitter = createSplitter();
                add(splitter, BorderLayout.CENTER);
                needRevalidate = true;
            }
        } else if (topView != null) {
            if (indexOf(getComponents(), defaultView) != -1) {
                remove(defaultView);
                needRevalidate = true;
            }
            // Going from two areas to one drops the splitter and puts the remaining area directly
            // in the center.
            if (splitter != null) {
                remove(splitter);
                splitter = null;
                needRevalidate = true;
            }
            if (indexOf(getComponents(), topView) == -1) {
                add(topView, BorderLayout.CENTER);
                needRevalidate = true;
            }
        } else if (bottomArea != null) {
            if (indexOf(getComponents(), defaultView) != -1) {
                remove(defaultView);
                needRevalidate = true;
            }
            if (splitter != null) {
                remove(splitter);
                splitter = null;
                needRevalidate = true;
            }
            if (indexOf(getComponents(), bottomArea) == -1) {
                add(bottomArea, BorderLayout.CENTER);
                needRevalidate = true;
            }
        }

        if (needRevalidate) {
            revalidate();
            repaint();
        }
    }

    /**
     * Compares by identity and returns -1 when the component is absent.
     */
    private int indexOf(Component[] components, Component comp) {
        for (int i = 0; i < components.length; i++) {
            if (components[i] == comp) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a vertical split with continuous layout. Divider placement and position tracking
     * happen only when the modeler frame and its size are available.
     */
    private JSplitPane createSplitter() {
        final JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, topView, bottomArea);

        if (UserPreference.getCsModelerFrame() != null && UserPreference.getCsModelerFrame().getSize() != null) {
            // Records every divider move so a splitter rebuilt later opens at the same spot.
            sp.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY))
                        lastDividerLocation = sp.getDividerLocation();
                }
            });
            if (lastDividerLocation == 0) {
                // place divider slightly above the middle of the modeler frame
                int modelerFrameHeight = (int)UserPreference.getCsModelerFrame().getSize().getHeight();
                // Example: a frame 800 pixels tall gives 800/2 - 60 = 340.
                sp.setDividerLocation(modelerFrameHeight/2 - 60);
            } else {
                sp.setDividerLocation(lastDividerLocation);
            }
        }

        sp.setBorder(BorderFactory.createEmptyBorder());

        return sp;
    }

    /**
     * Walks the live list and skips null entries.
     */
    public void cancelEditing() {
        Iterator<CsView> iter = views.iterator();
        while (iter.hasNext()) {
            Editor editor = iter.next();
            if (editor != null) {
                editor.cancelEditing();
            }
        }
    }

    public void stopEditing() {
        List<CsView> copyViews = new ArrayList<CsView>(views); // used to keep
                                                                // from having a
                                                                // concurrent
                                                                // mod
                                                                // exception
        Iterator<CsView> iter = copyViews.iterator();
        while (iter.hasNext()) {
            Editor editor = iter.next();
            editor.stopEditing();
        }
    }

    public JTabbedPane getTopArea() {
        return topArea;
    }

    public JTabbedPane getBottomArea() {
        return bottomArea;
    }

    public String getDisplayName() {
        return "XXXX";
    }

    /**
     * Returns the live list, so changes made by callers change this editor's views.
     */
    public List<CsView> getViewsList() {
        return views;
    }

    public List<CsView> getBottomViewsList() {
        return bottomViews;
    }

    public String getSystemName() {
        return getClass().getName();
    }

    public abstract void edit(Object target, Object argument);

    public boolean isEditable() {
        return editable;
    }

    /**
     * Applies the flag to every entry of views, then repaints.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        Iterator<CsView> iter = views.iterator();
        while (iter.hasNext()) {
            Editor view = iter.next();
            view.setEditable(editable);
        }
        revalidate();
        repaint();
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    /**
     * Returns early when the value is unchanged, so listeners hear only real transitions. Clearing
     * the flag also clears it on every view and removes the star from their tab titles in both
     * areas.
     */
    @Override
    public void setModified(boolean modified) {
        if (this.modified == modified) {
            return;
        }
        this.modified = modified;
        if (!modified) {
            Iterator<CsView> iter = views.iterator();
            while (iter.hasNext()) {
                Editor view = iter.next();
                view.setModified(false);
                updateTitle(topArea, view);
                updateTitle(bottomArea, view);
            }
            revalidate();
            repaint();
        }
        if (modified) {
            fireEditorModified();
        } else {
            fireEditorUnmodified();
        }
        // Runs on both transitions, after the listeners have been notified.
        EditorManager.getEditorManager().getEditorSet().updateUI();
    }

    public void addEditorChangeListener(EditorChangeListener event) {
        editorChangeListeners.add(event);
    }

    public void removeEditorChangeListener(EditorChangeListener event) {
        editorChangeListeners.remove(event);
    }

    protected void fireEditorModified() {
        EditorChangeEvent event = new EditorChangeEvent(this);
        List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
        Iterator<EditorChangeListener> iter = tmp.iterator();
        while (iter.hasNext()) {
            EditorChangeListener listener = iter.next();
            listener.contentsModified(event);
        }
    }

    protected void fireEditorUnmodified() {
        EditorChangeEvent event = new EditorChangeEvent(this);
        List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
        Iterator<EditorChangeListener> iter = tmp.iterator();
        while (iter.hasNext()) {
            EditorChangeListener listener = iter.next();
            listener.contentsUnmodified(event);
        }
    }

    protected void fireEditorNameChanged() {
        EditorChangeEvent event = new EditorChangeEvent(this);
        List<EditorChangeListener> tmp = new ArrayList<EditorChangeListener>(editorChangeListeners);
        Iterator<EditorChangeListener> iter = tmp.iterator();
        while (iter.hasNext()) {
            EditorChangeListener listener = iter.next();
            listener.nameChanged(event);
        }
    }

    /**
     * Closing cleanup is the same as dispose.
     */
    public void doCloseCleanup() {
        dispose();
    }

    // this looks at the editor views in this editor - when the subview
    // changes, we fire a modification to this editor as well.
    protected class ChildViewModificationListener implements EditorChangeListener {

        /**
         * While the trees panel reports isReget, the editor's flag is left alone, but tab titles
         * are still refreshed.
         */
        public void contentsModified(EditorChangeEvent event) {
            if(!Utility.getDbTreesPanel().isReget()) {
            	setModified(true);
            }
            Editor view = event.getEditor();
            updateTitle(topArea, view);
            updateTitle(bottomArea, view);
        }

        /**
         * An unmodified child does not clear the editor's flag; only setModified(false) does that.
         */
        public void contentsUnmodified(EditorChangeEvent event) {
        }

        public void nameChanged(EditorChangeEvent event) {
            Editor view = event.getEditor();
            updateTitle(topArea, view);
            updateTitle(bottomArea, view);
        }
    }

    /**
     * Does nothing when the pane is null or the editor is not one of its tabs. The editor must be
     * a Component because of the cast. Example: a modified view named Query gets an HTML title
     * showing a blue "*Query".
     */
    protected void updateTitle(JTabbedPane tabPane, Editor editor) {
        if (tabPane == null) {
            return;
        }

        int index = tabPane.indexOfComponent((Component) editor);
        if (index < 0) {
            return;
        }

        String title = editor.getDisplayName();
        if (editor.isModified()) {
            title = "<html><body><font color=blue>*" + editor.getDisplayName() + "</font></body></html>";
        }
        tabPane.setTitleAt(index, title);
        revalidate();
        repaint();
    }

    /**
     * Saving is offered only while the editor is modified.
     */
    public boolean maySave() {
        return isModified();
    }

    /**
     * Marks the application busy, ends edits in progress, saves, then clears the modified flag. An
     * AbortActionException is rethrown as a new AbortActionException; any other exception goes to
     * Utility.handleException and does not reach the caller. Busy is cleared in finally.
     */
    public void webAPISave() {

        try {
        	Application.getApplication().makeBusy(true);
            stopEditing();
            doSave();
            setModified(false);
        } catch (Exception ex) {
        	if(ex instanceof AbortActionException){
        		throw new AbortActionException();
        	}
            Utility.handleException(ex);
        } finally {
        	Application.getApplication().makeBusy(false);
        }
    }

    /**
     * Delegates to Utility.saveAllEditors and passes any exception on to webAPISave.
     */
    protected void doSave() throws Exception {

        // save all the views
        try {
            Utility.saveAllEditors();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Needs a non-null topArea that already holds the view.
     */
    public void selectTopView(CsView view) {
        topArea.setSelectedComponent(view);
    }

    /**
     * Queues two tasks that run in order on the event thread. The first adds the view only when
     * there is no bottom area. The second selects it only if it is a child of bottomArea, ignoring
     * any exception from the selection. A view missing from an existing bottom area is therefore
     * not added or selected.
     */
    public void selectBottomView(final CsView view) {
        final CsView fView = view;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (bottomArea == null) {
                    addBottomView(fView);
                }
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Set<Component> components = new HashSet<Component>(Arrays.asList(bottomArea.getComponents()));
                if (components.contains(fView)) {
                    try {
                        bottomArea.setSelectedComponent(fView);
                    } catch (Exception ignore) {
                    }
                }
            }
        });
    }

    /**
     * Iterates a copy so views may change the list during the call.
     */
    public void enableAfterExecution() {
        ArrayList<CsView> safeCopy = new ArrayList<CsView>(views);
        Iterator<CsView> iter = safeCopy.iterator();
        while (iter.hasNext()) {
            CsView view = iter.next();
            view.enableAfterExecution();
        }
    }

    public void disableForExecution() {
        ArrayList<CsView> safeCopy = new ArrayList<CsView>(views);
        Iterator<CsView> iter = safeCopy.iterator();
        while (iter.hasNext()) {
            CsView view = iter.next();
            view.disableForExecution();
        }
    }

    /**
     * Hook called right after a view is disposed.
     */
    protected abstract void notifyViewDisposed(CsView view);

    /**
     * Bottom views are also in views, so each one gets dispose and notifyViewDisposed in both
     * loops. The listener is removed before each dispose.
     */
    public void dispose() {
        ArrayList<CsView> safeCopy = new ArrayList<CsView>(views);
        Iterator<CsView> iter = safeCopy.iterator();
        while (iter.hasNext()) {
            CsView view = iter.next();
            view.removeEditorChangeListener(childViewModificationListener);
            view.dispose();
            notifyViewDisposed(view);
        }
        safeCopy = new ArrayList<CsView>(bottomViews);
        iter = safeCopy.iterator();
        while (iter.hasNext()) {
            CsView view = iter.next();
            view.removeEditorChangeListener(childViewModificationListener);
            view.dispose();
            notifyViewDisposed(view);
        }
        editorChangeListeners.clear();
        childViewModificationListener = null;
        views.clear();
        bottomViews.clear();

        if (topArea != null) {
            topArea.removeAll();
            // Clearing the UI delegate after removing all tabs releases the look-and-feel state
            // before the pane is dropped.
            topArea.setUI(null);
            topArea = null;
        }
        if (bottomArea != null) {
            bottomArea.removeAll();
            bottomArea.setUI(null);
            bottomArea = null;
        }
    }

}
