package com.telrator.cdms.services.parser;

/**
 * XMLCOMMENT(value).
 */
public class XmlComment extends Function {
	/**
	 * Only the function name is set here; the rest comes through Function.
	 */
	public XmlComment() {
		super("XMLCOMMENT");
	}
}
