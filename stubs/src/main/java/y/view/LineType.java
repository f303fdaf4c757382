/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.BasicStroke;

public class LineType extends BasicStroke {
	public static final LineType LINE_1 = new LineType(1);
	public static final LineType LINE_2 = new LineType(2);
	public static final LineType LINE_3 = new LineType(3);
	public static final LineType DASHED_1 = new LineType(1, new float[] { 6, 4 });
	public static final LineType DASHED_2 = new LineType(2, new float[] { 6, 4 });
	public static final LineType DASHED_3 = new LineType(3, new float[] { 6, 4 });
	public static final LineType DASHED_DOTTED_1 = new LineType(1, new float[] { 6, 3, 1, 3 });
	public static final LineType DASHED_DOTTED_3 = new LineType(3, new float[] { 6, 3, 1, 3 });
	public static final LineType DOTTED_1 = new LineType(1, new float[] { 1, 2 });
	public static final LineType DOTTED_2 = new LineType(2, new float[] { 2, 3 });

	protected LineType(float width) { super(width); }

	protected LineType(float width, float[] dash) { super(width, CAP_SQUARE, JOIN_MITER, 10f, dash, 0f); }
}
