/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

public interface DataAcceptor {
	void set(Object key, Object value);
	void setInt(Object key, int value);
	void setDouble(Object key, double value);
	void setBool(Object key, boolean value);
}
