/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import y.geom.YPoint;
import y.geom.YRectangle;

/** A place on a node where edges end; its look and bounds come from its named configuration. */
public class NodePort {
	public interface Painter {
		void paint(NodePort port, Graphics2D g);
	}

	public interface BoundsProvider {
		YRectangle getBounds(NodePort port);
	}

	public static class Factory extends ConfigFactory {}

	private static final Factory factory = new Factory();

	protected NodeRealizer realizer;
	protected String configuration;
	protected Object modelParameter;
	protected boolean selected;
	protected Object userData;

	public NodePort() {}

	public NodePort(NodePort p) {
		configuration = p.configuration;
		modelParameter = p.modelParameter;
		userData = p.userData;
	}

	public static Factory getFactory() { return factory; }

	public NodePort createCopy() { return new NodePort(this); }

	public NodeRealizer getRealizer() { return realizer; }
	protected void bindRealizer(NodeRealizer r) { realizer = r; }

	public String getConfiguration() { return configuration; }
	public void setConfiguration(String configuration) { this.configuration = configuration; }
	public Object getModelParameter() { return modelParameter; }
	public void setModelParameter(Object p) { modelParameter = p; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public Object getUserData() { return userData; }
	public void setUserData(Object userData) { this.userData = userData; }

	public YPoint getLocation() { return NodeScaledPortLocationModel.locate(realizer, modelParameter); }

	public YRectangle getBounds() {
		BoundsProvider b = (BoundsProvider) factory.getImplementation(configuration, BoundsProvider.class);
		if (b != null) return b.getBounds(this);
		YPoint p = getLocation();
		return new YRectangle(p.x - 3, p.y - 3, 6, 6);
	}

	public boolean contains(double x, double y) { return getBounds().contains(x, y); }

	public void paint(Graphics2D g) {
		Painter p = (Painter) factory.getImplementation(configuration, Painter.class);
		if (p != null) {
			p.paint(this, g);
			return;
		}
		YRectangle b = getBounds();
		g.setColor(selected ? Color.red : Color.darkGray);
		g.fill(new Rectangle2D.Double(b.x, b.y, b.width, b.height));
	}

	/** Makes this port the end of the edge at its source, with the edge's source point at the port. */
	public void bindSourcePort(EdgeRealizer er) {
		er.sourceNodePort = this;
		if (realizer != null) {
			YPoint p = getLocation();
			er.setSourcePoint(new YPoint(p.x - realizer.getCenterX(), p.y - realizer.getCenterY()));
		}
	}

	public void bindTargetPort(EdgeRealizer er) {
		er.targetNodePort = this;
		if (realizer != null) {
			YPoint p = getLocation();
			er.setTargetPoint(new YPoint(p.x - realizer.getCenterX(), p.y - realizer.getCenterY()));
		}
	}

	public static void bindSourcePort(NodePort port, EdgeRealizer er) {
		if (port == null) er.sourceNodePort = null; else port.bindSourcePort(er);
	}

	public static void bindTargetPort(NodePort port, EdgeRealizer er) {
		if (port == null) er.targetNodePort = null; else port.bindTargetPort(er);
	}

	public static NodePort getSourcePort(EdgeRealizer er) { return er.sourceNodePort; }

	public static NodePort getTargetPort(EdgeRealizer er) { return er.targetNodePort; }
}
