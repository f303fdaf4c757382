package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSCursorBinding;
import java.util.List;

/**
 * The REST binding of a cursor.
 */
public class RestfulCursorBinding extends WSCursorBinding {

	/**
	 * Adding a column makes this cursor its parent. Column changes then reach listeners through
	 * the model above the cursor.
	 */
	private List<RestfulDataBinding> columnBindings = new WSBindingObjectList<RestfulDataBinding>(this);

	public List<RestfulDataBinding> getColumnBindings() {
		return columnBindings;
	}
}
