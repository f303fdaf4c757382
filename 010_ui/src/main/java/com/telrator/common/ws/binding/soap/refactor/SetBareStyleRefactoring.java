package com.telrator.common.ws.binding.soap.refactor;

import com.telrator.common.ws.binding.WSParameterStyle;
import com.telrator.common.ws.binding.soap.SOAPMessageBinding;
import com.telrator.common.ws.binding.soap.SOAPOperationBinding;
import com.telrator.common.ws.binding.soap.SOAPParameterBinding;

/**
 * Makes a SOAP message bare: the wrapper goes, and each body parameter becomes its own message
 * part named by the parameter.
 */
public class SetBareStyleRefactoring {

	private final SOAPMessageBinding messageBinding;

	public SetBareStyleRefactoring(SOAPMessageBinding messageBinding) {
		this.messageBinding = messageBinding;
	}

	public void doRefactor() {
		messageBinding.setParameterStyle(WSParameterStyle.BARE);
		// The wrapper keeps its message name; only its element names and part name are cleared.
		messageBinding.getWrapper().setElementName(null);
		messageBinding.getWrapper().setElementTypeName(null);
		messageBinding.getWrapper().setPartName(null);
		SOAPOperationBinding operation = (SOAPOperationBinding) messageBinding.getParent();
		// A message not attached to an operation stops here, after the wrapper is cleared.
		if (operation == null)
			return;
		// Only parameters of this very message, compared by identity, get a part name; existing
		// part names stay.
		for (SOAPParameterBinding parameter : operation.getParameterBindings())
			if (parameter.getMessageBinding() == messageBinding && parameter.getPartName() == null)
				parameter.setPartName(parameter.getName());
	}
}
