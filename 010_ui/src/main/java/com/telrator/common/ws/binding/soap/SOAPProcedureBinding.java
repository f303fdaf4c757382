package com.telrator.common.ws.binding.soap;

/**
 * The SOAP binding of a procedure.
 */
public class SOAPProcedureBinding extends SOAPOperationBinding {

	/**
	 * Made once with no setter: callers change it in place, and such changes fire no event here.
	 */
	private ExtBindingProperties extBindingProperties = new ExtBindingProperties();
	/**
	 * The flags all start false, and each setter fires a change named after its field.
	 */
	private boolean useInputEnvelop;
	private boolean useOutputEnvelop;
	private boolean enableMTOM;
	private boolean enableFastInfoset;
	private boolean enableSOAPAction;
	/**
	 * Starts at 0 and is not range-checked; it is kept apart from the timeout of the port binding.
	 */
	private int timeout;

	public ExtBindingProperties getExtBindingProperties() {
		return extBindingProperties;
	}

	public boolean isUseInputEnvelop() {
		return useInputEnvelop;
	}

	public void setUseInputEnvelop(boolean useInputEnvelop) {
		this.useInputEnvelop = useInputEnvelop;
		fireChanged("useInputEnvelop");
	}

	public boolean isUseOutputEnvelop() {
		return useOutputEnvelop;
	}

	public void setUseOutputEnvelop(boolean useOutputEnvelop) {
		this.useOutputEnvelop = useOutputEnvelop;
		fireChanged("useOutputEnvelop");
	}

	public boolean isEnableMTOM() {
		return enableMTOM;
	}

	public void setEnableMTOM(boolean enableMTOM) {
		this.enableMTOM = enableMTOM;
		fireChanged("enableMTOM");
	}

	public boolean isEnableFastInfoset() {
		return enableFastInfoset;
	}

	public void setEnableFastInfoset(boolean enableFastInfoset) {
		this.enableFastInfoset = enableFastInfoset;
		fireChanged("enableFastInfoset");
	}

	public boolean isEnableSOAPAction() {
		return enableSOAPAction;
	}

	public void setEnableSOAPAction(boolean enableSOAPAction) {
		this.enableSOAPAction = enableSOAPAction;
		fireChanged("enableSOAPAction");
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
		fireChanged("timeout");
	}
}
