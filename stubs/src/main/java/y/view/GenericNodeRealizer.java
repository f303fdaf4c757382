/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

/** A node realizer whose painting is done by the Painter of its named configuration. */
public class GenericNodeRealizer extends NodeRealizer {
	public interface Painter {
		void paint(NodeRealizer context, Graphics2D g);
		void paintSloppy(NodeRealizer context, Graphics2D g);
	}

	public interface ContainsTest {
		boolean contains(NodeRealizer context, double x, double y);
	}

	public static class Factory extends ConfigFactory {}

	private static final Factory factory = new Factory();

	protected String configuration;

	public GenericNodeRealizer() {}

	public GenericNodeRealizer(String configuration) { this.configuration = configuration; }

	public GenericNodeRealizer(NodeRealizer r) {
		super(r);
		if (r instanceof GenericNodeRealizer) configuration = ((GenericNodeRealizer) r).configuration;
	}

	public static Factory getFactory() { return factory; }

	public NodeRealizer createCopy(NodeRealizer r) { return new GenericNodeRealizer(r); }

	public String getConfiguration() { return configuration; }
	public void setConfiguration(String configuration) { this.configuration = configuration; }

	public boolean contains(double px, double py) {
		ContainsTest t = (ContainsTest) factory.getImplementation(configuration, ContainsTest.class);
		return t != null ? t.contains(this, px, py) : super.contains(px, py);
	}

	protected void paintNode(Graphics2D g) {
		Painter p = (Painter) factory.getImplementation(configuration, Painter.class);
		if (p == null) {
			super.paintNode(g);
			return;
		}
		p.paint(this, g);
		paintPorts(g);
		paintText(g);
	}
}
