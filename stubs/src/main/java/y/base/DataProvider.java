/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

public interface DataProvider {
	Object get(Object key);
	int getInt(Object key);
	double getDouble(Object key);
	boolean getBool(Object key);
}
