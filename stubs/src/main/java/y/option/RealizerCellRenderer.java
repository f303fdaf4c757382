/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.option;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

import y.view.EdgeRealizer;
import y.view.NodeRealizer;

/** Renders node and edge realizers in a list as an icon with a tool tip. */
public class RealizerCellRenderer extends DefaultListCellRenderer {
	public RealizerCellRenderer() {}

	/**
	 * Returns null here; yFiles paints the realizer into the icon.
	 */
	protected Icon createNodeRealizerIcon(NodeRealizer r, int width, int height) { return null; }
	protected Icon createEdgeRealizerIcon(EdgeRealizer r, int width, int height) { return null; }
	protected String createNodeToolTipText(NodeRealizer r) { return null; }
	protected String createEdgeToolTipText(EdgeRealizer r) { return null; }

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
		JLabel l = (JLabel) super.getListCellRendererComponent(list, "", index, isSelected, hasFocus);
		if (value instanceof NodeRealizer) {
			l.setIcon(createNodeRealizerIcon((NodeRealizer) value, 60, 40));
			l.setToolTipText(createNodeToolTipText((NodeRealizer) value));
		} else if (value instanceof EdgeRealizer) {
			l.setIcon(createEdgeRealizerIcon((EdgeRealizer) value, 60, 40));
			l.setToolTipText(createEdgeToolTipText((EdgeRealizer) value));
		} else {
			l.setText(String.valueOf(value));
		}
		return l;
	}
}
