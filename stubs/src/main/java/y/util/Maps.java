/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.util;

import y.base.DataMap;
import y.base.HashedMap;

public class Maps {
	private Maps() {}

	public static DataMap createHashedDataMap() { return new HashedMap(); }
}
