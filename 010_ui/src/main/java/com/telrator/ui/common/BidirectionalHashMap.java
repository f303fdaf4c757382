package com.telrator.ui.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A hash map that also finds the key of a value. Each value stands for one key: putting a value
 * under a new key drops its old key.
 */
public class BidirectionalHashMap<K, V> extends HashMap<K, V> implements BidirectionalMap<K, V> {

  private final Map<V, K> inverse = new HashMap<V, K>();

  @Override
  public V put(K key, V value) {
    V old = super.put(key, value);
    if (old != null) {
      // The replaced value no longer points back to this key.
      inverse.remove(old);
    }
    K oldKey = inverse.put(value, key);
    // A value already held under another key loses that key: put(a, 1) then put(b, 1) leaves only
    // b -> 1.
    if (oldKey != null && !oldKey.equals(key)) {
      super.remove(oldKey);
    }
    return old;
  }

  @Override
  public V remove(Object key) {
    V old = super.remove(key);
    if (old != null) {
      inverse.remove(old);
    }
    return old;
  }

  @Override
  public void clear() {
    super.clear();
    inverse.clear();
  }

  public K getKey(V value) {
    return inverse.get(value);
  }

  public K removeValue(Object value) {
    K key = inverse.remove(value);
    if (key != null) {
      super.remove(key);
    }
    return key;
  }

  public Set<V> valueSet() {
    // Returns a copy; changing it does not change the map.
    return new HashSet<V>(inverse.keySet());
  }
}
