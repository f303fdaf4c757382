package com.telrator.ui.common;

import java.util.Map;
import java.util.Set;

/**
 * Provides a map from keys to values, and a map from values to keys.
 */
public interface BidirectionalMap<K, V> extends Map<K, V> {
  /**
   * Obtains key value for a given map value.
   *
   * @param value
   * @return the key mapped to the given value
   */
  K getKey(V value);

  /**
   * Removes from this map the mapping from the key value corresponding to the given map value. Returns <code>null</code>
   * if no such mapping exists. The corresponding map key can be obtained via getKey(value) prior to removal.
   *
   * @param value
   * @return key previously associated with the given map value. null if there was no mapping for
   *         the given map value.
   */
  K removeValue(Object value);

  /**
   * Returns a set view of the values contained in this map. The set is backed by the map, so changes to the map are
   * reflected in the set, and vice-versa. If the map is modified while an iteration over the set is in progress (except
   * through the iterator's own remove operation), the results of the iteration are undefined. The set supports element
   * removal, which removes the corresponding mapping from the map, via the Iterator.remove, Set.remove, removeAll,
   * retainAll, and clear operations. It does not support the add or addAll operations.
   * 
   * @return a set view of the values contained in this map.
   */
  Set<V> valueSet();

} // interface BidirectionalMap
