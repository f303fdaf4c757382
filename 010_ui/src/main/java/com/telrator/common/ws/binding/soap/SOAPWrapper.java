package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSBindingObject;

import javax.xml.namespace.QName;

/**
 * The wrapper element of a wrapped SOAP message, and the message part that holds it.
 */
public class SOAPWrapper extends WSBindingObject {

	/**
	 * A change of target namespace moves the three QNames but not the part name. Making the
	 * message bare clears both element names and the part name but keeps the message name.
	 */
	private QName elementName;
	private QName elementTypeName;
	private QName messageName;
	private String partName;

	public QName getElementName() {
		return elementName;
	}

	public void setElementName(QName elementName) {
		this.elementName = elementName;
		fireChanged("elementName");
	}

	public QName getElementTypeName() {
		return elementTypeName;
	}

	public void setElementTypeName(QName elementTypeName) {
		this.elementTypeName = elementTypeName;
		fireChanged("elementTypeName");
	}

	public QName getMessageName() {
		return messageName;
	}

	public void setMessageName(QName messageName) {
		this.messageName = messageName;
		fireChanged("messageName");
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
		fireChanged("partName");
	}
}
