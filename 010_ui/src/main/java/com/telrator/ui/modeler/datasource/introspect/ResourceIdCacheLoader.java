/*
 * Loads the introspectable resource identifiers of one data source into a caller-supplied map and
 * reports progress through the cache's events. run opens an explicit transaction and starts a
 * server-side introspection task for the data source path. It then polls the task page by page
 * until the task reports completion, turning each identifier into a ResourceIdValue, storing it by
 * PathType and linking it under its parent. Afterwards, entries from the external map that the
 * server did not supply are merged in the same way, with update events batched by time. The
 * load-completed event fires whether the load succeeds or fails.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsResultResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectableResourceIdsTaskResponse;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ResourceIdCacheLoader implements Runnable
{
    private ResourceIdCache cache;
    private String dataSourcePath;
    /**
     * Filled in place, keyed by PathType; parent lookups also read this map, so a child is linked
     * only if its parent is already stored when the child arrives.
     */
    private final Map<PathType, ResourceIdValue> resourceIdMap;
    /**
     * Collects each parent that received new children during this load.
     */
    private Set<ResourceIdValue> modifiedContainers = new HashSet<ResourceIdValue>();
    private List<CaAttribute> attributeList = null;
    /**
     * Maps each path segment to the first equal String seen, so repeated parent segments share one
     * instance.
     */
    private Map<String,String> internMap = new WeakHashMap<String,String>();
    /**
     * Optional entries merged after the server task completes; when null or empty, the merge step
     * is skipped.
     */
    private final Map<PathType, ResourceIdValue> externalResourceIdMap;
    /**
     * Minimum gap, in milliseconds, between batched cache-update events during the external merge.
     */
    protected static final long updateTimeoutMs = 500;

    /**
     * Only stores references; nothing is loaded until run, and both maps are used as passed, not
     * copied.
     */
    ResourceIdCacheLoader(ResourceIdCache cache, String dataSourcePath,	Map<PathType, ResourceIdValue> resourceIdMap,
            Map<PathType, ResourceIdValue> externalResourceIdMap, List<CaAttribute> attributeList)
    {
        this.cache = cache;
        this.dataSourcePath = dataSourcePath;
        this.resourceIdMap = resourceIdMap;
        this.attributeList = attributeList;
        this.externalResourceIdMap = externalResourceIdMap;
    }
    
    @Override
    public void run()
    {
        // The pool is taken from the session that is current when run starts, not when the loader
        // was built.
        CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
        try
        {
            pool.invokeExplicitTransaction(new CaAbstractSessionTask<Void>() {
                
                @SuppressWarnings("unchecked")
                @Override
                public void run(CaSession session) throws Exception
                {
                    // Load-started fires inside the transaction, so if the transaction cannot be
                    // entered, only load-completed from the finally block is sent.
                    cache.fireLoadStarted(dataSourcePath);
                    
                    // Starts the task for the whole data source with the attribute list, no
                    // resource filter and a final true flag; results are fetched later by task id.
                    CaGetIntrospectableResourceIdsTaskResponse response = session.getResourcePort().getIntrospectableResourceIdsTask(dataSourcePath, attributeList, null, true);
                    
                    final String taskId = response.getTaskId();
                    final Integer expectedTotalResults = response.getTotalResults();
                    
                    // The initial estimate is reported again from each result page below, so
                    // listeners see the latest total.
                    cache.updateExpectedResourceIdCount(dataSourcePath,expectedTotalResults);
    
                    // Start is never advanced, so every result request asks the task for a page
                    // from offset 0 at the preferred size.
                    CaPage page = new CaPage();
                    page.setSize(UserPreference.getCacheLoadingPageSize());
                    page.setStart(0);
                    
                    CaGetIntrospectableResourceIdsResultResponse resultResponse;
                    do
                    {
                        resultResponse = session.getResourcePort().getIntrospectableResourceIdsResult(taskId, false, page);
                        cache.updateExpectedResourceIdCount(dataSourcePath,resultResponse.getTotalResults());
                        final List<CaLinkableResourceId> resourceIds = resultResponse.getResourceIdentifiers();
                        final List<ResourceIdValue> newResourceIds = new ArrayList<ResourceIdValue>();
                        // Converts and links this page; newResourceIds receives every converted
                        // value, whether or not it could be linked to a parent.
                        addResourceIds(resourceIds, newResourceIds);
                        
                        // An event fires for every page, including empty ones.
                        cache.fireCacheUpdated(dataSourcePath,newResourceIds);
                        
                        // Waits one second only when the task is still running and returned
                        // nothing; a non-empty page is followed at once by the next request.
                        if( resourceIds.isEmpty() && resultResponse.isCompleted() == false )
                        	Thread.sleep(1000L);
                    }
                    while (resultResponse.isCompleted() == false);
                    
                    // Runs after the server results are stored, so addExternalResourceId can skip
                    // any PathType the server already supplied.
                    if( externalResourceIdMap != null && externalResourceIdMap.size() > 0 )
                    {	
                    	Iterator<ResourceIdValue> it = externalResourceIdMap.values().iterator();
                    	cache.updateExpectedResourceIdCount(dataSourcePath,externalResourceIdMap.size());
                    	// Flushes when more than updateTimeoutMs has passed since the last flush.
                    	// With 500 ms, entries added up to 500 ms after the start go out in one
                    	// event, together with the first entry added at 501 ms.
                    	long nextUpdateMs = System.currentTimeMillis()+updateTimeoutMs;
                        List<ResourceIdValue> newResourceIds = new ArrayList<ResourceIdValue>();
                    	while( it.hasNext() )
                    	{	ResourceIdValue resourceIdValue = it.next();                    			
                            PathType pathType = addExternalResourceId( resourceIdValue );
                            // Entries already in the map are neither stored again nor reported.
                            if( pathType == null )
                            	continue;
                            newResourceIds.add(resourceIdValue);
                            long currentTime = System.currentTimeMillis();
                            if( currentTime > nextUpdateMs )
                            {
                            	cache.fireCacheUpdated(dataSourcePath,newResourceIds);
                                // The list passed to fireCacheUpdated is cleared and reused here,
                                // so a listener that keeps it will see it emptied.
                                newResourceIds.clear();
                            	nextUpdateMs = System.currentTimeMillis()+updateTimeoutMs;
                            }
                    	}
                        // Sends whatever remains since the last timed flush, possibly an empty
                        // list.
                        cache.fireCacheUpdated(dataSourcePath,newResourceIds);
                    }

                }
            });
        }
        catch (Throwable e)	{
            // Any Throwable from the transaction or the task is handed to Utility.handleException
            // instead of leaving run.
            Utility.handleException(e);
        }
        finally
        {
            // Fires on success and on failure alike.
            cache.fireLoadCompleted(dataSourcePath);
        }
    }
      
    /**
     * Stores each identifier and groups the children that are new to their parent, so each parent
     * gets one addChildren call per page. Identifiers whose parent is not in the map, or that the
     * parent already lists, are stored but not linked. For example, /ds/c/t1 and /ds/c/t2 under a
     * stored container /ds/c lead to one addChildren call with both PathTypes.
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
            // containsChild keeps a child that the parent already holds from an earlier page from
            // being listed again.
            if (parent != null && parent.containsChild(pathType)==false)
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
        
        // Children are attached after the whole page is processed, but a parent and child in the
        // same page link only if the parent comes first in the list.
        for( Map.Entry<ResourceIdValue, Collection<PathType>> e : resourceIdsByParent.entrySet())
        	e.getKey().addChildren(e.getValue());
    }
    
    /**
     * Returns null for a PathType already in the map so the caller skips it; otherwise it stores
     * the value, links it under the parent found by getExternalParentResourceIdValue and returns
     * the PathType.
     */
    private PathType addExternalResourceId(ResourceIdValue value)
    {
        final Path path = value.getResourceId().getPath();
        internNonLeafParts(path);
        final PathType pathType = value.getPathType();
        if( resourceIdMap.containsKey(pathType))
        	return null;
        
        resourceIdMap.put(pathType, value);

        final ResourceIdValue parent = getExternalParentResourceIdValue(pathType);
        if( parent != null )
        {	
            // Links one child per call, unlike the grouped linking in addResourceIds.
            parent.addChildren(Arrays.asList(value.getPathType()));
            modifiedContainers.add(parent);
        }
        return pathType;
    }

    /**
     * Stops before the last part, so the leaf is kept as received; for a/b/c only a and b are
     * interned, and a path with one part or none is left unchanged.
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
     * Tries the parent path with type code 1, then 8, which are the two codes
     * ResourceIdTreeModel.isLeaf treats as non-leaf. Returns null if the child is null, it has no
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
     * Same lookup as getParentResourceIdValue but with type codes 3, then 1001, so external
     * entries attach only to parents stored under those codes.
     */
    private ResourceIdValue getExternalParentResourceIdValue(PathType childPathType)
    {
        if (childPathType == null)
            return null;
        final Path parentPath = childPathType.path.getParentPath();
        if (parentPath == null)
            return null;
        
        ResourceIdValue parent = resourceIdMap.get(new PathType(parentPath, (short) 3));
        if (parent == null )
            parent = resourceIdMap.get(new PathType(parentPath, (short) 1001));
        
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
