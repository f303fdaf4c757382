package com.telrator.cdms.services.parser;

/**
 * XMLQUERY(query PASSING arguments ...); the query text and passing arguments are the arguments.
 */
public class XmlQuery extends Function {
	/**
	 * Only the function name is set here.
	 */
	public XmlQuery() {
		super("XMLQUERY");
	}
}
