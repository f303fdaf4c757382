package com.telrator.common.ws.binding.soap.refactor;

import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.rest.RestfulOperationBinding;
import com.telrator.common.ws.binding.rest.RestfulParameterBinding;
import com.telrator.common.ws.binding.rest.RestfulPortBinding;
import com.telrator.common.ws.binding.soap.SOAPMessageBinding;
import com.telrator.common.ws.binding.soap.SOAPOperationBinding;
import com.telrator.common.ws.binding.soap.SOAPParameterBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.SOAPWrapper;

import javax.xml.namespace.QName;

/**
 * Changes the target namespace of a service, and moves every name of the binding that was in the
 * old namespace to the new one.
 */
public class ChangeTargetNamespaceRefactoring {

	private final WSPortBinding portBinding;
	private final String newNamespace;
	/**
	 * Captured by start() and read by move(), so start() must run before any name is moved.
	 */
	private String oldNamespace;

	public ChangeTargetNamespaceRefactoring(WSPortBinding portBinding, String newNamespace) {
		this.portBinding = portBinding;
		this.newNamespace = newNamespace;
	}

	public void doSOAPRefactor() {
		// Only for a SOAPPortBinding; any other binding throws ClassCastException.
		SOAPPortBinding soap = (SOAPPortBinding) portBinding;
		start();
		soap.setPortTypeName(move(soap.getPortTypeName()));
		soap.setBindingName(move(soap.getBindingName()));
		for (SOAPOperationBinding operation : soap.getOperationBindings()) {
			// Every operation needs an input and an output binding, each with a wrapper; a null
			// one throws NullPointerException.
			moveWrapper(operation.getInputBinding());
			moveWrapper(operation.getOutputBinding());
			for (SOAPParameterBinding parameter : operation.getParameterBindings()) {
				moveData(parameter);
				parameter.setMessageName(move(parameter.getMessageName()));
			}
		}
		// The setters have already fired per property; this adds one event for the whole namespace
		// change.
		finish();
	}

	public void doRestfulRefactor() {
		RestfulPortBinding rest = (RestfulPortBinding) portBinding;
		start();
		// Restful bindings only have parameter element and type names to move.
		for (RestfulOperationBinding operation : rest.getOperationBindings())
			for (RestfulParameterBinding parameter : operation.getParameterBindings())
				moveData(parameter);
		finish();
	}

	private void start() {
		oldNamespace = portBinding.getTargetNamespace();
		portBinding.setTargetNamespace(newNamespace);
	}

	private void finish() {
		portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "targetNamespace");
	}

	private void moveWrapper(SOAPMessageBinding message) {
		SOAPWrapper wrapper = message.getWrapper();
		wrapper.setElementName(move(wrapper.getElementName()));
		wrapper.setElementTypeName(move(wrapper.getElementTypeName()));
		wrapper.setMessageName(move(wrapper.getMessageName()));
	}

	private void moveData(WSDataBinding data) {
		data.setElementName(move(data.getElementName()));
		data.setTypeName(move(data.getTypeName()));
	}

	private QName move(QName name) {
		// Null names, names in other namespaces, and every name when the old namespace was null
		// stay as they are.
		if (name == null || oldNamespace == null || !oldNamespace.equals(name.getNamespaceURI()))
			return name;
		// The local part and prefix are kept: with old "urn:a" and new "urn:b", {urn:a}x becomes
		// {urn:b}x.
		return new QName(newNamespace, name.getLocalPart(), name.getPrefix());
	}
}
