/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

public class EdgeLabel extends YLabel {
	protected EdgeRealizer realizer;

	public EdgeLabel() { calculateSize(); }

	public EdgeLabel(String text) { setText(text); }

	public EdgeRealizer getRealizer() { return realizer; }
	void bindRealizer(EdgeRealizer r) { realizer = r; }

	protected double[] location() {
		if (realizer == null) return new double[] { offsetX, offsetY };
		java.awt.geom.Rectangle2D b = realizer.getPath().getBounds2D();
		return new double[] { b.getCenterX() - width / 2 + offsetX, b.getCenterY() - height / 2 + offsetY };
	}
}
