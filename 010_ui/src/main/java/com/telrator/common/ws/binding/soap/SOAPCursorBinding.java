package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSCursorBinding;
import java.util.List;

/**
 * The SOAP binding of a cursor.
 */
public class SOAPCursorBinding extends WSCursorBinding {

	/**
	 * Adding a column makes this cursor its parent, so column changes reach the model's listeners.
	 */
	private List<SOAPDataBinding> columnBindings = new WSBindingObjectList<SOAPDataBinding>(this);

	public List<SOAPDataBinding> getColumnBindings() {
		return columnBindings;
	}
}
