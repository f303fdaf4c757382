/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.util;

import y.base.DataProvider;

public class DataProviders {
	private DataProviders() {}

	/** A provider that gives the same value for every key. */
	public static DataProvider createConstantDataProvider(final Object value) {
		return new DataProvider() {
			public Object get(Object key) { return value; }
			public int getInt(Object key) { return value instanceof Number ? ((Number) value).intValue() : 0; }
			public double getDouble(Object key) { return value instanceof Number ? ((Number) value).doubleValue() : 0; }
			public boolean getBool(Object key) { return Boolean.TRUE.equals(value); }
		};
	}
}
