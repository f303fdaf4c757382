/*
 * Tree node for a new-style composite web service. It exposes the typed namespace resource and
 * reports the contract-first flag taken from its SOAP port binding.
 */
package com.telrator.ui.modeler.editor.compositewebserviceeditor;

import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeServiceNode;
import com.telrator.ui.modeler.ns.NSNewCompositeWebService;

import java.util.ArrayList;
import java.util.List;

public class NewCompositeWebServiceNode extends CompositeServiceNode {

	public NewCompositeWebServiceNode(NSNewCompositeWebService res) {
		super(res);
	}

	@Override
	public List<String> getCustomActions() {
		List<String> actionList = super.getCustomActions();
		// The base class may return null, so an empty list is returned in that case and no extra
		// actions are added.
		if (actionList == null) {
			actionList = new ArrayList<String>();
		}

		return actionList;
	}

	public NSNewCompositeWebService getNSResource() {
		return (NSNewCompositeWebService) this.getResource();
	}

	public boolean isContractFirst() {
		// Only the first SOAP port binding in iteration order decides the result; the other SOAP
		// bindings are ignored. When there are no SOAP bindings, the method returns false.
		for (WSPortBinding portBinding : this.getNSResource().getBindingModel().getPortBindings()) {
			if (portBinding instanceof SOAPPortBinding) {
				return ((SOAPPortBinding) portBinding).isContractFirst();
			}
		}
		return false;
	}

} // class
