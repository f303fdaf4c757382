package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSBindingObject;
import com.telrator.common.ws.binding.WSParameterStyle;

/**
 * The REST binding of the input or output message of an operation; a wrapped message has a wrapper element.
 */
public class RestfulMessageBinding extends WSBindingObject {

	private WSParameterStyle parameterStyle;
	private RestfulWrapper wrapper = new RestfulWrapper();

	{
		// The wrapper is parented here, so its changes reach listeners as changes of the owning
		// operation.
		wrapper.setParent(this);
	}

	public WSParameterStyle getParameterStyle() {
		return parameterStyle;
	}

	public void setParameterStyle(WSParameterStyle parameterStyle) {
		this.parameterStyle = parameterStyle;
		// Goes up to the parent operation and is reported as an operation change with this
		// property.
		fireChanged("parameterStyle");
	}

	public RestfulWrapper getWrapper() {
		return wrapper;
	}
}
