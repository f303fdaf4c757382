/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

/** Edge settings of the hierarchic layouter; kept, not used by the plain placement. */
public class EdgeLayoutDescriptor {
	private double minimumDistance, minimumLength, minimumFirstSegmentLength, minimumLastSegmentLength;
	private boolean orthogonallyRouted;

	public void setMinimumDistance(double d) { minimumDistance = d; }
	public void setMinimumLength(double d) { minimumLength = d; }
	public void setMinimumFirstSegmentLength(double d) { minimumFirstSegmentLength = d; }
	public void setMinimumLastSegmentLength(double d) { minimumLastSegmentLength = d; }
	public void setOrthogonallyRouted(boolean b) { orthogonallyRouted = b; }
}
