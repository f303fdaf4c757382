/*
 * Builds a two-pane Swing debug panel. The left list shows each entry of the shared weak-reference
 * list from CsUndoManager.getUndoManagerRefs(), and the right list shows the edits of whichever
 * manager is selected. The left model passes changes to the shared BindableList on as
 * ListDataEvents. It also attaches one shared listener to each live manager that enters the list
 * and detaches it when the manager leaves. That listener refreshes the manager's row and, for the
 * selected manager, the whole edit list. Selecting a row sets currentManager and installs a new
 * edit model, and the edit renderer reads currentManager to frame the next undo in red and the
 * next redo in green.
 */
package com.telrator.ui.common.undo;

import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.utility.GBLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.undo.UndoableEdit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UndoDebugView extends JPanel
{
    private JList viewList;
    private JList editStack;

    /**
     * Holds weak references, so an entry can outlive its manager; renderers and lookups have to
     * cope with get() returning null.
     */
    private BindableList<WeakReference<CsUndoManager>> undoManagerRefs = CsUndoManager.getUndoManagerRefs();
    /**
     * Listeners that the JList registers on the view model; each fire method of ViewListModel
     * sends its event to every member of this set.
     */
    private Set<ListDataListener> undoListListeners = new HashSet<ListDataListener>();
    /**
     * A single instance serves all tracked managers, so the same object is passed to both the add
     * and the remove calls.
     */
    private CsUndoManagerListener undoManagerListener = new MyUndoManagerListener();
    /**
     * Declared after undoManagerRefs and undoManagerListener because field initializers run in
     * declaration order and the ViewListModel constructor reads both; moved above them, it would
     * see null and fail.
     */
    private ViewListModel viewListModel = new ViewListModel();
    /**
     * Manager whose edits fill the right-hand list. It is set only by the selection listener and
     * is null when nothing is selected or the selected reference has been cleared.
     */
    private CsUndoManager currentManager;

    /**
     * Places two labels in row 0 and two scrolling lists in row 1; weights of 1 on both lists
     * split the extra space evenly between them.
     */
    public UndoDebugView()
    {
        setLayout(new GridBagLayout());

        add(new JLabel("Undo Managers (per view)"), GBLayout.gbc("x=0,y=0,fill=h"));
        add(new JLabel("Undo Stack (Red box=next undo. Green box=next redo)"), GBLayout.gbc("x=1,y=0,fill=h"));

        viewList = new JList(viewListModel);
        viewList.setCellRenderer(new ViewCellRenderer());
        viewList.addListSelectionListener(new ViewListSelectionListener());
        JScrollPane viewScroller = new JScrollPane(viewList);
        add(viewScroller, GBLayout.gbc("x=0,y=1,fill=both,wx=1,wy=1"));

        // The model is set in the view list's selection listener below
        editStack = new JList();
        editStack.setCellRenderer(new EditCellRenderer());
        JScrollPane stackScroller = new JScrollPane(editStack);
        add(stackScroller, GBLayout.gbc("x=1,y=1,fill=both,wx=1,wy=1"));

        revalidate();
        repaint();
    }

    /**
     * Subscribes the shared listener to the referenced manager; a cleared reference is skipped,
     * since there is nothing to listen to.
     */
    private void trackUndoManager(WeakReference<CsUndoManager> managerRef)
    {
        CsUndoManager manager = managerRef.get();
        if (manager != null)
        {
            manager.addCsUndoManagerListener(undoManagerListener);
        }
    }

    /**
     * Counterpart of trackUndoManager; if the manager has already been collected, nothing is
     * detached.
     */
    private void stopTrackingUndoManager(WeakReference<CsUndoManager> managerRef)
    {
        CsUndoManager manager = managerRef.get();
        if (manager != null)
        {
            manager.removeCsUndoManagerListener(undoManagerListener);
        }
    }

    /**
     * Read-through ListModel over undoManagerRefs: size and elements come straight from the shared
     * list, and each fire method builds one event with that list as its source.
     */
    private class ViewListModel implements ListModel
    {
        /**
         * Registers for structural changes and then subscribes to the managers already present;
         * managers added later are picked up through UndoListListener.
         */
        private ViewListModel()
        {
            undoManagerRefs.addListChangeListener(new UndoListListener());
            for (WeakReference<CsUndoManager> undoManagerRef : undoManagerRefs)
            {
                CsUndoManager manager = undoManagerRef.get();
                if (manager != null)
                    manager.addCsUndoManagerListener(undoManagerListener);
            }
        }


        @Override
        public int getSize()
        {
            return undoManagerRefs.size();
        }

        @Override
        public Object getElementAt(int index)
        {
            // Returns the WeakReference itself, not the manager; ViewCellRenderer dereferences it.
            return undoManagerRefs.get(index);
        }

        @Override
        public void addListDataListener(ListDataListener l)
        {
            undoListListeners.add(l);
        }

        @Override
        public void removeListDataListener(ListDataListener l)
        {
            undoListListeners.remove(l);
        }

        /**
         * Reports rows 0 to size-1; for an empty list that range is 0 to -1.
         */
        public void fireEntireListChanged()
        {
            ListDataEvent event = new ListDataEvent(undoManagerRefs, ListDataEvent.CONTENTS_CHANGED,
                    0, undoManagerRefs.size() - 1);
            for (ListDataListener undoListListener : undoListListeners)
            {
                undoListListener.contentsChanged(event);
            }
        }

        public void fireContentsChanged(int index0, int index1)
        {
            ListDataEvent event = new ListDataEvent(undoManagerRefs, ListDataEvent.CONTENTS_CHANGED,
                    index0, index1);
            for (ListDataListener undoListListener : undoListListeners)
            {
                undoListListener.contentsChanged(event);
            }
        }

        public void fireIntervalAdded(int index0, int index1)
        {
            ListDataEvent event = new ListDataEvent(undoManagerRefs, ListDataEvent.INTERVAL_ADDED,
                    index0, index1);
            for (ListDataListener undoListListener : undoListListeners)
            {
                undoListListener.intervalAdded(event);
            }
        }

        public void fireIntervalRemoved(int index0, int index1)
        {
            ListDataEvent event = new ListDataEvent(undoManagerRefs, ListDataEvent.INTERVAL_REMOVED,
                    index0, index1);
            for (ListDataListener undoListListener : undoListListeners)
            {
                undoListListener.intervalRemoved(event);
            }
        }
    }

    /**
     * Turns each BindableList callback into the matching Swing event and keeps manager
     * subscriptions in step: added elements are tracked, removed ones are untracked, and
     * replacements do both.
     */
    private class UndoListListener implements BindableListListener<WeakReference<CsUndoManager>>
    {
        @Override
        public void elementAdded(BindableList<WeakReference<CsUndoManager>> list, int index, WeakReference<CsUndoManager> newElement)
        {
            viewListModel.fireIntervalAdded(index, index);
            trackUndoManager(newElement);
        }

        @Override
        public void elementRemoved(BindableList<WeakReference<CsUndoManager>> list, Integer index, WeakReference<CsUndoManager> oldElement)
        {
            if (index == null)  // why only sometimes an integer?
            {
                // Without a position the affected row is unknown, so the whole list is reported as
                // changed.
                viewListModel.fireEntireListChanged();
            }
            else
            {
                viewListModel.fireIntervalRemoved(index, index);
            }
            stopTrackingUndoManager(oldElement);
        }

        @Override
        public void elementReplaced(BindableList<WeakReference<CsUndoManager>> list, int index, WeakReference<CsUndoManager> newElement, WeakReference<CsUndoManager> oldElement)
        {
            viewListModel.fireContentsChanged(index, index);
            trackUndoManager(newElement);
            stopTrackingUndoManager(oldElement);
        }

        public void elementsAdded(BindableList<WeakReference<CsUndoManager>> list, int index, Collection<? extends WeakReference<CsUndoManager>> newElements)
        {
            // Example: three elements inserted at index 2 are reported as interval 2..4.
            viewListModel.fireIntervalAdded(index, index + newElements.size() - 1);
            for (WeakReference<CsUndoManager> newElement : newElements)
            {
                trackUndoManager(newElement);
            }
        }

        public void elementsRemoved(BindableList<WeakReference<CsUndoManager>> list, Integer index, Collection<? extends WeakReference<CsUndoManager>> oldElements)
        {
            if (index == null)  // why only sometimes an integer?
            {
                viewListModel.fireEntireListChanged();
            }
            else
            {
                // Example: two elements removed from index 5 are reported as interval 5..6.
                viewListModel.fireIntervalRemoved(index, index + oldElements.size() - 1);
            }
            for (WeakReference<CsUndoManager> oldElement : oldElements)
            {
                stopTrackingUndoManager(oldElement);
            }
        }

        @Override
        public void elementsSwapped(BindableList<WeakReference<CsUndoManager>> list, int index1, WeakReference<CsUndoManager> element1, int index2, WeakReference<CsUndoManager> element2)
        {
            // todo: optimize
            viewListModel.fireContentsChanged(index1, index1);
            // Only positions change here, so subscriptions stay as they are; each of the two rows
            // is reported on its own.
            viewListModel.fireContentsChanged(index2, index2);
        }

        public void elementBlocksSwapped(BindableList<WeakReference<CsUndoManager>> list, int index1, List<WeakReference<CsUndoManager>> block1, int index2, List<WeakReference<CsUndoManager>> block2)
        {
            int length1 = block1.size();
            int length2 = block2.size();
            // With equal lengths, only the two blocks change. Example: blocks of length 2 at
            // indexes 1 and 6 give the ranges 1..3 and 6..8.
            if (length1 == length2)
            {
                viewListModel.fireContentsChanged(index1, index1 + length1);
                viewListModel.fireContentsChanged(index2, index2 + length2);
            }
            else
            {
                // With unequal lengths, the elements between the blocks shift too, so one range is
                // reported from the lowest start to the furthest end. Example: a length-2 block at
                // 1 and a length-3 block at 6 give 1..9.
                int min = Math.min(index1, index2);
                int max = Math.max(index1 + length1, index2 + length2);
                viewListModel.fireContentsChanged(min, max);
            }
        }

        public void listCleared(BindableList<WeakReference<CsUndoManager>> list)
        {
            viewListModel.fireEntireListChanged();
            // Untracks whatever the passed list holds at the time this callback runs.
            for (WeakReference<CsUndoManager> csUndoManagerWeakReference : list)
            {
                stopTrackingUndoManager(csUndoManagerWeakReference);
            }
        }

        public void listStructureChanged(BindableList<WeakReference<CsUndoManager>> list)
        {
            // Unlike listCleared, this subscribes again afterwards: every element of the passed
            // list is untracked first, then every element of undoManagerRefs is tracked.
            viewListModel.fireEntireListChanged();
            for (WeakReference<CsUndoManager> csUndoManagerWeakReference : list)
            {
                stopTrackingUndoManager(csUndoManagerWeakReference);
            }
            for (WeakReference<CsUndoManager> csUndoManagerWeakReference : undoManagerRefs)
            {
                trackUndoManager(csUndoManagerWeakReference);
            }
        }
    }

    /**
     * ListModel over the edits of one manager that is fixed at construction; a null manager gives
     * an empty list. A new instance replaces it on each selection change.
     */
    private class EditListModel implements ListModel
    {
        @NotNull
        Set<ListDataListener> editListListeners = new HashSet<ListDataListener>();

        @Nullable
        CsUndoManager undoManager;

        private EditListModel (@Nullable CsUndoManager undoManager)
        {
            this.undoManager = undoManager;
        }

        @Override
        public int getSize()
        {
            if (undoManager == null)
                return 0;
            return undoManager.getSize();
        }

        @Override
        public Object getElementAt(int index)
        {
            if (undoManager == null)
                return null;
            // Fetches the edit list on every call, so rows always reflect the manager's current
            // stack.
            return undoManager.getEdits().get(index);
        }

        @Override
        public void addListDataListener(ListDataListener l)
        {
            editListListeners.add(l);
        }

        @Override
        public void removeListDataListener(ListDataListener l)
        {
            editListListeners.remove(l);
        }

        /**
         * Reads undoManager without a null check; it is reached only after the notifying manager
         * has been matched against currentManager.
         */
        public void fireEntireListChanged()
        {
            ListDataEvent event = new ListDataEvent(undoManager.getEdits(), ListDataEvent.CONTENTS_CHANGED,
                    0, undoManager.getSize() - 1);
            for (ListDataListener editListListener : editListListeners)
            {
                editListListener.contentsChanged(event);
            }
        }
    }

    /**
     * Labels each manager row with the view's display name, the view class's simple name and the
     * edit count, or with a placeholder when either weak reference has been cleared.
     */
    private class ViewCellRenderer extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            WeakReference<CsUndoManager> managerRef = (WeakReference<CsUndoManager>) value;
            CsUndoManager manager = managerRef.get();
            if (manager == null)
            {
                label.setText("Null manager (disposed?)");
                return label;
            }

            WeakReference<CsView> viewRef = manager.getViewRef();
            CsView view = viewRef.get();
            if (view == null)
            {
                label.setText("Null view (disposed?)");
                return label;
            }

            StringBuilder builder = new StringBuilder();
            builder.append(view.getDisplayName());
            // Example: a view named Orders of class ListView with 4 edits shows "Orders [ListView]
            // - 4", with two spaces before the dash.
            builder.append(" [").append(view.getClass().getSimpleName()).append("] ");
            builder.append(" - ").append(manager.getSize());
            label.setText(builder.toString());

            return label;
        }
    }

    /**
     * Names each edit by its kind, marks the next undo and redo positions of currentManager, and
     * appends the edit's significance, undo and redo flags.
     */
    private class EditCellRenderer extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            UndoableEdit edit = (UndoableEdit) value;
            String presentationName;
            if (edit instanceof CsUndoableStateEdit)
            {
                CsUndoableStateEdit csEdit = (CsUndoableStateEdit) edit;
                presentationName = csEdit.getPresentationName();
            }
            else if (edit instanceof AbstractDocument.DefaultDocumentEvent)
            {
                AbstractDocument.DefaultDocumentEvent event = (AbstractDocument.DefaultDocumentEvent) edit;
                // Turns an event type such as INSERT into "Text Insert" by keeping the first
                // letter and lower-casing the rest.
                String type = event.getType().toString();
                StringBuilder builder = new StringBuilder();
                builder.append("Text ");
                builder.append(type.charAt(0));
                builder.append(type.substring(1).toLowerCase());
                presentationName = builder.toString();
            }
            else
            {
                presentationName = edit.toString();
            }

            // Both indexes come from currentManager, which owns the list being rendered because
            // the model is replaced whenever the selection changes.
            Integer undoEditIndex = getUndoEditIndex();
            Integer redoEditIndex = getRedoEditIndex();
            // The null check comes first because comparing a null Integer with the int index would
            // unbox it and throw; if both indexes equal this row, the red undo mark wins.
            if (undoEditIndex != null && undoEditIndex == index)
            {
                // Wraps the default renderer's border with a line border; DefaultListCellRenderer
                // sets its border again on each call, so marks don't pile up across repaints.
                label.setBorder(BorderFactory.createCompoundBorder(label.getBorder(),
                    BorderFactory.createLineBorder(Color.red)));
            }
            else
            if (redoEditIndex != null && redoEditIndex == index)
            {
                label.setBorder(BorderFactory.createCompoundBorder(label.getBorder(),
                    BorderFactory.createLineBorder(Color.green)));
            }

            // Example: a significant edit that can be undone but not redone reads "Name [sig?=true
            // / undo?=true / redo?=false]".
            StringBuilder builder = new StringBuilder();
            builder.append(presentationName);
            builder.append(" [");
            builder.append("sig?=").append(edit.isSignificant()).append(" / ");
            builder.append("undo?=").append(edit.canUndo()).append(" / ");
            builder.append("redo?=").append(edit.canRedo());
            builder.append("]");
            label.setText(builder.toString());
            return label;
        }
    }

    /**
     * Returns null while no manager is selected; otherwise passes the manager's own answer
     * through, which may itself be null.
     */
    private Integer getUndoEditIndex()
    {
        if (currentManager == null)
            return null;
        return currentManager.getUndoEditIndex();
    }

    private Integer getRedoEditIndex()
    {
        if (currentManager == null)
            return null;
        return currentManager.getRedoEditIndex();
    }

    /**
     * One instance is shared by all tracked managers, so each callback first checks which manager
     * fired it.
     */
    private class MyUndoManagerListener implements CsUndoManagerListener
    {
        @Override
        public void undoStackChanged(CsUndoManager undoManager)
        {
            // A stack change alters the edit count shown in the manager's row, so that row is
            // refreshed; the right-hand list is rebuilt only for the selected manager.
            Integer index = getManagerIndex(undoManager);
            if (index != null)
                viewListModel.fireContentsChanged(index, index);
            if (undoManager == currentManager)
            {
                EditListModel model = (EditListModel) editStack.getModel();
                model.fireEntireListChanged();
            }
        }

        /**
         * An index move changes only which rows carry the red and green boxes, so the left list is
         * left alone.
         */
        @Override
        public void undoIndexChanged(CsUndoManager undoManager, Integer nextUndoIndex, Integer nextRedoIndex)
        {
            if (undoManager == currentManager)
            {
                EditListModel model = (EditListModel) editStack.getModel();
                model.fireEntireListChanged();
            }
        }

        /**
         * Linear scan by identity; cleared references never match, and a manager not in the list
         * gives null.
         */
        private Integer getManagerIndex (CsUndoManager managerToFind)
        {
            for (int i = 0; i < undoManagerRefs.size(); i++)
            {
                WeakReference<CsUndoManager> ref = undoManagerRefs.get(i);
                CsUndoManager manager = ref.get();
                if (manager == managerToFind)
                {
                    return i;
                }
            }
            return null;
        }
    }

    /**
     * Each selection change installs a new EditListModel, so the edit pane shows the manager just
     * selected; clearing the selection or picking a collected manager shows an empty stack.
     */
    private class ViewListSelectionListener implements ListSelectionListener
    {
        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            WeakReference<CsUndoManager> managerRef = (WeakReference<CsUndoManager>) viewList.getSelectedValue();
            // getSelectedValue returns null when nothing is selected.
            currentManager = managerRef == null ? null : managerRef.get();
            editStack.setModel(new EditListModel(currentManager));
            editStack.revalidate();
            editStack.repaint();
        }
    }
}
