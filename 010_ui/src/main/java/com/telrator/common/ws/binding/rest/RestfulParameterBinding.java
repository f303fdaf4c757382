package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.binding.WSParameterDirection;

/**
 * The REST binding of a parameter: where it is carried (path, query, header or entity) and how.
 */
public class RestfulParameterBinding extends RestfulDataBinding {

	private WSParameterDirection direction;
	/**
	 * Held as a reference only. Setting it does not make this parameter the cursor's parent.
	 */
	private RestfulCursorBinding cursorBinding;
	private RestfulBindingLocation bindingLocation;
	private String queryName;
	private String headerName;
	private String defaultValue;
	/**
	 * Boxed, so null is a third state beside true and false.
	 */
	private Boolean nULLable;
	private String parameterFormat;

	public WSParameterDirection getDirection() {
		return direction;
	}

	public void setDirection(WSParameterDirection direction) {
		this.direction = direction;
		// Every setter here fires a data binding change named after its field, reported for this
		// parameter itself.
		fireChanged("direction");
	}

	public RestfulCursorBinding getCursorBinding() {
		return cursorBinding;
	}

	public void setCursorBinding(RestfulCursorBinding cursorBinding) {
		this.cursorBinding = cursorBinding;
		fireChanged("cursorBinding");
	}

	public RestfulBindingLocation getBindingLocation() {
		return bindingLocation;
	}

	public void setBindingLocation(RestfulBindingLocation bindingLocation) {
		this.bindingLocation = bindingLocation;
		fireChanged("bindingLocation");
	}

	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
		fireChanged("queryName");
	}

	public String getHeaderName() {
		return headerName;
	}

	public void setHeaderName(String headerName) {
		this.headerName = headerName;
		fireChanged("headerName");
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		fireChanged("defaultValue");
	}

	public Boolean isNULLable() {
		return nULLable;
	}

	public void setNULLable(Boolean nULLable) {
		this.nULLable = nULLable;
		// The property name is passed exactly as spelled here. Listeners must match it the same
		// way.
		fireChanged("nULLable");
	}

	public String getParameterFormat() {
		return parameterFormat;
	}

	public void setParameterFormat(String parameterFormat) {
		this.parameterFormat = parameterFormat;
		fireChanged("parameterFormat");
	}
}
