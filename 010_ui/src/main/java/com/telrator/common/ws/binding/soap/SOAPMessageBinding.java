package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSBindingObject;
import com.telrator.common.ws.binding.WSParameterStyle;

/**
 * The SOAP binding of the input or output message of an operation; a wrapped message has a wrapper element.
 */
public class SOAPMessageBinding extends WSBindingObject {

	private WSParameterStyle parameterStyle;
	private SOAPWrapper wrapper = new SOAPWrapper();
	private String policyName;

	{
		// The wrapper is parented here, so its changes are reported as changes of the owning
		// operation.
		wrapper.setParent(this);
	}

	public WSParameterStyle getParameterStyle() {
		return parameterStyle;
	}

	public void setParameterStyle(WSParameterStyle parameterStyle) {
		this.parameterStyle = parameterStyle;
		fireChanged("parameterStyle");
	}

	public SOAPWrapper getWrapper() {
		return wrapper;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
		// Goes up to the parent operation and is reported as an operation change with this
		// property.
		fireChanged("policyName");
	}
}
