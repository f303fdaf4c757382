/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import java.util.EventListener;

public interface HierarchyListener extends EventListener {
	void hierarchyChange(HierarchyEvent e);
}
