/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

/** On which side of a node an edge is to end; kept for the layouters, which this stand-in does not bind by it. */
public class PortConstraint {
	public static final byte EAST = 4;
	public static final byte WEST = 8;
	public static final Object SOURCE_PORT_CONSTRAINT_KEY = "y.layout.PortConstraint.SOURCE_PORT_CONSTRAINT_KEY";
	public static final Object TARGET_PORT_CONSTRAINT_KEY = "y.layout.PortConstraint.TARGET_PORT_CONSTRAINT_KEY";

	private final byte side;
	private final boolean strong;

	private PortConstraint(byte side, boolean strong) {
		this.side = side;
		this.strong = strong;
	}

	public static PortConstraint create(byte side) { return new PortConstraint(side, false); }
	public static PortConstraint create(byte side, boolean strong) { return new PortConstraint(side, strong); }

}
