/*
 * Builds a filtered view of the tree held by a FilteredTreeListModel and serves it both as a Swing
 * tree and as a flat list. doSearch walks the underlying model and fills searchModel, a map from a
 * container's PathType to the PathTypes of its children that pass the filter. The TreeModel
 * methods read only that map and turn PathTypes back into nodes through the underlying model's
 * get. A node is kept when its path string contains the search text, and then its whole subtree
 * and its chain of ancestors are kept with it; an empty search keeps everything. Callers run
 * doSearch or updateSearch and then fireEntireModelChanged to refresh views.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class SearchTreeListModel implements TreeModel, ListModel {
   /**
    * Keys are only the root, containers passed to addAll and parents found by addParents. Their
    * insertion order is the order that getElementAt and getSize expose.
    */
   LinkedHashMap<PathType, List<PathType>> searchModel;
   ResourceIdValue root;
   FilteredTreeListModel model;
   private Set<ListDataListener> listDataListeners = new HashSet<ListDataListener>();
   private Set<TreeModelListener> treeModelListeners = new HashSet<TreeModelListener>();

   /**
    * The last search parameters are kept so that updateSearch can run the same search again after
    * the underlying model changes.
    */
   private String currentSearchString = "";
   private int currentSearchType = -1;
   private boolean currentIgnoreCase = false;

   public SearchTreeListModel(FilteredTreeListModel model) {
      this.model = model;
      root = (ResourceIdValue) model.getRoot();
      searchModel = new LinkedHashMap<PathType, List<PathType>>();
   }

   public void updateSearch() {
      doSearch(currentSearchString, currentSearchType, currentIgnoreCase);
   }

   /**
    * Clears the previous result and rebuilds it from the current root of the underlying model.
    * When ignoreCase is set, the stored text is lowercased and addSearch lowercases each path too,
    * so "Ord" matches a path containing "orders".
    */
   public void doSearch(String searchString, int searchType, boolean ignoreCase) {
      currentSearchString = searchString;
      currentSearchType = searchType;
      currentIgnoreCase = ignoreCase;

      if (ignoreCase) {
         currentSearchString = searchString.toLowerCase();
      }
      searchModel.clear();
      root = (ResourceIdValue) model.getRoot();
      if (root == null) {
         return;
      }
      // The empty check uses the text as passed in; an empty search copies the full tree through
      // addAll instead of filtering.
      if (searchString.equals("")) {
         addAll(root);
      }
      else {
         // The root gets an entry, which may stay empty, so the tree still has a root with zero
         // children when nothing matches.
         searchModel.put(root.getPathType(), new ArrayList<PathType>());
         addSearch(root);
      }
   }

   /**
    * A matching node ends the descent: its subtree is taken whole and its ancestors are linked up
    * to the root. A non-matching node is not recorded itself. Only its children are searched, and
    * it appears later only if addParents adds it for a matching descendant.
    */
   public void addSearch(ResourceIdValue node) {
      String nodePath = node.getPathType().path.toString();
      if (currentIgnoreCase) {
         nodePath = nodePath.toLowerCase();
      }
      if (nodePath.contains(currentSearchString)) {
         if (model.isLeaf(node)) {
            addParents(node);
         }
         else {
            addAll(node);
            addParents(node);
         }
      }
      else {
         for (int i = 0; i < model.getChildCount(node); i++) {
            ResourceIdValue child = (ResourceIdValue) model.getChild(node, i);
            addSearch(child);
         }
      }
   }


   /**
    * Adds node to its parent's child list, creating the list on first use, then repeats for the
    * parent. Recursion stops at the root, at a parent the model can't find, or when the node is
    * already listed, since an earlier match has then already linked its ancestors.
    */
   public void addParents(ResourceIdValue node) {
      ResourceIdValue parent = getParent(node.getPathType().path);
      if (parent == null) {
         // reached root
         return;
      }
      List<PathType> children = searchModel.get(parent.getPathType());
      if (children == null) {
         children = new ArrayList<PathType>();
         searchModel.put(parent.getPathType(), children);
      }
      if (!children.contains(node.getPathType())) {
         children.add(node.getPathType());

         addParents(parent);
      }
   }

   /**
    * Drops the last path part and looks the result up in the model, first as type 1 and then as
    * type 8. A path with zero parts is the root.
    */
   private ResourceIdValue getParent(Path childPath) {
      if (childPath.getNumParts() == 0) {
         // this is the root
         return null;
      }
      Path parentPath = childPath.subpath(0, childPath.getNumParts() - 1);
      ResourceIdValue parent = model.get(new PathType(parentPath, (short) 1));
      if (parent == null) {
         // try with the other parent type
         parent = model.get(new PathType(parentPath, (short) 8));
      }
      return parent;
   }


   /**
    * Children are recursed before the node's own entry is put. In a fresh map a container's
    * descendants therefore come before it in list order, while a key that is already present keeps
    * its old position. Each list holds all children in model order.
    */
   public void addAll(ResourceIdValue node) {
      if (model.isLeaf(node)) {
         return;
      }
      ArrayList<PathType> childList = new ArrayList<PathType>();
      for (int i = 0; i < model.getChildCount(node); i++) {
         ResourceIdValue child = (ResourceIdValue) model.getChild(node, i);
         childList.add(child.getPathType());
         addAll(child);
      }
      searchModel.put(node.getPathType(), childList);
   }

   @Override
   public void
   addTreeModelListener(TreeModelListener l) {
      treeModelListeners.add(l);
   }


   @Override
   public Object getChild(Object parent, int index) {
      if (!(parent instanceof ResourceIdValue)) {
         return null;
      }
      ResourceIdValue resParent = (ResourceIdValue) parent;
      return model.get(searchModel.get(resParent.getPathType()).get(index));
   }

   @Override
   public int getChildCount(Object parent) {
      if (!(parent instanceof ResourceIdValue)) {
         return -1;
      }
      ResourceIdValue resParent = (ResourceIdValue) parent;
      List<PathType> nodeList = searchModel.get(resParent.getPathType());
      if (nodeList == null) {
         return 0;
      }
      return nodeList.size();
   }

   @Override
   public int getIndexOfChild(Object parent, Object child) {
      if (!(parent instanceof ResourceIdValue)) {
         return -1;
      }
      if (!(child instanceof ResourceIdValue)) {
         return -1;
      }
      ResourceIdValue resParent = (ResourceIdValue) parent;
      ResourceIdValue resChild = (ResourceIdValue) child;
      return searchModel.get(resParent.getPathType()).indexOf(resChild.getPathType());
   }

   public Object getRoot() {
      return root;
   }

   @Override
   public boolean isLeaf(Object node) {
      return node instanceof ResourceIdValue && model.isLeaf(node);
   }

   @Override
   public void removeTreeModelListener(TreeModelListener l) {
      treeModelListeners.remove(l);
   }

   @Override
   public void valueForPathChanged(TreePath path, Object newValue) {
   }

   @Override
   public void addListDataListener(ListDataListener l) {
      listDataListeners.add(l);
   }

   @Override
   public Object getElementAt(int index) {
      // Builds an array of every key on each call, so one lookup costs time linear in the number
      // of entries.
      return model.get((searchModel.keySet().toArray(new PathType[searchModel.size()]))[index]);
   }

   @Override
   public int getSize() {
      return searchModel.size();
   }

   @Override
   public void removeListDataListener(ListDataListener l) {
      listDataListeners.remove(l);
   }

   void fireEntireModelChanged() {
      // Without a root the event carries a null path.
      TreeModelEvent treeModelEvent = new TreeModelEvent(this, getRoot() == null ? (TreePath) null : new TreePath(getRoot()));
      for (TreeModelListener listener : treeModelListeners) {
         listener.treeStructureChanged(treeModelEvent);
      }

      // Type 0 is CONTENTS_CHANGED, and the range spans every entry; it is 0 to -1 when the map is
      // empty.
      ListDataEvent listDataEvent = new ListDataEvent(this, 0, 0, getSize() - 1);
      for (ListDataListener listener : listDataListeners) {
         listener.contentsChanged(listDataEvent);
      }
   }
}
