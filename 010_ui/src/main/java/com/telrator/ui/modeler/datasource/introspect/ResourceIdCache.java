/*
 * Keeps, for the whole client, one map per data source path from PathType to ResourceIdValue,
 * holding at most seven data sources and dropping the least recently used one when an eighth is
 * added. getResourceIdMap creates a map seeded with a root entry when none exists, while
 * startFullCacheLoad replaces the map and runs a ResourceIdCacheLoader on cacheLoadThreadPool,
 * giving it this cache and both maps. Every listener notification, and the recording of completion
 * times, is posted to the Swing event thread. Clearing, refreshing or deletion of the data source
 * resource removes the map and its completion time.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.common.thread.ThreadPool;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

public class ResourceIdCache {

    /**
     * isChachedDataSource uses containsKey, which does not count as an access for eviction order.
     */
    private static final int MAX_RESOURCE_ID_CACHES = 7;
    /**
     * Created when the class initializes; the private constructor leaves this as the only
     * instance.
     */
    private static ResourceIdCache instance = new ResourceIdCache();

    /**
     * A set, so adding the same listener twice registers it once.
     */
    private Set<ResourceIdCacheLoadListener> loadListeners = new HashSet<ResourceIdCacheLoadListener>();

    /**
     * The list from the most recent two-argument getResourceIdMap call, by any caller;
     * refreshResourceIdMap reuses it.
     */
    private List<CaAttribute> attributeList = null;

    private ThreadPool cacheLoadThreadPool = new ThreadPool("Resource ID Cache Load", 10);
    private Map<String, String> internMap = null;

    /**
     * Access order is on, so get and put move a path to the end; removeEldestEntry runs after each
     * put. With seven paths cached, putting an eighth makes the size 8, above 7, and the least
     * recently used path is removed.
     */
    @SuppressWarnings("serial")
	private Map<String, Map<PathType, ResourceIdValue>> resourceIdMapCacheByDataSource =
        new LinkedHashMap<String, Map<PathType, ResourceIdValue>>(MAX_RESOURCE_ID_CACHES, 0.75f, true) {

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Map<PathType, ResourceIdValue>> eldest) {
            return size() > MAX_RESOURCE_ID_CACHES;
        }
    };
    private Map<String, Integer> expectedResourceIdCountsByDataSource = new ConcurrentHashMap<String, Integer>();
    /**
     * Written on the Swing event thread by fireLoadCompleted; removed by clearing and by resource
     * removal.
     */
    private Map<String, Date> completedMap = new ConcurrentHashMap<String, Date>();

    private ResourceIdCache() {
    }

    public static ResourceIdCache getInstance() {
        return instance;
    }

    public boolean isChachedDataSource(String dataSourcePath) {
        return resourceIdMapCacheByDataSource.containsKey(dataSourcePath);
    }

    /**
     * Returns the cached map, creating one that holds only the root entry on first request; the
     * lookup also marks the path as most recently used.
     */
    public Map<PathType, ResourceIdValue> getResourceIdMap(String dataSourcePath, List<CaAttribute> attributeList) {
        this.attributeList = attributeList;
        Map<PathType, ResourceIdValue> resourceIdMap = resourceIdMapCacheByDataSource.get(dataSourcePath);
        if (resourceIdMap == null) {
            resourceIdMap = new ConcurrentHashMap<PathType, ResourceIdValue>(16, 0.75f, 1);
            resourceIdMapCacheByDataSource.put(dataSourcePath, resourceIdMap);

            // The root entry is keyed by its own PathType, so later lookups by that type find it.
            ResourceIdValue root = new ResourceIdValue(new PathTypeSubtype("", (short)8, (short)0), null, null);
            resourceIdMap.put(root.getPathType(), root);
        }

        return resourceIdMap;
    }

    /**
     * Always replaces any cached map for the path with a fresh one, discarding what was loaded
     * before; the given attributeList goes to the loader but does not update the shared field.
     */
    public void startFullCacheLoad(String dataSourcePath, List<CaAttribute> attributeList, Map<PathType, ResourceIdValue> externalResourceIdMap) {
        // A concurrent map, since it is handed to a job on the thread pool while the UI may read
        // it.
        Map<PathType, ResourceIdValue> resourceIdMap = new ConcurrentHashMap<PathType, ResourceIdValue>(16, 0.75f, 1);
        resourceIdMapCacheByDataSource.put(dataSourcePath, resourceIdMap);

        ResourceIdValue root = new ResourceIdValue(new PathTypeSubtype("", (short)8, (short)0), null, null);
        resourceIdMap.put(root.getPathType(), root);

        ResourceIdCacheLoader loader = new ResourceIdCacheLoader(this, dataSourcePath, resourceIdMap, externalResourceIdMap, attributeList);
        cacheLoadThreadPool.runJob(loader);
    }

    /**
     * If clearing fails, the exception is handled and the old map stays cached, so the old map is
     * returned rather than a fresh one.
     */
    public Map<PathType, ResourceIdValue> refreshResourceIdMap(String dataSourcePath) {
        clearResourceIdMap(dataSourcePath);
        return getResourceIdMap(dataSourcePath, attributeList);
    }

    /**
     * The server cache is cleared first; the local map and completion time are removed only if
     * that call succeeds.
     */
    public void clearResourceIdMap(String dataSourcePath) {
        CaSessionPool pool = Utility.getCaSessionPool();
        try {
            pool.getResourcePort().clearIntrospectableResourceIdCache(dataSourcePath);
            resourceIdMapCacheByDataSource.remove(dataSourcePath);
            completedMap.remove(dataSourcePath);
        }
        catch (Exception e) {
            Utility.handleException(e);
        }
    }

    public void addResourceIdCacheLoadListener(ResourceIdCacheLoadListener listener) {
        loadListeners.add(listener);
    }

    public void removeResourceIdCacheLoadListener(ResourceIdCacheLoadListener listener) {
        loadListeners.remove(listener);
    }

    /**
     * Each fire method posts to the event thread with invokeLater, so listeners run there whatever
     * thread calls it, in posting order.
     */
    void fireLoadStarted(final String dataSource) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
			public void run() {
                for (ResourceIdCacheLoadListener listener : loadListeners) {
                    listener.loadStarted(dataSource);
                }
            }
        });
    }

    void fireLoadCompleted(final String dataSource) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
			public void run() {
            	// Recorded before listeners run, so a listener calling getTimeCompleted already
            	// sees the new time.
            	completedMap.put(dataSource, new Date());
                for (ResourceIdCacheLoadListener listener : loadListeners) {
                    listener.loadCompleted(dataSource);
                }
            }
        });
    }

    void fireCacheUpdated(final String dataSource, List<ResourceIdValue> newEntries) {
        // Copied at call time, so later changes the caller makes to newEntries do not reach
        // listeners.
        final List<ResourceIdValue> immutableNewEntries = new ArrayList<ResourceIdValue>(newEntries);
        SwingUtilities.invokeLater(new Runnable() {

            @Override
			public void run() {
                for (ResourceIdCacheLoadListener listener : loadListeners) {
                    listener.cacheUpdated(dataSource, immutableNewEntries);
                }
            }
        });
    }

    private void fireExpectedCountUpdated(final String dataSource, final Integer expectedCount) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
			public void run() {
                for (ResourceIdCacheLoadListener listener : loadListeners) {
                    listener.expectedCountUpdated(dataSource, expectedCount);
                }
            }
        });
    }

    /**
     * null when no count has been reported for the path.
     */
    public Integer getExpectedResourceIdCount(String dataSourcePath) {
        return expectedResourceIdCountsByDataSource.get(dataSourcePath);
    }

    /**
     * null when no map is cached, because it was never requested, was evicted or was cleared;
     * otherwise the size including the root entry, so a root plus 4 loaded entries gives 5.
     */
    public Integer getCurrentResourceIdCount(String dataSourcePath) {
        Map resourceIds = resourceIdMapCacheByDataSource.get(dataSourcePath);
        if (resourceIds == null) {
            return null;
        }
        return resourceIds.size();
    }

    /**
     * Unlike the two-argument overload, this neither creates a map nor changes attributeList, and
     * returns null when absent.
     */
    public Map<PathType, ResourceIdValue> getResourceIdMap(String dsPath) {
    	return resourceIdMapCacheByDataSource.get(dsPath);
    }

    /**
     * Ignores null input and unchanged values, so listeners hear only of real changes: reporting
     * 120 twice fires once.
     */
    void updateExpectedResourceIdCount(String dataSourcePath, Integer expectedResourceIdCount) {
        if (dataSourcePath == null || expectedResourceIdCount == null) {
            return;
        }

        if (expectedResourceIdCount.equals(expectedResourceIdCountsByDataSource.get(dataSourcePath))) {
            return;
        }

        expectedResourceIdCountsByDataSource.put(dataSourcePath, expectedResourceIdCount);
        fireExpectedCountUpdated(dataSourcePath, expectedResourceIdCount);
    }

	/**
	 * null until a load has completed, and again after clearing or resource removal.
	 */
	public Date getTimeCompleted(String dataSourcePath) {
		return completedMap.get(dataSourcePath);
	}

	public void addDeleteResourceListener(final String dataSourcePath) {
		// If the data source is deleted, clear the resource ID cache for it.
		try {
			// If no resource is found for the path, nothing is registered and no exception is
			// raised.
			NSResource resource = NSSession.getCurrentSession().getResource(dataSourcePath.toString(), (short)8);
			if (resource != null) {
				resource.addPropertyChangeListener(new PropertyChangeListener() {
	                @Override
					public void propertyChange(PropertyChangeEvent evt) {
	                	// Other property changes are ignored; the expected count is kept when the
	                	// resource is removed.
	                	if (evt.getPropertyName().equals("resourceRemoved")) {
	                		resourceIdMapCacheByDataSource.remove(dataSourcePath);
	                		completedMap.remove(dataSourcePath);
	                	}
	                }
				});
			}
		} catch (Exception e) {
			Utility.handleException(e);
		}

	}
}
