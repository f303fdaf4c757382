/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.geom;

public class YDimension {
	public final double width;
	public final double height;

	public YDimension(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public double getWidth() { return width; }
	public double getHeight() { return height; }
}
