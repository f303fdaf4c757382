/*
 * Exposes a map from PathType to ResourceIdValue as a Swing tree and list, with support for lazy
 * loading. The tree's shape comes from each node's own child PathTypes, which are resolved through
 * the map, and the root is looked up by its PathType. While isLoading is on, a container that has
 * no children and has not been passed to setLoaded reports one shared dummy child, so the tree
 * draws an expand handle before its children arrive. After dispose drops the map, lookups return
 * null, contains returns false and sizes are zero.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeListModel implements TreeModel, ListModel {
   private Map<PathType, ResourceIdValue> mapModel;
   private PathType root;
   private Set<TreeModelListener> treeModelListeners = new HashSet<TreeModelListener>();
   private boolean isLoading = false;
   /**
    * Containers whose children have arrived. Once a container is listed here and is empty, it
    * reports zero children instead of the dummy.
    */
   private Set<PathType> loadedContainers = new HashSet<PathType>();
   private ResourceIdValue dummyNode = new ResourceIdValue(new PathTypeSubtype("dummy", (short) 2, (short) 0), null, "dummy");

   public TreeListModel(Map<PathType, ResourceIdValue> mapModel, PathType root) {
      this.mapModel = mapModel;
      this.root = root;
   }

   public boolean isLoading() {
      return isLoading;
   }

   public void setIsLoading(boolean isLoading) {
      this.isLoading = isLoading;
   }

   /**
    * Records a container only while loading is on; calls made with loading off are ignored.
    */
   public void setLoaded(PathType pathType) {
      if (isLoading && !loadedContainers.contains(pathType)) {
         loadedContainers.add(pathType);
      }
   }

   public void dispose() {
      mapModel = null;
   }

   public boolean contains(PathType pt) {
      return mapModel != null && mapModel.containsKey(pt);
   }

   public ResourceIdValue get(PathType pathType) {
      return mapModel == null ? null : mapModel.get(pathType);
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

      // While the placeholder applies, every index yields the same dummy node.
      if (isLoading && resParent.getChildCount() == 0 && !loadedContainers.contains(resParent.getPathType())) {
         // need to return dummy node here to properly display + sign
        return dummyNode;
      }
      return resParent.getChildAt(index) == null ? null : get(resParent.getChildAt(index));
   }

   @Override
   public int getChildCount(Object parent) {
      if (!(parent instanceof ResourceIdValue)) {
         return -1;
      }
      ResourceIdValue resParent = (ResourceIdValue) parent;
      int size = resParent.getChildCount();
      if (size > 0) {
         return size;
      }
      // The count of 1 matches the dummy that getChild returns for this parent.
      if (isLoading && !loadedContainers.contains(resParent.getPathType())) {
        return 1;
      }
      return 0;
   }

   @Override
   public int getIndexOfChild(Object parent, Object child) {
      if (!(parent instanceof ResourceIdValue)) {
         return -1;
      }
      if (!(child instanceof ResourceIdValue)) {
         return -1;
      }
      // The dummy always sits at index 0.
      if (child.equals(dummyNode)) return 0;
      ResourceIdValue resParent = (ResourceIdValue) parent;
      ResourceIdValue resChild = (ResourceIdValue) child;
      return resParent.getIndexOf(resChild.getPathType());
   }

   public Object getRoot() {
      return mapModel == null ? null : mapModel.get(root);
   }

   @Override
   public boolean isLeaf(Object node) {
      if (!(node instanceof ResourceIdValue)) {
         return false;
      }
      ResourceIdValue value = (ResourceIdValue) node;

      // Since && binds tighter than ||, a node counts as a non-leaf in two cases: loading is on
      // and its type is 1, or its type is 8 and it isn't loaded yet, even with loading off. For
      // example, an unloaded type 8 node with no children still shows as expandable.
      if (isLoading && value.getPathType().type == 1 ||
          value.getPathType().type == 8 &&
          !loadedContainers.contains(value.getPathType())) {
         return false;
      }

      return value.getChildCount() == 0;
   }

   @Override
   public void removeTreeModelListener(TreeModelListener l) {
      treeModelListeners.remove(l);
   }

   @Override
   public void valueForPathChanged(TreePath path, Object newValue) {
   }

   /**
    * List listeners are not kept, so list views get no change events from this model.
    */
   @Override
   public void addListDataListener(ListDataListener l) {
   }

   @Override
   public Object getElementAt(int index) {
      // List order is the iteration order of the supplied map's values, and a new array is built
      // on every call.
      return mapModel == null
             ? null
             : (mapModel.values().toArray(new ResourceIdValue[mapModel.size()]))[index];
   }

   @Override
   public int getSize() {
      return mapModel == null ? 0 : mapModel.size();
   }

   @Override
   public void removeListDataListener(ListDataListener l) {
   }

   void fireEntireModelChanged() {
      TreeModelEvent treeModelEvent = new TreeModelEvent(this, new TreePath(getRoot()));
      for (TreeModelListener listener : treeModelListeners) {
         listener.treeStructureChanged(treeModelEvent);
      }
   }
}
