package com.telrator.ui.common.searchpanel;

import java.util.Map;

/**
 * A dynamic map of keys for the search.
 */

public interface PropertySearchByMap {

	/**
	 * Get the dynamic map of keys
	 * 
	 * @return Map<K,V>   map of key
	 */
	Map getSearchMap();
}
