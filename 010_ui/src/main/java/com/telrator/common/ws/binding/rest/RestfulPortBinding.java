package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.HTTPSecurityModel;
import com.telrator.common.ws.binding.WSBindingObjectList;
import com.telrator.common.ws.binding.WSPortBinding;
import java.util.List;

/**
 * The REST binding of a service.
 */
public class RestfulPortBinding extends WSPortBinding {

	private HTTPSecurityModel httpSecurityModel = new HTTPSecurityModel();
	private String jsonPackageName;
	private Boolean jsonUseProcParamName;
	private Boolean jsonWrappedCursor;
	private Boolean jsonWrappedTable;
	/**
	 * Adding an operation parents it here. Its getResourceURL then reads this port's context
	 * paths.
	 */
	private List<RestfulOperationBinding> operationBindings = new WSBindingObjectList<RestfulOperationBinding>(this);

	public HTTPSecurityModel getHttpSecurityModel() {
		return httpSecurityModel;
	}

	public void setHttpSecurityModel(HTTPSecurityModel httpSecurityModel) {
		this.httpSecurityModel = httpSecurityModel;
		// Only replacing the whole model fires an event here.
		fireChanged("httpSecurityModel");
	}

	public String getJsonPackageName() {
		return jsonPackageName;
	}

	public void setJsonPackageName(String jsonPackageName) {
		this.jsonPackageName = jsonPackageName;
		fireChanged("jsonPackageName");
	}

	/**
	 * Like the other JSON flags, this is null until set.
	 */
	public Boolean isJsonUseProcParamName() {
		return jsonUseProcParamName;
	}

	public void setJsonUseProcParamName(Boolean jsonUseProcParamName) {
		this.jsonUseProcParamName = jsonUseProcParamName;
		fireChanged("jsonUseProcParamName");
	}

	public Boolean isJsonWrappedCursor() {
		return jsonWrappedCursor;
	}

	public void setJsonWrappedCursor(Boolean jsonWrappedCursor) {
		this.jsonWrappedCursor = jsonWrappedCursor;
		fireChanged("jsonWrappedCursor");
	}

	public Boolean isJsonWrappedTable() {
		return jsonWrappedTable;
	}

	public void setJsonWrappedTable(Boolean jsonWrappedTable) {
		this.jsonWrappedTable = jsonWrappedTable;
		fireChanged("jsonWrappedTable");
	}

	public List<RestfulOperationBinding> getOperationBindings() {
		return operationBindings;
	}

	/**
	 * Overload for a boxed flag. A null argument throws NullPointerException on unboxing.
	 */
	public void setEnabled(Boolean enabled) {
		// Goes to the inherited boolean setter, which fires the "enabled" change.
		setEnabled(enabled.booleanValue());
	}
}
