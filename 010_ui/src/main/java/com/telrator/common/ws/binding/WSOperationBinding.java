package com.telrator.common.ws.binding;

/**
 * The binding of an operation of a service, by the name of the resource it runs.
 */
public abstract class WSOperationBinding extends WSBindingObject {

	private String resourceName;

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
		fireChanged("resourceName");
	}

	/**
	 * Changes forwarded up from message bindings and their wrappers also arrive here, as operation
	 * changes.
	 */
	protected void fireChanged(Object property) {
		WSBindingModelListenerSupport support = getListenerSupport();
		if (support != null)
			support.fireOperationBindingChanged(this, property);
	}
}
