/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.EventListener;

public interface GraphListener extends EventListener {
	void onGraphEvent(GraphEvent e);
}
