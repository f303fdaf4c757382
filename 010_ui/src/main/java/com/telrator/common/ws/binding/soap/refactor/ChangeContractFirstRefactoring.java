package com.telrator.common.ws.binding.soap.refactor;

import com.telrator.common.ws.binding.WSContractStyle;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;

/**
 * Turns a SOAP service from contract first (bound to a WSDL contract) back to being described by
 * its implementation, or the other way: leaving contract first drops the contract.
 */
public class ChangeContractFirstRefactoring {

	private final SOAPPortBinding portBinding;

	public ChangeContractFirstRefactoring(SOAPPortBinding portBinding) {
		this.portBinding = portBinding;
	}

	/**
	 * Runs after the flag is set. Leaving contract first clears the contract and port type and
	 * resets the style; the event fires either way.
	 */
	public void doRefactor() {
		if (!portBinding.isContractFirst()) {
			portBinding.setContract(null);
			portBinding.setPortTypeName(null);
			portBinding.setContractStyle(WSContractStyle.ABSTRACT);
		}
		portBinding.getModelListenerSupport().firePortBindingChanged(portBinding, "contractFirst");
	}
}
