package com.telrator.common.transform.model;

/**
 * Options of the generated transformation.
 */
public class TransformOptions {

	/**
	 * False until set.
	 */
	private boolean rootElementNamespace;

	/** Whether the root element of the result carries its namespace. */
	public void setRootElementNamesapce(boolean rootElementNamespace) {
		this.rootElementNamespace = rootElementNamespace;
	}

	public boolean isRootElementNamespace() {
		return rootElementNamespace;
	}
}
