/*
 * Presents an introspection report as a four-level tree. The root is the data source name string,
 * its children are the four actions in the fixed order ADD, UPDATE, REMOVE, SKIP, each action's
 * children are the change entries added for it, and each entry's children are its message entries,
 * which are the only leaves. Entries live in per-action lists that are created on first use and
 * only ever appended to. addEntries appends a batch and then fires one insertion event per action,
 * covering that action's new run of indices. The tree cannot be edited through
 * valueForPathChanged.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaIntrospectionAction;
import com.telrator.client.data.admin.resource.CaIntrospectionChangeEntry;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaMessageEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model of an introspection report: the data source is the root, the
 * introspection actions are its children, followed by the change entries and their messages.
 */
public class IntrospectionReportTreeModel implements TreeModel {
  /**
   * The root is this String itself, and parents are matched against it with equals, so any equal
   * String is treated as the root.
   */
  private String dataSourceName;
  /**
   * All four actions are always children of the root, even an action that has no entries.
   */
  private List<CaIntrospectionAction> actions =
    new ArrayList<CaIntrospectionAction>(Arrays.asList(new CaIntrospectionAction[] {
        CaIntrospectionAction.ADD, CaIntrospectionAction.UPDATE,
        CaIntrospectionAction.REMOVE, CaIntrospectionAction.SKIP }));
  /**
   * Filled lazily by getActionEntries; a list, once created, is only appended to.
   */
  private Map<CaIntrospectionAction, List<CaIntrospectionChangeEntry>> changeEntriesByAction =
    new HashMap<CaIntrospectionAction, List<CaIntrospectionChangeEntry>>();
  /**
   * Held in a HashSet, so registering the same listener twice has no effect and the order of
   * notification is unspecified.
   */
  private Set<TreeModelListener> listeners = new HashSet<TreeModelListener>();
  
  public IntrospectionReportTreeModel(String dataSourceName) {
    super();
    this.dataSourceName = dataSourceName;
  }
  
  /**
   * Adds the change entries under their actions and notifies the listeners of the inserted nodes.
   *
   * @param entries the change entries to add
   * @return the actions that received new entries
   */
  public Set<CaIntrospectionAction> addEntries(List<CaIntrospectionChangeEntry> entries) {
    // A null batch changes nothing, fires no event and returns an empty immutable set.
    if (entries != null) {
      // Maps each action in the batch to the index of its first entry from this call. Because
      // entries are only appended, every entry from that index to the list end is new. Example:
      // ADD holds 3 entries and the batch has two ADD entries, so ADD maps to 3 and indices 3 and
      // 4 are reported.
      Map<CaIntrospectionAction, Integer> updatedActionParents = new HashMap<CaIntrospectionAction, Integer>();
      for (CaIntrospectionChangeEntry entry : entries) {
        CaIntrospectionAction action = entry.getAction();
        List<CaIntrospectionChangeEntry> actionEntries = getActionEntries(action);
        // A data source entry with a null or empty path gets the data source name as its path;
        // this alters the caller's entry object.
        if ((entry.getPath() == null || entry.getPath().equals("")) && CaResourceType.DATA_SOURCE.equals(entry.getType())) {
          entry.setPath(dataSourceName);
        }
        actionEntries.add(entry);
        // Only the first new index per action is kept; later entries fall inside the range counted
        // from it.
        if (!updatedActionParents.containsKey(action)) {
          updatedActionParents.put(action, actionEntries.size() - 1);
        }
      }
      for (Map.Entry<CaIntrospectionAction, Integer> entry : updatedActionParents.entrySet()) {
        CaIntrospectionAction action = entry.getKey();
        int index = entry.getValue();
        List<CaIntrospectionChangeEntry> actionEntries = getActionEntries(action);
        // The count runs from the first new index to the end of the list, so it includes every
        // entry this call appended for the action.
        int length = actionEntries.size() - index;
        fireTreeNodesInserted(action, index, length);
      }
      // The returned set is the key view of the local map, holding only the actions that received
      // entries.
      return updatedActionParents.keySet();
    }
    return Collections.emptySet();
  }
  
  /**
   * Creates and stores an empty list on the first request, so even a child count query leaves a
   * list in the map.
   */
  private List<CaIntrospectionChangeEntry> getActionEntries(CaIntrospectionAction action) {
    List<CaIntrospectionChangeEntry> actionEntries = changeEntriesByAction.get(action);
    if (actionEntries == null) {
      actionEntries = new ArrayList<CaIntrospectionChangeEntry>();
      changeEntriesByAction.put(action, actionEntries);
    }
    return actionEntries;
  }
  
  /** {@inheritDoc} */
  public Object getRoot() {
    return dataSourceName;
  }

  /** {@inheritDoc} */
  public Object getChild(Object parent, int index) {
    // A null parent throws NullPointerException here.
    if (parent.equals(dataSourceName)) {
      return actions.get(index);
    }
    if (parent instanceof CaIntrospectionAction) {
      CaIntrospectionAction action = (CaIntrospectionAction) parent;
      // Reads the map directly, so a list must already exist; getChildCount, through
      // getActionEntries, creates one when it is asked first.
      List<CaIntrospectionChangeEntry> entries = changeEntriesByAction.get(action);
      return entries.get(index);
    }
    if (parent instanceof CaIntrospectionChangeEntry) {
      CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) parent;
      // Only reached for an entry with messages, since getChildCount reports 0 when the message
      // list is null.
      return entry.getMessages().get(index);
    }
    // Message entries, and any other type, have no children here and are rejected.
    throw new IllegalArgumentException("Illegal argument: " + parent.getClass().getName());
  }

  /** {@inheritDoc} */
  public int getChildCount(Object parent) {
    if (parent.equals(dataSourceName)) {
      return actions.size();
    }
    if (parent instanceof CaIntrospectionAction) {
      CaIntrospectionAction action = (CaIntrospectionAction) parent;
      List<CaIntrospectionChangeEntry> entries = getActionEntries(action);
      return entries.size();
    }
    if (parent instanceof CaIntrospectionChangeEntry) {
      CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) parent;
      if (entry.getMessages() == null) {
        return 0;
      }
      return entry.getMessages().size();
    }
    if (parent instanceof CaMessageEntry) {
      return 0;
    }
    throw new IllegalArgumentException("Illegal argument: " + parent.getClass().getName());
  }

  /** {@inheritDoc} */
  public boolean isLeaf(Object node) {
    // Only messages are leaves; an action or entry with no children still counts as a branch.
    return node instanceof CaMessageEntry;
  }

  /** {@inheritDoc} */
  public void valueForPathChanged(TreePath path, Object newValue) {
    // The report is read-only, so edits through the tree are refused.
    throw new UnsupportedOperationException();
  }

  /** {@inheritDoc} */
  public int getIndexOfChild(Object parent, Object child) {
    // indexOf gives -1 for a child that is not in the list.
    if (parent.equals(dataSourceName) && child instanceof CaIntrospectionAction) {
      return actions.indexOf(child);
    }
    if (parent instanceof CaIntrospectionAction && child instanceof CaIntrospectionChangeEntry) {
      CaIntrospectionAction action = (CaIntrospectionAction) parent;
      // Like getChild, this expects the action's list to exist already.
      List<CaIntrospectionChangeEntry> entries = changeEntriesByAction.get(action);
      return entries.indexOf(child);
    }
    if (parent instanceof CaIntrospectionChangeEntry && child instanceof CaMessageEntry) {
      CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) parent;
      if (entry.getMessages() == null) {
        return -1;
      }
      return entry.getMessages().indexOf(child);
    }
    // Any other pairing, such as a message directly under the root, is rejected.
    throw new IllegalArgumentException("Illegal argument: " + parent.getClass().getName() + " or " + child.getClass().getName());
  }

  /** {@inheritDoc} */
  public void addTreeModelListener(TreeModelListener listener) {
    listeners.add(listener);
  }

  /** {@inheritDoc} */
  public void removeTreeModelListener(TreeModelListener listener) {
    listeners.remove(listener);
  }

  /**
   * Builds one event for the contiguous range starting at index with the given length, under the
   * path from the root to the action.
   */
  private void fireTreeNodesInserted(CaIntrospectionAction action, int index, int length) {
    TreePath parent = new TreePath(new Object[]{dataSourceName, action});
    int[] indices = new int[length];
    Object[] children = new Object[length];
    for (int i = 0; i < length; i++) {
      indices[i] = index + i;
      children[i] = getActionEntries(action).get(index + i);
    }
    // The outline's listener finds the inserted rows from the children, so they go with the indices.
    TreeModelEvent event = new TreeModelEvent(this, parent, indices, children);
    // Listeners are called on the thread that called addEntries, with no hand-off to the Swing
    // event thread.
    for (TreeModelListener listener : listeners) {
      listener.treeNodesInserted(event);
    }
  }

}
