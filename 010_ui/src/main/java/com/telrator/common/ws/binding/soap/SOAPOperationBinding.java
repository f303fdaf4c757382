package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSParameterDirection;
import java.util.ArrayList;
import java.util.List;

/**
 * The SOAP binding of an operation.
 */
public abstract class SOAPOperationBinding extends WSOperationBinding {

	private String policyName;
	private String soapAction;
	private SOAPMessageBinding inputBinding = new SOAPMessageBinding();
	private SOAPMessageBinding outputBinding = new SOAPMessageBinding();
	private List<SOAPParameterBinding> parameterBindings = new WSBindingObjectList<SOAPParameterBinding>(this);

	{
		// Parenting both message bindings lets their changes, and their wrappers' changes, reach
		// listeners as operation changes.
		inputBinding.setParent(this);
		outputBinding.setParent(this);
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
		fireChanged("policyName");
	}

	public String getSoapAction() {
		return soapAction;
	}

	public void setSoapAction(String soapAction) {
		this.soapAction = soapAction;
		fireChanged("soapAction");
	}

	public SOAPMessageBinding getInputBinding() {
		return inputBinding;
	}

	public SOAPMessageBinding getOutputBinding() {
		return outputBinding;
	}

	public List<SOAPParameterBinding> getParameterBindings() {
		return parameterBindings;
	}

	public List<SOAPParameterBinding> getParameterBindings(WSParameterDirection direction) {
		// A new list each call. Adding to it neither adds to the operation nor sets a parent.
		List<SOAPParameterBinding> result = new ArrayList<SOAPParameterBinding>();
		// Compared by identity, so a null direction selects the parameters whose direction is
		// null.
		for (SOAPParameterBinding parameter : parameterBindings)
			if (parameter.getDirection() == direction)
				result.add(parameter);
		return result;
	}
}
