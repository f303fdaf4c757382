package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;

/**
 * This interface defines some default implementation of a cacheable editor.
 * 
 */
public interface CacheableEditor {

	/**
	 * Returns if a cache is configured/is enabled
	 */
	public boolean isCacheConfigured();
	/**
	 * Returns the cache info object for the resource in this {@code CacheableEditor}.
	 * 
	 * @return the cache info object for the resource in this {@code CacheableEditor}
	 */
	public WCacheInfo getCacheInfo();

}
