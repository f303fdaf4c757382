/*
 * Callbacks that ResourceIdCache delivers on the Swing event thread for load start and completion,
 * newly added entries and expected-count changes.
 */
package com.telrator.ui.modeler.datasource.introspect;

import java.util.List;

public interface ResourceIdCacheLoadListener {
    public void loadStarted(String dataSourcePath);
    public void loadCompleted(String dataSourcePath);
    /**
     * newEntries is a copy taken by fireCacheUpdated, separate from the list the caller passed.
     */
    public void cacheUpdated(String dataSourcePath, List<ResourceIdValue> newEntries);
    public void expectedCountUpdated(String dataSourcePath, Integer expectedCount);
}
