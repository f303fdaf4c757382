/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.util.EventListener;

public interface Graph2DSelectionListener extends EventListener {
	void onGraph2DSelectionEvent(Graph2DSelectionEvent e);
}
