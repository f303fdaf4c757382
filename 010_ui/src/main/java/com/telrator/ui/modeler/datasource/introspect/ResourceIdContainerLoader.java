/*
 * Loads the introspectable resource identifiers below one node of a data source tree into a shared
 * map. The constructor turns the target node into a path, type and subtype filter, or into no
 * filter when the path is empty. run starts a server task limited by that filter and polls its
 * pages until completion. Each identifier is stored and linked under its parent, and a
 * cache-updated event is raised for each page. Around the polling, the container-load listeners
 * get start and complete events keyed by the target node's PathType.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskResponse;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ResourceIdContainerLoader implements Runnable
{
    private ResourceIdCache cache;
    private String dataSourcePath;
    /**
     * Filter sent with the task request; null when the target node's path is empty.
     */
    private CaPathTypeSubtype resourcePathTypeSubtype;
    /**
     * Node whose contents are loaded; its PathType is what listeners receive for both events.
     */
    private ResourceIdValue targetNode;
    private final Map<PathType, ResourceIdValue> resourceIdMap;
    /**
     * Collects each parent that received new children during this load.
     */
    private Set<ResourceIdValue> modifiedContainers = new HashSet<ResourceIdValue>();
    /**
     * Maps each path segment to the first equal String seen, so repeated parent segments share one
     * instance.
     */
    private Map<String,String> internMap = new WeakHashMap<String,String>();
    /**
     * Held by reference and iterated in list order, on the thread that runs the loader, for each
     * start and complete event.
     */
    private List<IntrospectionContainerLoadListener> loadListeners;

    ResourceIdContainerLoader(ResourceIdCache cache, String dataSourcePath, 
                                Map<PathType, ResourceIdValue> resourceIdMap, ResourceIdValue targetNode,
                                List<IntrospectionContainerLoadListener> loadListeners)
    {
        this.cache = cache;
        this.dataSourcePath = dataSourcePath;
        this.resourceIdMap = resourceIdMap;
        this.targetNode = targetNode;
        this.loadListeners = loadListeners;

        // An empty target path sends no filter; otherwise the filter copies the node's path string
        // and converts its type and subtype to the client enums.
        if( targetNode.getPathType().path.toString().equals("") )
        	resourcePathTypeSubtype = null;
        else
        {
            resourcePathTypeSubtype = new CaPathTypeSubtype();
            resourcePathTypeSubtype.setPath(targetNode.getPathType().path.toString());
            resourcePathTypeSubtype.setType(CaConvertUtil.convertToResourceType(targetNode.getPathType().type));
            resourcePathTypeSubtype.setSubtype(CaConvertUtil.convertToResourceSubType(targetNode.getSubType()));
        }
    }
    
    @Override
    public void run()
    {
        // The pool is taken from the session that is current when run starts.
        CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
        try
        {
            pool.invokeExplicitTransaction(new CaAbstractSessionTask<Void>() {
                
                @SuppressWarnings("unchecked")
                @Override
                public void run(CaSession session) throws Exception
                {
                    // Unlike the full cache load, no attribute list is passed, the filter selects
                    // the target node, and the last flag is false.
                    CaGetIntrospectableResourceIdsTaskResponse response = session.getResourcePort().getIntrospectableResourceIdsTask(dataSourcePath, null, resourcePathTypeSubtype, false);
                    
                    final String taskId = response.getTaskId();
                    final Integer expectedTotalResults = response.getTotalResults();
                    
                    // This estimate is reported again from each result page inside the loop.
                    cache.updateExpectedResourceIdCount(dataSourcePath,expectedTotalResults);
    
                    CaPage page = new CaPage();
                    page.setSize(UserPreference.getCacheLoadingPageSize());
                    page.setStart(0);
                    
                    // Start fires only after the task has been created, so a failure while
                    // creating it produces neither a start nor a complete event.
                    fireLoadingStarted();
                    try {
                    CaGetIntrospectableResourceIdsResultResponse resultResponse;
                    do
                    {
                        resultResponse = session.getResourcePort().getIntrospectableResourceIdsResult(taskId, false, page);
                        cache.updateExpectedResourceIdCount(dataSourcePath,resultResponse.getTotalResults());
                        final List<CaLinkableResourceId> resourceIds = resultResponse.getResourceIdentifiers();
                        final List<ResourceIdValue> newResourceIds = new ArrayList<ResourceIdValue>();
                        // Converts and links this page; newResourceIds receives every converted
                        // value for the cache event.
                        addResourceIds(resourceIds, newResourceIds);
                        
                        cache.fireCacheUpdated(dataSourcePath,newResourceIds);
                        
                        // Waits one second only when the task is still running and returned
                        // nothing.
                        if( resourceIds.isEmpty() && resultResponse.isCompleted() == false )
                        	Thread.sleep(1000L);
                    }
                    while (resultResponse.isCompleted() == false);
                    } finally {
                    // Runs even when an exception is thrown, so every start event is followed by
                    // a complete event.
                    fireLoadingComplete();
                    }
                }
            });
        }
        catch (Throwable e)	{
            // Errors are handed to Utility.handleException; no cache-level load-completed event is
            // sent by this loader.
            Utility.handleException(e);
        }
    }
    
    /**
     * Notifies each listener in list order with the target node's PathType.
     */
    private void fireLoadingStarted() {
        for( IntrospectionContainerLoadListener loadListener : loadListeners ) {
            loadListener.loadStarted(targetNode.getPathType());
        }
    }
    
    private void fireLoadingComplete() {
        for( IntrospectionContainerLoadListener loadListener : loadListeners ) {
            loadListener.loadCompleted(targetNode.getPathType());
        }
    }
    
    /**
     * Same grouping as the full cache loader: each identifier is stored, and the children new to
     * their parent are collected so each parent gets one addChildren call per page. Precondition:
     * each identifier's parent must already be in resourceIdMap under type code 1 or 8, because
     * the lookup result is used without a null check.
     */
    private void addResourceIds(List<CaLinkableResourceId> resourceIds, List<ResourceIdValue> newResourceIds)
    {
        final Map<ResourceIdValue, Collection<PathType>> resourceIdsByParent = new HashMap<ResourceIdValue, Collection<PathType>>();
               
        for (CaLinkableResourceId resourceId : resourceIds)	{
            final ResourceIdValue value = new ResourceIdValue(resourceId);
            final Path path = value.getResourceId().getPath();
            // Replaces every segment except the leaf with its shared instance before the value is
            // stored.
            internNonLeafParts(path);
            final PathType pathType = value.getPathType();
            // A later identifier with an equal PathType replaces the earlier value.
            resourceIdMap.put(pathType, value);

            final ResourceIdValue parent = getParentResourceIdValue(pathType);
            if (!parent.containsChild(pathType))
            {
                Collection<PathType> childIds = resourceIdsByParent.get(parent);
                if( childIds==null) {
                    childIds = new ArrayList<PathType>();
                    resourceIdsByParent.put(parent, childIds);
                }
                childIds.add(pathType);
                modifiedContainers.add(parent);
            }
            newResourceIds.add(value);
        }
        
        // Children are attached after the whole page has been processed.
        for( Map.Entry<ResourceIdValue, Collection<PathType>> e : resourceIdsByParent.entrySet())
        	e.getKey().addChildren(e.getValue());
    }

    /**
     * Stops before the last part; for a/b/c only a and b are interned, and a path with one part or
     * none is left unchanged.
     */
    private void internNonLeafParts(Path path) {
        for (int i = 0; i < path.getNumParts() - 1; i++) {
            path.setPart(i, internPart(path.getPart(i)));
        }
    }

    /**
     * Returns the stored instance for an equal string, or stores and returns the given one when it
     * is new.
     */
    private String internPart(String part)
    {
        String s = this.internMap.get(part);
        if (s == null)
        {
            s = part;
            this.internMap.put(s, s);
        }
        return s;
    }

    /**
     * Tries the parent path with type code 1, then 8; returns null if the child is null, it has no
     * parent path, or neither entry exists.
     */
    private ResourceIdValue getParentResourceIdValue(PathType childPathType)
    {
        if (childPathType == null)
            return null;
        final Path parentPath = childPathType.path.getParentPath();
        if (parentPath == null)
            return null;
        
        ResourceIdValue parent = resourceIdMap.get(new PathType(parentPath, (short) 1));
        if (parent == null )
            parent = resourceIdMap.get(new PathType(parentPath, (short) 8));
        
        return parent;
    }
    
    /**
     * Appends six fixed sample entries in order: a catalog container, a table and a procedure
     * inside it, then three tables beside it.
     */
    @SuppressWarnings("unused")
    private void loadTestData(List<CaPathTypeSubtype> resList)          
    {
        int index = 0;
        CaPathTypeSubtype cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/cat1");
        cp.setType(CaResourceType.CONTAINER);
        cp.setSubtype(CaResourceSubType.CATALOG_CONTAINER);
        resList.add(cp);
        cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/cat1/happyTable");
        cp.setType(CaResourceType.TABLE);
        cp.setSubtype(CaResourceSubType.DATABASE_TABLE);
        resList.add(cp);
        cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/cat1/angryProcedure");
        cp.setType(CaResourceType.PROCEDURE);
        cp.setSubtype(CaResourceSubType.DATABASE_PROCEDURE);
        resList.add(cp);
        cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/aTable");
        cp.setType(CaResourceType.TABLE);
        cp.setSubtype(CaResourceSubType.DATABASE_TABLE);
        resList.add(cp);
        cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/catTable");
        cp.setType(CaResourceType.TABLE);
        cp.setSubtype(CaResourceSubType.DATABASE_TABLE);
        resList.add(cp);
        cp = new CaPathTypeSubtype();
        cp.setPath("/shared/examples/ds_inventory/dogTable");
        cp.setType(CaResourceType.TABLE);
        cp.setSubtype(CaResourceSubType.DATABASE_TABLE);
        resList.add(cp);
    }   

}
