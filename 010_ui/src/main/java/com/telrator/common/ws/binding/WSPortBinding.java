package com.telrator.common.ws.binding;

import java.util.HashMap;
import java.util.Map;

/**
 * The binding of a service: its name, target namespace, whether it is enabled, and the context URL path per binding style.
 */
public abstract class WSPortBinding extends WSBindingObject {

	private String serviceName;
	private String targetNamespace;
	private boolean enabled;
	/**
	 * Holds one path per style. Styles never set read back as null.
	 */
	private Map<WSBindingStyle, String> contextUrlPaths = new HashMap<WSBindingStyle, String>();

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
		fireChanged("serviceName");
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
		fireChanged("targetNamespace");
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		fireChanged("enabled");
	}

	private WSBindingModel bindingModel;

	/**
	 * Set only from within this package. Until then the binding is in no model.
	 */
	void setBindingModel(WSBindingModel bindingModel) {
		this.bindingModel = bindingModel;
	}

	public String getContextUrlPath(WSBindingStyle style) {
		return contextUrlPaths.get(style);
	}

	public void setContextUrlPath(String path, WSBindingStyle style) {
		// A null path is stored too and reads back as null, the same as a style never set.
		contextUrlPaths.put(style, path);
		fireChanged("contextUrlPath");
	}

	/**
	 * A port binding is the root of listener lookup: it asks its model, not its parent.
	 */
	protected WSBindingModelListenerSupport getListenerSupport() {
		return bindingModel == null ? null : bindingModel.getListenerSupport();
	}

	protected void fireChanged(Object property) {
		// Unlike the other parts, this never passes null on. With no model, a fresh empty support
		// receives the event and tells no one.
		getModelListenerSupport().firePortBindingChanged(this, property);
	}

	/** The listeners of the model the binding is in (none, while in no model). */
	public WSBindingModelListenerSupport getModelListenerSupport() {
		return bindingModel == null ? new WSBindingModelListenerSupport() : bindingModel.getListenerSupport();
	}
}
