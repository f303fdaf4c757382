package com.telrator.common.ws.binding;

import javax.xml.namespace.QName;

/**
 * The binding of a cursor: the element of each row and the type of the cursor.
 */
public abstract class WSCursorBinding extends WSBindingObject {

	private String rowElementName;
	private QName rowElementTypeName;
	private QName cursorTypeName;

	public String getRowElementName() {
		return rowElementName;
	}

	public void setRowElementName(String rowElementName) {
		this.rowElementName = rowElementName;
		fireChanged("rowElementName");
	}

	public QName getRowElementTypeName() {
		return rowElementTypeName;
	}

	public void setRowElementTypeName(QName rowElementTypeName) {
		this.rowElementTypeName = rowElementTypeName;
		fireChanged("rowElementTypeName");
	}

	public QName getCursorTypeName() {
		return cursorTypeName;
	}

	public void setCursorTypeName(QName cursorTypeName) {
		this.cursorTypeName = cursorTypeName;
		fireChanged("cursorTypeName");
	}

	/**
	 * Overrides the parent's forwarding, so a cursor reports itself rather than its parent.
	 * Outside any model the change is dropped.
	 */
	protected void fireChanged(Object property) {
		// Walks up the parents to the port binding, which asks its model.
		WSBindingModelListenerSupport support = getListenerSupport();
		if (support != null)
			support.fireCursorBindingChanged(this, property);
	}
}
