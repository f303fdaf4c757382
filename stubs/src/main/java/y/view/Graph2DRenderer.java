/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

public interface Graph2DRenderer {
	void paint(Graphics2D g, Graph2D graph);
}
