/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.YCursor;

public interface BendCursor extends YCursor {
	Bend bend();
}
