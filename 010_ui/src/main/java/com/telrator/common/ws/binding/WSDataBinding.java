package com.telrator.common.ws.binding;

import javax.xml.namespace.QName;

/**
 * The binding of a data item (a parameter or column) to an element.
 */
public abstract class WSDataBinding extends WSBindingObject {

	private String name;
	private QName elementName;
	private QName typeName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		fireChanged("name");
	}

	public QName getElementName() {
		return elementName;
	}

	public void setElementName(QName elementName) {
		this.elementName = elementName;
		fireChanged("elementName");
	}

	public QName getTypeName() {
		return typeName;
	}

	public void setTypeName(QName typeName) {
		this.typeName = typeName;
		fireChanged("typeName");
	}

	/**
	 * Reports the data binding itself. Parameters and columns come through here too. While in no
	 * model, nothing is fired.
	 */
	protected void fireChanged(Object property) {
		WSBindingModelListenerSupport support = getListenerSupport();
		if (support != null)
			support.fireDataBindingChanged(this, property);
	}
}
