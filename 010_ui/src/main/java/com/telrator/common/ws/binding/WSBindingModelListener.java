package com.telrator.common.ws.binding;

/**
 * Told of changes to a web service binding model; the property says what changed.
 */
public interface WSBindingModelListener {

	/**
	 * The setters in this package pass the name of the changed field as the property, for example
	 * "serviceName".
	 */
	void onBindingModelChanged(WSBindingModel bindingModel, Object property);

	void onPortBindingChanged(WSPortBinding portBinding, Object property);

	void onOperationBindingChanged(WSOperationBinding operationBinding, Object property);

	void onDataBindingChanged(WSDataBinding dataBinding, Object property);

	void onCursorBindingChanged(WSCursorBinding dataBinding, Object property);
}
