package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSPortBinding;
import java.util.List;

/**
 * The REST binding of an operation: the HTTP method and the path template of its URL.
 */
public abstract class RestfulOperationBinding extends WSOperationBinding {

	private HTTPMethod hTTPMethod;
	private String operationPathTemplate;
	private RestfulMessageBinding inputBinding = new RestfulMessageBinding();
	private RestfulMessageBinding outputBinding = new RestfulMessageBinding();
	private List<RestfulParameterBinding> parameterBindings = new WSBindingObjectList<RestfulParameterBinding>(this);

	{
		// Parenting both message bindings lets their changes, and their wrappers' changes, reach
		// listeners as operation changes.
		inputBinding.setParent(this);
		outputBinding.setParent(this);
	}

	public HTTPMethod getHTTPMethod() {
		return hTTPMethod;
	}

	public void setHTTPMethod(HTTPMethod hTTPMethod) {
		this.hTTPMethod = hTTPMethod;
		fireChanged("hTTPMethod");
	}

	public String getOperationPathTemplate() {
		return operationPathTemplate;
	}

	public void setOperationPathTemplate(String operationPathTemplate) {
		this.operationPathTemplate = operationPathTemplate;
		fireChanged("operationPathTemplate");
	}

	public RestfulMessageBinding getInputBinding() {
		return inputBinding;
	}

	public RestfulMessageBinding getOutputBinding() {
		return outputBinding;
	}

	public List<RestfulParameterBinding> getParameterBindings() {
		return parameterBindings;
	}

	/** The URL path of the operation for the style: the service's context path and the operation's path. */
	public String getResourceURL(WSBindingStyle style) {
		// Throws ClassCastException if the parent is set but is not a port binding.
		WSPortBinding port = (WSPortBinding) getParent();
		// A missing port, or no path for this style, gives an empty context.
		String context = port == null || port.getContextUrlPath(style) == null ? "" : port.getContextUrlPath(style);
		// Without a template the resource name is used. If both are null, startsWith throws
		// NullPointerException.
		String template = operationPathTemplate == null ? getResourceName() : operationPathTemplate;
		// A slash is added only when missing. Context "/api" with "orders/{id}" gives
		// "/api/orders/{id}", and with "/orders" gives "/api/orders".
		return context + (template.startsWith("/") ? "" : "/") + template;
	}
}
