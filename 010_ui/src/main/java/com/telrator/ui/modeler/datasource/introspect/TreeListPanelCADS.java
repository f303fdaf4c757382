/*
 * Introspection tree panel for a data source that loads its resources from ResourceIdCache step by
 * step. When the cache holds only the root, the root's children are fetched incrementally. The
 * panel's model is kept in loading mode so that unloaded containers show expand handles, and
 * loadCompleted marks each container as loaded when its children arrive. On cache updates, the
 * current selection is extended to new entries whose parent is fully selected.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;

import java.util.List;
import java.util.Map;

public class TreeListPanelCADS extends TreeListPanel implements IntrospectionContainerLoadListener {

   public TreeListPanelCADS(TreeListPanel panel,
                            List<CaAttribute> attributeList) {
      super(panel, attributeList);
   }

   public TreeListPanelCADS(IntrospectPanel2 parentPanel,
                            Path dataSourcePath,
                            List<CaAttribute> attributeList) {
      this.dataSourcePath = dataSourcePath;
      this.attributeList = attributeList;
      this.parentPanel = parentPanel;
      // The cache listener is created before loading starts, and loading starts before init builds
      // the panel.
      myResourceIdCacheListener = new CADSResourceIdCacheListener();
      startResourceLoading();
      // startResourceLoading switches on loading mode only when introspectable already exists, so
      // it is switched on again once init and initLayout have run.
      init();
      initLayout();

      // to emulate already loaded status so that initial nodes are being displayed
      introspectable.setIsLoading(true);
   }

   @Override
   public void startResourceLoading() {
      Map<PathType, ResourceIdValue> map = ResourceIdCache.getInstance().getResourceIdMap(dataSourcePath.toString(), attributeList);
      // Otherwise the data is already cached, and the progress panel is switched to its refresh
      // mode instead of loading from the root.
      if (map.size() == 1) {
         // this means only root type object is present in the map
         PathTypeSubtype rootType = new PathTypeSubtype(new Path(""), (short) 8, (short) 0);
         // The root is rebuilt with an empty path, type 8 and subtype 0, and is used as the
         // starting point for the incremental fetch.
         ResourceIdValue rootVal = new ResourceIdValue(rootType, null, "");

         getChildrenIncrementally(rootVal);
         ResourceIdCache.getInstance().addDeleteResourceListener(dataSourcePath.toString());
      }
      else {
         if (parentPanel.progressPanel != null) {
            ((ResourceLoadingPanelIncremental) parentPanel.progressPanel).switchToRefresh();
         }
      }

      // to emulate already loaded status so that "plus" signs are displayed properly
      if (introspectable != null) {
         introspectable.setIsLoading(true);
      }
   }

   /**
    * True only for a type 1 node that is in the model and in adds, is not partially selected, and
    * still shows exactly one child whose display name is "dummy".
    */
   public boolean isRecursiveIntrospectContainer(PathType pt) {
      if (pt.type != 1) {
         return false;
      }
      ResourceIdValue node = introspectable.get(pt);
      if (node == null) {
         return false;
      }
      if (adds.contains(node.getPathType()) &&
          getEffectiveSelection(node.getPathType()) != TriState.PARTIAL &&
          introspectable.getChildCount(node) == 1 &&
          ((ResourceIdValue) introspectable.getChild(node, 0)).getDisplayName().equals("dummy")) {

         return true;
      }
      return false;
   }

   protected class CADSResourceIdCacheListener extends MyResourceIdCacheListener {

      @Override
      public void cacheUpdated(String dataSourceName, List<ResourceIdValue> newEntries) {
         super.cacheUpdated(dataSourceName, newEntries);

         for (ResourceIdValue resVal : newEntries) {
            PathType pt = resVal.getPathType();
            // Entries already introspected keep their state. A new entry joins adds only when its
            // parent's effective selection is TRUE, so children that arrive under a fully selected
            // container come in selected. updateUI runs once, after the whole batch.
            if (!introspected.contains(pt)) {
               ResourceIdValue parent = getParent(pt.path);
               if (parent != null &&
                   getEffectiveSelection(parent.getPathType()) != null &&
                   getEffectiveSelection(parent.getPathType()) == TriState.TRUE) {
                  addNodeToSet(resVal, adds);
               }
            }
         }
         updateUI();
      }
   }

   @Override
   public void refreshModel() {
      // Loading mode is set after the parent's refresh, so it applies to the model as it stands
      // once that refresh is done.
      super.refreshModel();
      // to emulate already loaded status so that all nodes are being displayed
      if (introspectable != null) {
         introspectable.setIsLoading(true);
      }
   }

   @Override
   public void loadStarted(PathType targetNode) {
   }

   @Override
   public void loadCompleted(PathType targetNode) {
      // Records the container as loaded in the model; nothing is needed when loading starts.
      introspectable.setLoaded(targetNode);
   }
}
