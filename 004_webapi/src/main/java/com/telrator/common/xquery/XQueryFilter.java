package com.telrator.common.xquery;

/**
 * The filter condition of the rows of a source.
 */
public class XQueryFilter {

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
