/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

public interface YCursor {
	boolean ok();
	void next();
	void prev();
	void toFirst();
	void toLast();
	int size();
	Object current();
}
