package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResourceAttributes;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaLinkableResourceIdList;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.ui.modeler.datasource.soap.SoapUtil;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.CheckRenderDataProvider;
import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RowModel;

/**
 * Check box tree of the introspectable resources of one data source. A resource is checked when
 * it is introspected and not in removes, or when it is in adds; a container shows the combined
 * state of its children. The models are layered: the cached map (TreeListModel), the filter
 * (FilteredTreeListModel), the search (SearchTreeListModel) and, on top, the view that hides empty
 * containers, which is the one the outline shows.
 */
public class TreeListPanel extends JPanel {

    public enum TriState {
        TRUE,
        FALSE,
        PARTIAL
    }

    /** key of the root entry the cache seeds for every data source */
    protected static final PathType ROOT_PATH_TYPE = new PathTypeSubtype("", (short) 8, (short) 0);

    protected Path dataSourcePath;
    protected List<CaAttribute> attributeList;
    protected IntrospectPanel2 parentPanel;
    protected MyResourceIdCacheListener myResourceIdCacheListener;

    protected TreeListModel introspectable;
    /** filled by the introspected id loader on its own thread */
    protected Set<PathType> introspected = Collections.newSetFromMap(new ConcurrentHashMap<PathType, Boolean>());
    protected Set<PathType> adds = new HashSet<PathType>();
    protected Set<PathType> removes = new HashSet<PathType>();

    protected FilteredTreeListModel filteredModel;
    protected SearchTreeListModel searchModel;

    private VisibleTreeModel visibleModel;
    private Outline outline;
    private Map<ResourceIdValue, Map<String, CaAttribute>> attributeDefMap;
    private Map<PathType, TriState> selectionCache = new HashMap<PathType, TriState>();
    private List<ActionListener> userActionListeners = new ArrayList<ActionListener>();
    private Set<PathType> requestedContainers = new HashSet<PathType>();
    private Map<PathType, ResourceIdValue> currentMap;

    private IntrospectionFilterConstants currentFilter = IntrospectionFilterConstants.Introspectable;
    private String searchString = "";
    private boolean hideEmptyContainers = true;
    private boolean tooltipEnabled = true;
    private boolean ownsModel = true;
    private Boolean soapDataSource;

    private int totalToBeAddedCount;
    private int totalToBeRemovedCount;
    private int totalToBeUpdatedCount;
    private boolean removeAll;

    /**
     * For subclasses that set the fields themselves and then call startResourceLoading, init and
     * initLayout.
     */
    protected TreeListPanel() {
    }

    public TreeListPanel(IntrospectPanel2 parentPanel, Path dataSourcePath, List<CaAttribute> attributeList) {
        this.dataSourcePath = dataSourcePath;
        this.attributeList = attributeList;
        this.parentPanel = parentPanel;
        myResourceIdCacheListener = new MyResourceIdCacheListener();
        startResourceLoading();
        init();
        initLayout();
    }

    /**
     * Read-only view over another panel: it shares that panel's model and selection sets, so it
     * always shows the current choices, but registers no listeners of its own.
     */
    public TreeListPanel(TreeListPanel panel, List<CaAttribute> attributeList) {
        this.dataSourcePath = panel.dataSourcePath;
        this.attributeList = attributeList;
        this.parentPanel = panel.parentPanel;
        this.introspectable = panel.introspectable;
        this.introspected = panel.introspected;
        this.adds = panel.adds;
        this.removes = panel.removes;
        this.attributeDefMap = panel.attributeDefMap;
        this.soapDataSource = panel.soapDataSource;
        this.ownsModel = false;
        init();
        initLayout();
    }

    /**
     * Starts the full load of the data source unless the cache holds it already or a load has
     * filled part of it.
     */
    public void startResourceLoading() {
        ResourceIdCache cache = ResourceIdCache.getInstance();
        String ds = dataSourcePath.toString();
        boolean cached = cache.isChachedDataSource(ds);
        Map<PathType, ResourceIdValue> map = cache.getResourceIdMap(ds, attributeList);
        if (!cached || (cache.getTimeCompleted(ds) == null && map.size() <= 1)) {
            Map<PathType, ResourceIdValue> external = null;
            if (isSoapDataSource() && parentPanel != null && parentPanel.getParamMap() != null) {
                external = SoapUtil.getSoapExternalResourceIdValue(ds, parentPanel.getParamMap());
            }
            cache.startFullCacheLoad(ds, attributeList, external);
        }
    }

    protected void init() {
        if (introspectable == null) {
            String ds = dataSourcePath.toString();
            Map<PathType, ResourceIdValue> map = ResourceIdCache.getInstance().getResourceIdMap(ds, attributeList);
            introspectable = new TreeListModel(map, ROOT_PATH_TYPE);
            currentMap = map;

            if (myResourceIdCacheListener == null) {
                myResourceIdCacheListener = new MyResourceIdCacheListener();
            }
            ResourceIdCache.getInstance().addResourceIdCacheLoadListener(myResourceIdCacheListener);

            IntrospectedResourceIdLoader loader = new IntrospectedResourceIdLoader(ds, introspected, attributeList);
            loader.addLoadListener(new IntrospectedListLoadingListener() {
                public void loadStarted() {
                }

                public void loadCompleted() {
                    selectionChanged(false);
                }

                public void listUpdated(List<PathType> items) {
                    if (!items.isEmpty()) {
                        selectionChanged(false);
                    }
                }
            });
            Thread thread = new Thread(loader, "Introspected Resource Id Load");
            thread.setDaemon(true);
            thread.start();
        }
        rebuildFilter();
    }

    protected void initLayout() {
        setLayout(new BorderLayout());
        visibleModel = new VisibleTreeModel();
        OutlineModel model = DefaultOutlineModel.createOutlineModel(visibleModel, new EmptyRowModel(), true,
                Utility.getResourceString("introspection2.resources"));
        outline = new Outline();
        outline.setModel(model);
        outline.setRenderDataProvider(new CheckRenderData());
        outline.setRootVisible(true);
        outline.setShowGrid(false);
        outline.setColumnHidingAllowed(false);
        ToolTipManager.sharedInstance().registerComponent(outline);

        outline.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    firePropertyChange("SelectedNode", null, getSelectedNode());
                }
            }
        });
        model.getTreePathSupport().addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
                Object node = event.getPath().getLastPathComponent();
                if (node instanceof ResourceIdValue) {
                    loadContainer((ResourceIdValue) node);
                }
            }

            public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
            }
        });
        add(outline, BorderLayout.CENTER);
        outline.expandPath(new TreePath(visibleModel.getRoot()));
    }

    private ResourceIdValue getSelectedNode() {
        int row = outline.getSelectedRow();
        if (row < 0) {
            return null;
        }
        Object value = outline.getOutlineModel().getValueAt(outline.convertRowIndexToModel(row), 0);
        if (value instanceof ResourceIdValue && !isDummy(value)) {
            return (ResourceIdValue) value;
        }
        return null;
    }

    /**
     * Loads the children of a container not loaded yet; only the incremental panel marks its
     * model as loading, so the full load never comes here.
     */
    private void loadContainer(ResourceIdValue node) {
        if (introspectable == null || !introspectable.isLoading() || node.getChildCount() > 0) {
            return;
        }
        if (node.getPathType().type != 1 && node.getPathType().type != 8) {
            return;
        }
        if (!requestedContainers.contains(node.getPathType())) {
            getChildrenIncrementally(node);
        }
    }

    /**
     * Fetches the children of one node on a worker thread. The start and end of the load are
     * passed to this panel, if it listens, and to the progress panel on the event thread.
     */
    protected void getChildrenIncrementally(ResourceIdValue node) {
        requestedContainers.add(node.getPathType());
        final List<IntrospectionContainerLoadListener> targets = new ArrayList<IntrospectionContainerLoadListener>();
        if (this instanceof IntrospectionContainerLoadListener) {
            targets.add((IntrospectionContainerLoadListener) this);
        }
        if (parentPanel != null && parentPanel.progressPanel instanceof IntrospectionContainerLoadListener) {
            targets.add((IntrospectionContainerLoadListener) parentPanel.progressPanel);
        }
        List<IntrospectionContainerLoadListener> listeners = new ArrayList<IntrospectionContainerLoadListener>();
        listeners.add(new IntrospectionContainerLoadListener() {
            public void loadStarted(final PathType containerTable) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (IntrospectionContainerLoadListener l : targets) {
                            l.loadStarted(containerTable);
                        }
                    }
                });
            }

            public void loadCompleted(final PathType containerTable) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (IntrospectionContainerLoadListener l : targets) {
                            l.loadCompleted(containerTable);
                        }
                        refreshView();
                    }
                });
            }
        });

        ResourceIdCache cache = ResourceIdCache.getInstance();
        String ds = dataSourcePath.toString();
        ResourceIdContainerLoader loader = new ResourceIdContainerLoader(cache, ds,
                cache.getResourceIdMap(ds, attributeList), node, listeners);
        Thread thread = new Thread(loader, "Resource ID Container Load");
        thread.setDaemon(true);
        thread.start();
    }

    // ---- models ----

    private void rebuildFilter() {
        filteredModel = new FilteredTreeListModel(introspectable, introspected, adds, removes);
        filteredModel.applyFilter(currentFilter);
        searchModel = new SearchTreeListModel(filteredModel);
        searchModel.doSearch(searchString, 0, true);
    }

    /**
     * Re-applies filter and search to the current content and redraws, keeping the expanded
     * nodes expanded.
     */
    protected void refreshView() {
        if (introspectable == null) {
            return;
        }
        selectionCache.clear();
        List<TreePath> expanded = new ArrayList<TreePath>();
        if (outline != null && visibleModel != null) {
            TreePath[] paths = outline.getOutlineModel().getTreePathSupport()
                    .getExpandedDescendants(new TreePath(visibleModel.getRoot()));
            if (paths != null) {
                Collections.addAll(expanded, paths);
            }
        }
        rebuildFilter();
        if (visibleModel != null) {
            visibleModel.fireStructureChanged();
            outline.expandPath(new TreePath(visibleModel.getRoot()));
            for (TreePath path : expanded) {
                if (visibleModel.exists(path)) {
                    outline.expandPath(path);
                }
            }
        }
        revalidate();
        repaint();
    }

    /**
     * Starts over from the cache, e.g. after the refresh button cleared it.
     */
    public void refreshModel() {
        if (!ownsModel) {
            refreshView();
            return;
        }
        requestedContainers.clear();
        String ds = dataSourcePath.toString();
        introspectable = new TreeListModel(ResourceIdCache.getInstance().getResourceIdMap(ds, attributeList), ROOT_PATH_TYPE);
        currentMap = ResourceIdCache.getInstance().getResourceIdMap(ds);
        startResourceLoading();
        // a full load puts a fresh map into the cache
        Map<PathType, ResourceIdValue> map = ResourceIdCache.getInstance().getResourceIdMap(ds);
        if (map != null && map != currentMap) {
            boolean loading = introspectable.isLoading();
            introspectable = new TreeListModel(map, ROOT_PATH_TYPE);
            introspectable.setIsLoading(loading);
            currentMap = map;
        }
        refreshView();
    }

    public OutlineModel getModel() {
        return outline.getOutlineModel();
    }

    public int getRowHeight() {
        return outline.getRowHeight();
    }

    public void applyFilter(IntrospectionFilterConstants filter) {
        currentFilter = filter;
        refreshView();
    }

    /**
     * Shows the filter plus the resources with changed attributes and, if all introspected
     * resources are updated, those too. Used for the read-only plan review.
     */
    public void applyFilterWithAttributes(IntrospectionFilterConstants filter, List<CaResourceAttributes> resourceAttributesList,
                                          boolean updateAllIntrospected) {
        Set<PathType> shown = new HashSet<PathType>();
        switch (filter) {
        case Introspectable:
            applyFilter(filter);
            return;
        case Introspected:
            shown.addAll(introspected);
            break;
        case Changes:
            shown.addAll(adds);
            shown.addAll(removes);
            break;
        case Adds:
            shown.addAll(adds);
            break;
        case Removes:
            shown.addAll(removes);
            break;
        }
        if (resourceAttributesList != null) {
            for (CaResourceAttributes attrs : resourceAttributesList) {
                addWithAncestors(toPathType(attrs.getResourceId()), shown);
            }
        }
        if (updateAllIntrospected) {
            for (PathType pt : new ArrayList<PathType>(introspected)) {
                if (!removes.contains(pt)) {
                    addWithAncestors(pt, shown);
                }
            }
        }
        currentFilter = filter;
        selectionCache.clear();
        filteredModel = new FilteredTreeListModel(introspectable, introspected, shown, new HashSet<PathType>());
        filteredModel.applyFilter(IntrospectionFilterConstants.Adds);
        searchModel = new SearchTreeListModel(filteredModel);
        searchModel.doSearch(searchString, 0, true);
        if (visibleModel != null) {
            visibleModel.fireStructureChanged();
        }
        revalidate();
        repaint();
    }

    private void addWithAncestors(PathType pt, Set<PathType> set) {
        ResourceIdValue node = introspectable.get(pt);
        if (node == null) {
            return;
        }
        set.add(node.getPathType());
        ResourceIdValue parent = getParent(node.getPathType().path);
        while (parent != null && set.add(parent.getPathType())) {
            parent = getParent(parent.getPathType().path);
        }
    }

    public void applySearchString(String search) {
        searchString = search == null ? "" : search.trim();
        refreshView();
        if (searchString.length() > 0) {
            expandAll(true);
        }
    }

    public void setHideEmptyContainers(boolean hide) {
        if (hideEmptyContainers != hide) {
            hideEmptyContainers = hide;
            refreshView();
        }
    }

    public void enableTooltipText(boolean enable) {
        tooltipEnabled = enable;
    }

    public void setAttributeDefMap(Map<ResourceIdValue, Map<String, CaAttribute>> attributeDefMap) {
        this.attributeDefMap = attributeDefMap;
    }

    public void addUserActionListener(ActionListener listener) {
        userActionListeners.add(listener);
    }

    private void fireUserAction() {
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "selectionChanged");
        for (ActionListener l : new ArrayList<ActionListener>(userActionListeners)) {
            l.actionPerformed(e);
        }
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (outline != null) {
            outline.setEnabled(enabled);
        }
    }

    // ---- expand / collapse ----

    public void expandAllResource() {
        expandAll(true);
    }

    public void collapseAllResource() {
        expandAll(false);
        if (visibleModel != null && outline.isRootVisible()) {
            outline.expandPath(new TreePath(visibleModel.getRoot()));
        }
    }

    /**
     * Expands (or collapses) every node the view shows. Containers not loaded yet are left
     * closed, so expanding all does not start a load for each of them.
     */
    public void expandAll(boolean expand) {
        if (visibleModel == null) {
            return;
        }
        List<TreePath> paths = new ArrayList<TreePath>();
        collectContainerPaths(new TreePath(visibleModel.getRoot()), paths);
        if (expand) {
            for (TreePath path : paths) {
                outline.expandPath(path);
            }
        } else {
            for (int i = paths.size() - 1; i >= 0; i--) {
                outline.collapsePath(paths.get(i));
            }
        }
    }

    private void collectContainerPaths(TreePath path, List<TreePath> paths) {
        Object node = path.getLastPathComponent();
        int count = visibleModel.getChildCount(node);
        if (count <= 0 || visibleModel.isLeaf(node) || isDummy(visibleModel.getChild(node, 0))) {
            return;
        }
        paths.add(path);
        for (int i = 0; i < count; i++) {
            collectContainerPaths(path.pathByAddingChild(visibleModel.getChild(node, i)), paths);
        }
    }

    // ---- selection ----

    public void addAllResource() {
        setNodeSelection(visibleModel.getRoot(), true);
    }

    public void removeAllResource() {
        setNodeSelection(visibleModel.getRoot(), false);
    }

    /**
     * Applies a check box change to the node and, for a container, to every child the view
     * shows; a container with no children shown is changed as a whole.
     */
    private void setNodeSelection(Object value, boolean selected) {
        if (!(value instanceof ResourceIdValue) || isDummy(value) || !isEnabled()) {
            return;
        }
        applySelection((ResourceIdValue) value, selected);
        selectionChanged(true);
    }

    private void applySelection(ResourceIdValue node, boolean selected) {
        int count = visibleModel.getChildCount(node);
        boolean hasRealChildren = false;
        for (int i = 0; i < count; i++) {
            Object child = visibleModel.getChild(node, i);
            if (child instanceof ResourceIdValue && !isDummy(child)) {
                hasRealChildren = true;
                applySelection((ResourceIdValue) child, selected);
            }
        }
        if (hasRealChildren) {
            if (!selected && !node.containsAnyChild(adds)) {
                removeNodeFromSet(node, adds);
            }
            return;
        }
        PathType pt = node.getPathType();
        if (node.getPathType().path.getNumParts() == 0) {
            return; // the data source itself
        }
        if (selected) {
            if (introspected.contains(pt)) {
                removeNodeFromSet(node, removes);
            } else {
                addNodeToSet(node, adds);
            }
            // a child already added or removed below an unloaded container stays as it is
        } else {
            if (introspected.contains(pt)) {
                addNodeToSet(node, removes);
            } else {
                removeNodeFromSet(node, adds);
            }
        }
    }

    /**
     * Puts the node and its ancestors into the set; an ancestor already there has its own
     * ancestors there too.
     */
    protected void addNodeToSet(ResourceIdValue node, Set<PathType> set) {
        set.add(node.getPathType());
        ResourceIdValue parent = getParent(node.getPathType().path);
        while (parent != null && set.add(parent.getPathType())) {
            parent = getParent(parent.getPathType().path);
        }
    }

    /**
     * Takes the node out of the set, then each ancestor that has no child left in it.
     */
    protected void removeNodeFromSet(ResourceIdValue node, Set<PathType> set) {
        if (!set.remove(node.getPathType())) {
            return;
        }
        ResourceIdValue parent = getParent(node.getPathType().path);
        while (parent != null && set.contains(parent.getPathType()) && !parent.containsAnyChild(set)) {
            set.remove(parent.getPathType());
            parent = getParent(parent.getPathType().path);
        }
    }

    private void selectionChanged(boolean byUser) {
        selectionCache.clear();
        if (outline != null) {
            outline.repaint();
        }
        if (byUser) {
            fireUserAction();
        }
    }

    /**
     * The container one path part up, stored as type 1 or as type 8; null for the root.
     */
    protected ResourceIdValue getParent(Path childPath) {
        if (introspectable == null || childPath.getNumParts() == 0) {
            return null;
        }
        Path parentPath = childPath.subpath(0, childPath.getNumParts() - 1);
        ResourceIdValue parent = introspectable.get(new PathType(parentPath, (short) 1));
        if (parent == null) {
            parent = introspectable.get(new PathType(parentPath, (short) 8));
        }
        return parent;
    }

    private boolean isChecked(PathType pt) {
        return adds.contains(pt) || (introspected.contains(pt) && !removes.contains(pt));
    }

    /**
     * TRUE when the resource, or every loaded resource below it, is checked; null for a resource
     * not in the model. A container added (or removed) as a whole before its children were
     * loaded counts as wholly checked (unchecked) until a child is changed.
     */
    protected TriState getEffectiveSelection(PathType pt) {
        TriState state = selectionCache.get(pt);
        if (state != null) {
            return state;
        }
        ResourceIdValue node = introspectable == null ? null : introspectable.get(pt);
        if (node == null) {
            return null;
        }
        state = computeSelection(node);
        selectionCache.put(pt, state);
        return state;
    }

    private TriState computeSelection(ResourceIdValue node) {
        PathType pt = node.getPathType();
        if (node.getChildCount() == 0) {
            return isChecked(pt) ? TriState.TRUE : TriState.FALSE;
        }
        if (adds.contains(pt) && !node.containsAnyChild(adds) && !node.containsAnyChild(removes)) {
            return TriState.TRUE;
        }
        if (removes.contains(pt) && !node.containsAnyChild(removes) && !node.containsAnyChild(adds)) {
            return TriState.FALSE;
        }
        boolean anyTrue = false;
        boolean anyFalse = false;
        for (PathType child : node.getChildren()) {
            TriState childState = getEffectiveSelection(child);
            if (childState == null) {
                continue;
            }
            if (childState == TriState.PARTIAL) {
                return TriState.PARTIAL;
            }
            if (childState == TriState.TRUE) {
                anyTrue = true;
            } else {
                anyFalse = true;
            }
            if (anyTrue && anyFalse) {
                return TriState.PARTIAL;
            }
        }
        if (!anyTrue && !anyFalse) {
            return isChecked(pt) ? TriState.TRUE : TriState.FALSE;
        }
        return anyTrue ? TriState.TRUE : TriState.FALSE;
    }

    /**
     * Called when the attributes of a resource were edited: redraws it and tells the listeners
     * that the user changed something.
     */
    public void updateEffectiveAttributeSelection(PathType pt) {
        selectionCache.remove(pt);
        selectionChanged(true);
    }

    private boolean hasModifiedAttributes(ResourceIdValue node) {
        if (attributeDefMap == null) {
            return false;
        }
        Map<String, CaAttribute> attrs = attributeDefMap.get(node);
        return attrs != null && !attrs.isEmpty();
    }

    // ---- plan ----

    public CaLinkableResourceIdList getAdds() {
        return toResourceIdList(adds);
    }

    /**
     * Only resources wholly unchecked are removed; a container partly unchecked is in removes
     * just to mark the path to its removed children.
     */
    public CaLinkableResourceIdList getRemoves() {
        Set<PathType> wholly = new HashSet<PathType>();
        for (PathType pt : removes) {
            if (getEffectiveSelection(pt) == TriState.FALSE) {
                wholly.add(pt);
            }
        }
        return toResourceIdList(wholly);
    }

    /**
     * Sorted by path so that a container comes before its children; the data source itself is
     * left out.
     */
    private CaLinkableResourceIdList toResourceIdList(Set<PathType> set) {
        List<ResourceIdValue> values = new ArrayList<ResourceIdValue>();
        for (PathType pt : set) {
            ResourceIdValue value = introspectable.get(pt);
            if (value != null && pt.path.getNumParts() > 0) {
                values.add(value);
            }
        }
        Collections.sort(values, new Comparator<ResourceIdValue>() {
            public int compare(ResourceIdValue a, ResourceIdValue b) {
                return a.getPathType().compareTo(b.getPathType());
            }
        });
        CaLinkableResourceIdList list = new CaLinkableResourceIdList();
        for (ResourceIdValue value : values) {
            CaPathTypeSubtype id = new CaPathTypeSubtype();
            id.setPath(value.getPathType().path.toString());
            id.setType(CaConvertUtil.convertToResourceType(value.getPathType().type));
            id.setSubtype(CaConvertUtil.convertToResourceSubType(value.getSubType()));
            CaLinkableResourceId linkable = new CaLinkableResourceId();
            linkable.setResourceId(id);
            if (value.getLinkTargetPath() != null) {
                linkable.setLinkTargetPath(value.getLinkTargetPath().toString());
            }
            linkable.setDisplayName(value.getDisplayName());
            list.add(linkable);
        }
        return list;
    }

    private PathType toPathType(CaPathTypeSubtype id) {
        return new PathType(new Path(id.getPath()), CaConvertUtil.convertResourceTypeToShort(id.getType()));
    }

    /**
     * A container may be added recursively when everything loaded below it is checked.
     */
    public boolean canUseAddOrUpdateRecursivelyInPlan(CaLinkableResourceId add) {
        PathType pt = toPathType(add.getResourceId());
        if (pt.type != 1 && pt.type != 8) {
            return false;
        }
        ResourceIdValue node = introspectable.get(pt);
        return node != null && getEffectiveSelection(pt) == TriState.TRUE;
    }

    /**
     * Counts what the plan will add, remove and update. A recursive add counts the loaded
     * resources below the container too; with re-introspection every introspected resource
     * kept is updated.
     */
    public void performPlanModificationCounts(CaIntrospectionPlan plan, boolean reintrospect) {
        int added = 0;
        int removed = 0;
        Set<PathType> updated = new HashSet<PathType>();
        if (plan != null && plan.getEntries() != null) {
            for (CaIntrospectionPlanEntry entry : plan.getEntries()) {
                if (entry == null || entry.getResourceId() == null) {
                    continue;
                }
                PathType pt = toPathType(entry.getResourceId());
                if (entry.getAction() == null) {
                    if (entry.getAttributes() != null && !entry.getAttributes().isEmpty()) {
                        updated.add(pt);
                    }
                    continue;
                }
                switch (entry.getAction()) {
                case REMOVE:
                    removed++;
                    break;
                case ADD_OR_UPDATE:
                    if (introspected.contains(pt)) {
                        updated.add(pt);
                    } else {
                        added++;
                    }
                    break;
                case ADD_OR_UPDATE_RECURSIVELY:
                    added += countRecursive(pt, updated);
                    break;
                }
            }
        }
        if (reintrospect) {
            for (PathType pt : new ArrayList<PathType>(introspected)) {
                if (!removes.contains(pt) || getEffectiveSelection(pt) != TriState.FALSE) {
                    updated.add(pt);
                }
            }
        }
        totalToBeAddedCount = added;
        totalToBeRemovedCount = removed;
        totalToBeUpdatedCount = updated.size();
        removeAll = adds.isEmpty() && !removes.isEmpty() && getEffectiveSelection(ROOT_PATH_TYPE) == TriState.FALSE;
    }

    private int countRecursive(PathType pt, Set<PathType> updated) {
        int added = 0;
        if (introspected.contains(pt)) {
            updated.add(pt);
        } else {
            added++;
        }
        ResourceIdValue node = introspectable.get(pt);
        if (node != null) {
            for (PathType child : node.getChildren()) {
                added += countRecursive(child, updated);
            }
        }
        return added;
    }

    public int getTotalToBeAddedCount() {
        return totalToBeAddedCount;
    }

    public int getTotalToBeRemovedCount() {
        return totalToBeRemovedCount;
    }

    public int getTotalToBeUpdatedCount() {
        return totalToBeUpdatedCount;
    }

    /** whether the last counted plan unchecks every introspected resource and adds none */
    public boolean isRemoveAll() {
        return removeAll;
    }

    // ---- SOAP ----

    public boolean isSoapDataSource() {
        if (soapDataSource == null) {
            boolean soap = false;
            try {
                NSResource resource = NSSession.getCurrentSession().getResource(dataSourcePath.toString(), (short) 8);
                WResource wResource = resource == null ? null : resource.getWResource();
                soap = wResource instanceof WDataSource && "SOAP".equals(((WDataSource) wResource).driver);
            } catch (Exception e) {
                Utility.handleException(e);
            }
            soapDataSource = soap;
        }
        return soapDataSource;
    }

    /**
     * A SOAP plan needs at least one service (-301) and one port (-302) checked.
     */
    public boolean hasOneServiceAndPortNode() {
        boolean service = false;
        boolean port = false;
        if (introspectable == null) {
            return false;
        }
        for (int i = 0; i < introspectable.getSize(); i++) {
            ResourceIdValue value = (ResourceIdValue) introspectable.getElementAt(i);
            if (value == null || (value.getSubType() != -301 && value.getSubType() != -302)) {
                continue;
            }
            TriState state = getEffectiveSelection(value.getPathType());
            if (state == TriState.TRUE || state == TriState.PARTIAL) {
                if (value.getSubType() == -301) {
                    service = true;
                } else {
                    port = true;
                }
            }
        }
        return service && port;
    }

    // ---- dispose ----

    /**
     * Going back from the plan review: stops listening, keeps the shared data.
     */
    public void disposeBack() {
        if (myResourceIdCacheListener != null && ownsModel) {
            ResourceIdCache.getInstance().removeResourceIdCacheLoadListener(myResourceIdCacheListener);
        }
        userActionListeners.clear();
    }

    /**
     * The dialog closes: stops listening and drops the model.
     */
    public void disposeClose() {
        disposeBack();
        if (ownsModel && introspectable != null) {
            introspectable.dispose();
        }
    }

    private static boolean isDummy(Object value) {
        return value instanceof ResourceIdValue && "dummy".equals(((ResourceIdValue) value).getDisplayName())
                && "dummy".equals(((ResourceIdValue) value).getPathType().path.toString());
    }

    /**
     * Refreshes the view when the cache of this data source receives ids or finishes.
     */
    protected class MyResourceIdCacheListener implements ResourceIdCacheLoadListener {

        public void loadStarted(String dataSourceName) {
        }

        public void loadCompleted(String dataSourceName) {
            if (isMine(dataSourceName)) {
                refreshView();
            }
        }

        public void cacheUpdated(String dataSourceName, List<ResourceIdValue> newEntries) {
            if (isMine(dataSourceName)) {
                refreshView();
            }
        }

        public void expectedCountUpdated(String dataSourceName, Integer expectedCount) {
        }

        private boolean isMine(String dataSourceName) {
            return dataSourcePath != null && dataSourcePath.toString().equals(dataSourceName);
        }
    }

    /**
     * The outline's tree: the search model, less the empty containers when those are hidden. An
     * empty filter result shows the bare root.
     */
    private class VisibleTreeModel implements TreeModel {
        private final ResourceIdValue emptyRoot = new ResourceIdValue(new PathTypeSubtype("", (short) 8, (short) 0), null, null);
        private final Set<TreeModelListener> listeners = new HashSet<TreeModelListener>();
        private final Map<Object, List<Object>> childCache = new HashMap<Object, List<Object>>();
        private final Map<PathType, Boolean> emptyCache = new HashMap<PathType, Boolean>();

        public Object getRoot() {
            Object root = searchModel == null ? null : searchModel.getRoot();
            return root == null ? emptyRoot : root;
        }

        private List<Object> children(Object parent) {
            List<Object> list = childCache.get(parent);
            if (list == null) {
                list = new ArrayList<Object>();
                if (parent != emptyRoot && searchModel != null) {
                    int count = searchModel.getChildCount(parent);
                    for (int i = 0; i < count; i++) {
                        Object child = searchModel.getChild(parent, i);
                        if (child == null || (hideEmptyContainers && isEmptyContainer((ResourceIdValue) child))) {
                            continue;
                        }
                        list.add(child);
                    }
                    // a container not loaded yet shows the loading placeholder
                    if (count <= 0 && introspectable != null && introspectable.getChildCount(parent) == 1
                            && isDummy(introspectable.getChild(parent, 0))) {
                        list.add(introspectable.getChild(parent, 0));
                    }
                }
                childCache.put(parent, list);
            }
            return list;
        }

        /** a loaded container holding nothing but empty containers */
        private boolean isEmptyContainer(ResourceIdValue node) {
            if (node.getPathType().type != 1) {
                return false;
            }
            Boolean empty = emptyCache.get(node.getPathType());
            if (empty == null) {
                empty = Boolean.TRUE;
                if (introspectable.getChildCount(node) > 0 && node.getChildCount() == 0) {
                    empty = Boolean.FALSE; // not loaded yet
                }
                for (PathType pt : node.getChildren()) {
                    ResourceIdValue child = introspectable.get(pt);
                    if (child != null && !isEmptyContainer(child)) {
                        empty = Boolean.FALSE;
                        break;
                    }
                }
                emptyCache.put(node.getPathType(), empty);
            }
            return empty;
        }

        public Object getChild(Object parent, int index) {
            List<Object> list = children(parent);
            return index < list.size() ? list.get(index) : null;
        }

        public int getChildCount(Object parent) {
            return children(parent).size();
        }

        public boolean isLeaf(Object node) {
            if (node == emptyRoot) {
                return false;
            }
            if (isDummy(node)) {
                return true;
            }
            return introspectable != null && introspectable.isLeaf(node);
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
        }

        public int getIndexOfChild(Object parent, Object child) {
            return children(parent).indexOf(child);
        }

        public void addTreeModelListener(TreeModelListener l) {
            listeners.add(l);
        }

        public void removeTreeModelListener(TreeModelListener l) {
            listeners.remove(l);
        }

        boolean exists(TreePath path) {
            if (path.getPathCount() == 0 || path.getPathComponent(0) != getRoot()) {
                return false;
            }
            for (int i = 1; i < path.getPathCount(); i++) {
                if (getIndexOfChild(path.getPathComponent(i - 1), path.getPathComponent(i)) < 0) {
                    return false;
                }
            }
            return true;
        }

        void fireStructureChanged() {
            childCache.clear();
            emptyCache.clear();
            TreeModelEvent event = new TreeModelEvent(this, new TreePath(getRoot()));
            for (TreeModelListener l : new ArrayList<TreeModelListener>(listeners)) {
                l.treeStructureChanged(event);
            }
        }
    }

    private static class EmptyRowModel implements RowModel {
        public int getColumnCount() {
            return 0;
        }

        public Object getValueFor(Object node, int column) {
            return null;
        }

        public Class getColumnClass(int column) {
            return Object.class;
        }

        public boolean isCellEditable(Object node, int column) {
            return false;
        }

        public void setValueFor(Object node, int column, Object value) {
        }

        public String getColumnName(int column) {
            return "";
        }
    }

    /**
     * Names, icons and tri-state check boxes of the tree. Adds are drawn green, removes red and
     * resources with edited attributes blue.
     */
    private class CheckRenderData implements CheckRenderDataProvider {

        public String getDisplayName(Object o) {
            if (isDummy(o)) {
                return Utility.getResourceString("introspection2.resourceLoading.loading");
            }
            ResourceIdValue value = (ResourceIdValue) o;
            if (value.getPathType().path.getNumParts() == 0 && value.toString().trim().length() == 0) {
                return dataSourcePath.getName();
            }
            return value.toString();
        }

        public boolean isHtmlDisplayName(Object o) {
            return false;
        }

        public Color getBackground(Object o) {
            return null;
        }

        public Color getForeground(Object o) {
            if (!(o instanceof ResourceIdValue) || isDummy(o)) {
                return null;
            }
            ResourceIdValue value = (ResourceIdValue) o;
            if (hasModifiedAttributes(value)) {
                return Color.BLUE;
            }
            PathType pt = value.getPathType();
            TriState state = getEffectiveSelection(pt);
            if (adds.contains(pt) && state != TriState.FALSE) {
                return new Color(0, 128, 0);
            }
            if (removes.contains(pt) && state != TriState.TRUE) {
                return Color.RED;
            }
            return null;
        }

        public String getTooltipText(Object o) {
            if (!tooltipEnabled || !(o instanceof ResourceIdValue) || isDummy(o)) {
                return null;
            }
            return ((ResourceIdValue) o).getPathType().path.toString();
        }

        public Icon getIcon(Object o) {
            if (!(o instanceof ResourceIdValue) || isDummy(o)) {
                return null;
            }
            ResourceIdValue value = (ResourceIdValue) o;
            return IconUtil.getResourceIcon(value.getPathType().path.toString(), value.getPathType().type, value.getSubType());
        }

        public boolean isCheckable(Object o) {
            return o instanceof ResourceIdValue && !isDummy(o);
        }

        public boolean isCheckEnabled(Object o) {
            return TreeListPanel.this.isEnabled();
        }

        public Boolean isSelected(Object o) {
            if (!(o instanceof ResourceIdValue) || isDummy(o)) {
                return Boolean.FALSE;
            }
            TriState state = getEffectiveSelection(((ResourceIdValue) o).getPathType());
            if (state == TriState.TRUE) {
                return Boolean.TRUE;
            }
            if (state == TriState.PARTIAL) {
                return null;
            }
            return Boolean.FALSE;
        }

        public void setSelected(Object o, Boolean selected) {
            setNodeSelection(o, selected == null || selected.booleanValue());
        }
    }
}
