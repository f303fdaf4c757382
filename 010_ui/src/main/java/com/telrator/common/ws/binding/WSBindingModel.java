package com.telrator.common.ws.binding;

import javax.xml.bind.JAXBException;

import com.telrator.common.ws.WSException;

import java.util.ArrayList;
import java.util.List;

/**
 * The bindings of a composite web service: one port binding per service and binding style.
 */
public class WSBindingModel {

	private final WSBindingModelListenerSupport listenerSupport = new WSBindingModelListenerSupport();
	/**
	 * Add bindings through add(WSPortBinding). It sets the binding's model and fires a
	 * "portBindings" change, which other list methods do not.
	 */
	private final List<WSPortBinding> portBindings = new ArrayList<WSPortBinding>() {
		public boolean add(WSPortBinding portBinding) {
			// The link is set before the binding joins the list, so listeners see it already
			// linked.
			portBinding.setBindingModel(WSBindingModel.this);
			boolean added = super.add(portBinding);
			listenerSupport.fireBindingModelChanged(WSBindingModel.this, "portBindings");
			return added;
		}
	};

	public List<WSPortBinding> getPortBindings() {
		return portBindings;
	}

	/** The first port binding of the style (REST styles give the REST binding, SOAP styles the SOAP one), or null. */
	public WSPortBinding getPortBinding(WSBindingStyle style) {
		// Returns the first match in list order. Every restful style maps to the REST binding
		// class.
		for (WSPortBinding portBinding : portBindings)
			if (style.isRestful() == portBinding instanceof com.telrator.common.ws.binding.rest.RestfulPortBinding)
				return portBinding;
		return null;
	}

	WSBindingModelListenerSupport getListenerSupport() {
		return listenerSupport;
	}

	public void addListener(WSBindingModelListener listener) {
		listenerSupport.addListener(listener);
	}

	public void removeListener(WSBindingModelListener listener) {
		listenerSupport.removeListener(listener);
	}

	/**
	 * The model of the XML that marshall writes.
	 *
	 * @throws JAXBException if the XML is not such a model
	 */
	public static WSBindingModel unmarshal(String xml) throws JAXBException {
		// Coder failures are rethrown as JAXBException, keeping the message and cause.
		try {
			return WSBindingModelCoder.read(xml);
		} catch (WSException e) {
			throw new JAXBException(e.getMessage(), e);
		}
	}

	public static String marshall(WSBindingModel model) throws JAXBException {
		try {
			return WSBindingModelCoder.write(model);
		} catch (WSException e) {
			throw new JAXBException(e.getMessage(), e);
		}
	}
}
