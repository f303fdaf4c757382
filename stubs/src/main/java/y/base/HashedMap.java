/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.HashMap;

/** A data map held in a hash map; numbers read as 0 and flags as false where nothing is set. */
public class HashedMap implements NodeMap, EdgeMap {
	private final HashMap<Object, Object> values = new HashMap<Object, Object>();

	public Object get(Object key) { return values.get(key); }
	public int getInt(Object key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }
	public double getDouble(Object key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
	public boolean getBool(Object key) { return Boolean.TRUE.equals(values.get(key)); }
	public void set(Object key, Object value) { values.put(key, value); }
	public void setInt(Object key, int value) { values.put(key, value); }
	public void setDouble(Object key, double value) { values.put(key, value); }
	public void setBool(Object key, boolean value) { values.put(key, value); }
}
