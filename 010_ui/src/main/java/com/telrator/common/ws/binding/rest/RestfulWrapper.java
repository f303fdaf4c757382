package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSBindingObject;

import javax.xml.namespace.QName;

/**
 * The wrapper element of a wrapped REST message.
 */
public class RestfulWrapper extends WSBindingObject {

	private QName elementName;
	private QName elementTypeName;

	public QName getElementName() {
		return elementName;
	}

	public void setElementName(QName elementName) {
		this.elementName = elementName;
		// Forwarded up through the message binding. It reaches listeners as a change of the
		// operation.
		fireChanged("elementName");
	}

	public QName getElementTypeName() {
		return elementTypeName;
	}

	public void setElementTypeName(QName elementTypeName) {
		this.elementTypeName = elementTypeName;
		fireChanged("elementTypeName");
	}
}
