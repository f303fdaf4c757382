/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

public class Bend {
	private double x, y;
	private boolean selected;
	EdgeRealizer realizer;

	public Bend(EdgeRealizer realizer, double x, double y) {
		this.realizer = realizer;
		this.x = x;
		this.y = y;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public void setLocation(double x, double y) { this.x = x; this.y = y; }
	public void moveBy(double dx, double dy) { x += dx; y += dy; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public EdgeRealizer getRealizer() { return realizer; }
	public y.base.Edge getEdge() { return realizer == null ? null : realizer.getEdge(); }
	public boolean contains(double px, double py) { return Math.abs(px - x) <= 3 && Math.abs(py - y) <= 3; }
}
