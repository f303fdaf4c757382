/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.geom.YPoint;
import y.geom.YRectangle;
import y.layout.NodeLabelModel;

public class NodeLabel extends YLabel {
	public static final byte INTERNAL = 1;
	public static final byte TOP = 102;
	public static final byte CENTER = 100;

	private static final Factory nodeFactory = new Factory();

	protected NodeRealizer realizer;
	protected NodeLabelModel labelModel;
	protected byte model = INTERNAL;
	protected byte position = CENTER;
	protected byte horizontalTextPosition = 16;
	protected byte verticalTextPosition = 2;

	public NodeLabel() { calculateSize(); }

	public NodeLabel(String text) { setText(text); }

	public static Factory getFactory() { return nodeFactory; }

	public NodeRealizer getRealizer() { return realizer; }
	public y.base.Node getNode() { return realizer == null ? null : realizer.getNode(); }
	public void bindRealizer(NodeRealizer r) { realizer = r; }
	public void setLabelModel(NodeLabelModel m) { labelModel = m; }
	public void setLabelModel(NodeLabelModel m, Object parameter) { labelModel = m; modelParameter = parameter; }
	public byte getModel() { return model; }
	public void setModel(byte model) { this.model = model; }
	public void setPosition(byte position) { this.position = position; }
	public byte getHorizontalTextPosition() { return horizontalTextPosition; }
	public void setHorizontalTextPosition(byte p) { horizontalTextPosition = p; }
	public byte getVerticalTextPosition() { return verticalTextPosition; }
	public void setVerticalTextPosition(byte p) { verticalTextPosition = p; }

	public NodeLabel createCopy() {
		NodeLabel l = new NodeLabel();
		l.copy(this);
		return l;
	}

	protected void copy(NodeLabel o) {
		text = o.text; icon = o.icon; font = o.font; textColor = o.textColor; backgroundColor = o.backgroundColor;
		lineColor = o.lineColor; visible = o.visible; insets = o.insets; autoSizePolicy = o.autoSizePolicy;
		alignment = o.alignment; contentWidth = o.contentWidth; contentHeight = o.contentHeight;
		modelParameter = o.modelParameter; configuration = o.configuration; labelModel = o.labelModel;
		model = o.model; position = o.position; horizontalTextPosition = o.horizontalTextPosition;
		verticalTextPosition = o.verticalTextPosition; offsetX = o.offsetX; offsetY = o.offsetY;
		calculateSize();
	}

	protected double[] location() {
		if (realizer == null) return new double[] { offsetX, offsetY };
		YRectangle box = new YRectangle(realizer.getX(), realizer.getY(), realizer.getWidth(), realizer.getHeight());
		if (labelModel != null) {
			YPoint p = labelModel.getLabelLocation(width, height, box, modelParameter);
			return new double[] { p.x, p.y };
		}
		double x = box.x + (box.width - width) / 2;
		double y = position == TOP ? box.y : box.y + (box.height - height) / 2;
		return new double[] { x + offsetX, y + offsetY };
	}
}
