package com.telrator.common.ws.binding.soap;

import com.telrator.common.ws.binding.WSParameterDirection;
import javax.xml.namespace.QName;

/**
 * The SOAP binding of a parameter: where it goes in the message (body, header or fault) and its message part.
 */
public class SOAPParameterBinding extends SOAPDataBinding {

	/**
	 * Each setter below stores the value and then fires a change named exactly after its field.
	 */
	private WSParameterDirection direction;
	private SOAPBindingLocation location;
	private MTOMContentType mimeContentType;
	private QName mimeElementTypeName;
	private QName messageName;
	private String partName;
	private String faultName;
	private SOAPCursorBinding cursorBinding;
	private boolean useChildParameter;

	public WSParameterDirection getDirection() {
		return direction;
	}

	public void setDirection(WSParameterDirection direction) {
		this.direction = direction;
		fireChanged("direction");
	}

	public SOAPBindingLocation getLocation() {
		return location;
	}

	public void setLocation(SOAPBindingLocation location) {
		this.location = location;
		fireChanged("location");
	}

	public MTOMContentType getMimeContentType() {
		return mimeContentType;
	}

	public void setMimeContentType(MTOMContentType mimeContentType) {
		this.mimeContentType = mimeContentType;
		fireChanged("mimeContentType");
	}

	public QName getMimeElementTypeName() {
		return mimeElementTypeName;
	}

	public void setMimeElementTypeName(QName mimeElementTypeName) {
		this.mimeElementTypeName = mimeElementTypeName;
		fireChanged("mimeElementTypeName");
	}

	public QName getMessageName() {
		return messageName;
	}

	public void setMessageName(QName messageName) {
		this.messageName = messageName;
		fireChanged("messageName");
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
		fireChanged("partName");
	}

	public String getFaultName() {
		return faultName;
	}

	public void setFaultName(String faultName) {
		this.faultName = faultName;
		fireChanged("faultName");
	}

	public SOAPCursorBinding getCursorBinding() {
		return cursorBinding;
	}

	public void setCursorBinding(SOAPCursorBinding cursorBinding) {
		this.cursorBinding = cursorBinding;
		fireChanged("cursorBinding");
	}

	public boolean isUseChildParameter() {
		return useChildParameter;
	}

	public void setUseChildParameter(boolean useChildParameter) {
		this.useChildParameter = useChildParameter;
		fireChanged("useChildParameter");
	}

	/** The binding of the message (input or output, by direction) of the parameter's operation. */
	public SOAPMessageBinding getMessageBinding() {
		// The parent must be a SOAPOperationBinding; any other parent throws ClassCastException,
		// and a null parent throws NullPointerException on the next line.
		SOAPOperationBinding operation = (SOAPOperationBinding) getParent();
		// Only OUTPUT selects the output binding; every other direction, null included, gets the
		// input binding.
		return direction == WSParameterDirection.OUTPUT ? operation.getOutputBinding() : operation.getInputBinding();
	}
}
