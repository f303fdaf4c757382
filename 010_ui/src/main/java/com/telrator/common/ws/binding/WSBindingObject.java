package com.telrator.common.ws.binding;

import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

/**
 * A part of a web service binding model; parts hang below their parent.
 */
public abstract class WSBindingObject {

	/**
	 * Null for a root or a detached part. Then getListenerSupport returns null and changes fire no
	 * event.
	 */
	private WSBindingObject parent;
	private Map<QName, Object> otherAttributes = new HashMap<QName, Object>();

	public WSBindingObject getParent() {
		return parent;
	}

	public void setParent(WSBindingObject parent) {
		// Setting the parent fires no event. It decides where later changes are reported.
		this.parent = parent;
	}

	public Map<QName, Object> getOtherAttributes() {
		// Returns the live map: changes made through it fire no event.
		return otherAttributes;
	}

	public void setOtherAttributes(Map<QName, Object> otherAttributes) {
		this.otherAttributes = otherAttributes;
		fireChanged("otherAttributes");
	}

	/** The listeners of the model the object is in, or null while it is in none. */
	protected WSBindingModelListenerSupport getListenerSupport() {
		return parent == null ? null : parent.getListenerSupport();
	}

	/** Tells the model's listeners that the property changed; a part without its own event reports its parent changed. */
	protected void fireChanged(Object property) {
		if (parent != null)
			parent.fireChanged(property);
	}
}
